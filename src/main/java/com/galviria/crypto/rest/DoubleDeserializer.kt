/*
 * Gson adapter that reads a double from either a JSON number or numeric text.
 */
package com.galviria.crypto.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DoubleDeserializer : JsonDeserializer<Double> {

	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Double {
		return try {
			// A null element gives 0.0; if the numeric read throws ClassCastException, the
			// element's text is parsed instead, so "0.25" yields 0.25 and non-numeric text throws
			// NumberFormatException.
			json?.asDouble ?: 0.0
		} catch (e: ClassCastException) {
			json?.asString?.toDouble() ?: 0.0
		}
	}
}
