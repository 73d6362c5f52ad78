/*
 * Attaches a bearer token to each outgoing request, choosing the token by the request's
 * TokenRequestType tag. When the response is 400, 401 or 403, it may refresh the token once and
 * replay the request. Untagged requests use getLocalToken(false), USER_TOKEN and REFRESH_TOKEN use
 * authenticator.getToken(), and CLIENT_TOKEN requests carry no header. Refreshes happen inside a
 * lock on the injected OkHttpClient, so concurrent rejected requests take turns. If no new token
 * comes back, the logout use case runs and the rejected response is returned.
 */
package de.welderex.app.data.api


import de.welderex.app.data.common.Result
import de.welderex.app.data.usecases.auth.LogoutUseCase

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import org.koin.core.KoinComponent
import org.koin.core.inject
import de.welderex.app.data.common.log

class AuthInterceptor : Interceptor, KoinComponent {

	private val authenticator by inject<Authenticator>()
	private val logoutUseCase by inject<LogoutUseCase>()
	private val httpClient by inject<OkHttpClient>()
	/**
	 * Counts intercept calls; the value only labels log lines so that one request's entries can be
	 * grouped.
	 */
	var requestCount = 0;

	override fun intercept(chain: Interceptor.Chain): Response {
		val runId = requestCount++

		chain as RealInterceptorChain
		var request = chain.request()
		// A missing tag, or a tag of any other type, yields null here and is handled as an
		// ordinary API request.
		var type = request.tag() as? TokenRequestType

		val logGroup = "RUN ID: $runId"
		val logPrefix = "$logGroup , Type: ${request.tag()} =>"

		val token =
			if (type == null) {
				// Untagged requests pass false, whereas Authenticator.getToken passes true; an
				// error result sends the request without Authorization.
				when (val localToken = authenticator.localTokenUseCase.getLocalToken(false)) {
					is Result.Error -> null
					is Result.Success -> localToken.successValue
				}
			}
			else when (type) {
				TokenRequestType.CLIENT_TOKEN -> null
				TokenRequestType.REFRESH_TOKEN, TokenRequestType.USER_TOKEN -> authenticator.getToken()
			}
		log(javaClass, "${logPrefix}requesting ${request.url} with type: ${request.tag()}")

		var tokenRequest = request.newBuilder().apply {
			token?.let { addHeader("Authorization", "Bearer $token") }
		}.build()

		var response = chain.proceed(tokenRequest)
		val statusCode = response.code
		log(AuthInterceptor::class.java, "${logPrefix}Code: ${statusCode}")
		// A 400 is treated as a rejected token, just like 401 and 403.
		if (statusCode == 401 || statusCode == 403 || statusCode == 400) {
			//synchronized so only first thread can refresh the token
			synchronized(httpClient) {
				if (type != TokenRequestType.CLIENT_TOKEN) {
					log(
						javaClass,
						"${logPrefix}token was not accepted, returned ${response.code}, did it expire? Retrying!"
					)

					val token2 =
						if (type == null) {
							log(javaClass, "${logPrefix}CALLING refresh token with unknown request")
							refreshToken(false)
						} else {
							// Only REFRESH_TOKEN requests refresh with the client flag set;
							// USER_TOKEN gets null and so leads to logout below.
							when (type) {
								TokenRequestType.USER_TOKEN -> null
								TokenRequestType.REFRESH_TOKEN -> {
									log(javaClass, "${logPrefix}CALLING refresh token only client")
									refreshToken(true)
								}
								TokenRequestType.CLIENT_TOKEN -> null
							}
						}

					if (!token2.isNullOrEmpty()) {
						// Retry with new token
						response.close()
						log(
							javaClass,
							"${logPrefix}received valid token ${token2.substring(0, 5)} and trying again "
						)

						// The retry starts from the request as sent, and header() replaces the old
						// Authorization value instead of adding a second one.
						val tempRequest = response.request
						tokenRequest = tempRequest.newBuilder().apply {
							header("Authorization", "Bearer $token2")
						}.build()

						response = chain.proceed(tokenRequest)
					} else {
						log(
							javaClass,
							"${logPrefix}didn't received valid token and will let the request fail and logout user"
						)
						logoutUseCase.run()
					}
				} else { //if it was a client token request
					// For client-token requests only a 400 triggers logout(true); a 401 or 403
					// simply returns the rejected response.
					if (response.code == 400) {
						logoutUseCase.run(true)
					} else {
						Exception("token was not accepted, returned ${response.code}, but it is a client token request! Should not happen")
					}
					log(javaClass, "${logPrefix}token was not accepted, returned ${response.code}")
				}
			}
		}else{
			log(javaClass, "${logPrefix}request is authenticated, token seems to be valid")
		}
		return response
	}

	/**
	 * Turns the refresh use case's result into the new token string, or into null after logging
	 * the error's exception message.
	 */
	fun refreshToken(refreshClientToken: Boolean): String? {
		return when (val result = authenticator.refreshTokenUseCase.run(refreshClientToken)) {
			is Result.Error -> {
				log(
					javaClass,
					"refresh token failed: for refreshClientToken $refreshClientToken: ${result.errorValue.exception.message}"
				)
				null
			}
			is Result.Success -> result.successValue
		}
	}

}
