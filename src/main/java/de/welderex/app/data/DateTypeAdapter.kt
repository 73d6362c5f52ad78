/*
 * Apollo adapter that passes a custom scalar through as text in both directions.
 */
package de.welderex.app.data

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue

/**
 * UTCDateTime values stay ISO-8601 strings (CustomType.UTCDATETIME maps to String); the
 * DateConverter parses them where they are shown.
 */
class DateTypeAdapter : CustomTypeAdapter<String> {
    /**
     * Any raw value is turned into text with toString, so numbers also arrive as strings.
     */
    override fun decode(value: CustomTypeValue<*>): String = value.value.toString()

    override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value)
}
