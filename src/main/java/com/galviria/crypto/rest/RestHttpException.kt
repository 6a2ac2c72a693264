/*
 * HTTP error whose parsed error is always an ErrorEntity. The error body is converted with the
 * Gson converter of CryptoCompareRetrofitClient's Retrofit instance. A missing body, or any
 * exception while converting, yields an ErrorEntity reading "Unknown error".
 */
package com.galviria.crypto.rest

import com.galviria.crypto.entity.ErrorEntity
import okhttp3.ResponseBody
import org.alfonz.rest.HttpException
import retrofit2.Response

class RestHttpException(response: Response<*>) : HttpException(response) {

	override fun parseError(response: Response<*>): Any {
		return try {
			val responseBody: ResponseBody? = response.errorBody()
			if (responseBody != null) {
				// Reading CryptoCompareRetrofitClient.retrofit here builds that client lazily if
				// nothing has built it yet.
				CryptoCompareRetrofitClient.retrofit.responseBodyConverter<ErrorEntity>(ErrorEntity::class.java, arrayOfNulls<Annotation>(0)).convert(responseBody) as ErrorEntity
			} else {
				ErrorEntity("Unknown error", message = "Unknown error")
			}
		} catch (e: Exception) {
			e.printStackTrace()
			ErrorEntity("Unknown error", message = "Unknown error")
		}
	}
}
