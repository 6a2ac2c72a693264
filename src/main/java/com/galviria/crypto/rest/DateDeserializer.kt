/*
 * Gson adapter that turns a JSON value into a Date and accepts either epoch seconds or formatted
 * text.
 */
package com.galviria.crypto.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {

	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date {
		// unix timestamp in seconds, otherwise an ISO 8601 date in GMT
		return try {
			// Seconds are scaled to milliseconds, so "1500000000" becomes 1500000000000 ms, and a
			// null element gives the epoch start; non-numeric text throws NumberFormatException
			// and falls through to the pattern.
			Date((json?.asString?.toLong() ?: 0L) * 1000)
		} catch (e: NumberFormatException) {
			// Text that doesn't match the pattern makes parse throw ParseException out of the
			// deserializer.
			SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(json?.asString)
		}
	}
}
