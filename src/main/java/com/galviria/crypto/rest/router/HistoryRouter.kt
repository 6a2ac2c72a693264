/*
 * Declares the daily price history call and exposes one lazily built service from the
 * CryptoCompare client. Callers get a Single of the raw Response, which wraps a DayHistoryResponse
 * body.
 */
package com.galviria.crypto.rest.router

import com.galviria.crypto.entity.response.DayHistoryResponse
import com.galviria.crypto.rest.CryptoCompareRetrofitClient
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

object HistoryRouter {

    // Constants
    const val DAY_HISTORY_CALL_TYPE = "DAY_HISTORY_CALL_TYPE"

    // Service
    val service: HistoryService by lazy {
        CryptoCompareRetrofitClient.createService(HistoryService::class.java)
    }

    // Interface
    interface HistoryService {
        /**
         * The quote currency is fixed at USD and history is capped at 2000 points; the caller
         * supplies the coin symbol, and aggregate defaults to 1.
         */
        @GET("data/histoday?tsym=USD&e=CCCAGG&allData=true&limit=2000")
        fun getDayHistory(@Query("fsym") symbol: String, @Query("aggregate") aggregate: Int = 1): Single<Response<DayHistoryResponse>>
    }
}
