/*
 * Bridges an Apollo call to a coroutine Channel. Each response is offered as it arrives, a failure
 * closes the channel with that exception so receivers see it, and the COMPLETED status closes it
 * normally, which ends iteration.
 */
package com.apollographql.apollo.coroutines

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.channels.Channel

/**
 * [ApolloCall.Callback] implementation that sends the responses and errors to the provided [Channel]
 */
class ChannelCallback<T>(val channel: Channel<Response<T>>): ApolloCall.Callback<T>() {
    override fun onFailure(e: ApolloException) {
        channel.close(e)
    }

    override fun onResponse(response: Response<T>) {
        channel.offer(response)
    }

    override fun onStatusEvent(event: ApolloCall.StatusEvent) {
        // Other status events leave the channel open.
        if (event == ApolloCall.StatusEvent.COMPLETED) {
            channel.close()
        }
    }
}
