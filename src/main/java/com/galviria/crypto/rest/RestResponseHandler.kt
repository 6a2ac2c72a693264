/*
 * Tells the alfonz REST layer how to judge responses and how to turn errors into user-visible
 * text. isSuccess accepts only status codes 200 to 299. createHttpException wraps a response in a
 * RestHttpException, and getErrorMessage reads the ErrorEntity it parsed. getFailMessage maps a
 * thrown exception to a localized string resource.
 */
package com.galviria.crypto.rest

import com.google.gson.stream.MalformedJsonException
import com.google.gson.JsonParseException
import com.galviria.crypto.CryptoApplication
import com.galviria.crypto.R
import com.galviria.crypto.entity.ErrorEntity
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.alfonz.rest.HttpException
import org.alfonz.rest.ResponseHandler
import retrofit2.Response

class RestResponseHandler : ResponseHandler {

	override fun isSuccess(response: Response<*>): Boolean {
		return response.isSuccessful
	}

	override fun getErrorMessage(exception: HttpException): String {
		// The cast holds because RestHttpException.parseError returns an ErrorEntity in every
		// branch.
		val error: ErrorEntity = exception.error() as ErrorEntity
		// An empty error field falls back to message, so the fallback entity from
		// RestHttpException yields "Unknown error".
		return if (error.error.isNotEmpty()) error.error else error.message
	}

	override fun getFailMessage(throwable: Throwable): String {
		// Branches are checked top to bottom; the Gson, date parsing and number format exceptions
		// share one parse-failure text, and anything unmatched gets the generic network failure
		// text.
		val resId: Int = when {
            throwable is UnknownHostException -> {
                R.string.global_network_unknown_host
            }
            throwable is FileNotFoundException -> {
                R.string.global_network_not_found
            }
            throwable is SocketTimeoutException -> {
                R.string.global_network_timeout
            }
            (throwable is JsonParseException || throwable is MalformedJsonException || throwable is ParseException
                    || throwable is NumberFormatException || throwable is ClassCastException) -> {
                R.string.global_network_parse_fail
            }
            else -> {
                R.string.global_network_fail
            }
        }
		return CryptoApplication.context.getString(resId)
	}

	override fun createHttpException(response: Response<*>): HttpException {
		return RestHttpException(response)
	}
}
