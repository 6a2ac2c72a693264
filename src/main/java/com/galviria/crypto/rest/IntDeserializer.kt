/*
 * Gson adapter that reads an int from either a JSON number or numeric text.
 */
package com.galviria.crypto.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntDeserializer : JsonDeserializer<Int> {

	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
		return try {
			// A null element gives 0; if the numeric read throws ClassCastException, the text is
			// parsed instead, so "42" yields 42 and non-numeric text throws NumberFormatException.
			json?.asInt ?: 0
		} catch (e: ClassCastException) {
			json?.asString?.toInt() ?: 0
		}
	}
}
