/*
 * Declares the Retrofit calls for the market-cap-ordered coin list and for one coin's detail. It
 * also exposes a single service object that is built lazily. Each call returns a Single of the raw
 * Response, so callers see the HTTP status as well as the body.
 */
package com.galviria.crypto.rest.router

import com.galviria.crypto.entity.CoinEntity
import com.galviria.crypto.rest.CoinGeckoRetrofitClient
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

object CoinRouter {

    // Constants
    const val COIN_LIST_CALL_TYPE  = "COIN_LIST_CALL_TYPE"
    const val COIN_DETAIL_CALL_TYPE  = "COIN_DETAIL_CALL_TYPE"

    // Service
    val service: CoinService by lazy {
        // Built from the CoinGecko client on first access; the lazy delegate then returns the same
        // instance to every later caller.
        CoinGeckoRetrofitClient.createService(CoinService::class.java)
    }

    // Interface
    interface CoinService {
        /**
         * Sort order and the page size of 250 are fixed; only the quote currency changes per call.
         */
        @GET("coins/markets?order=market_cap_desc&per_page=250")
        fun getCoinList(@Query("vs_currency") currency: String): Single<Response<List<CoinEntity>>>

        /**
         * Only market data is switched on; localization, tickers, community and developer data are
         * all left out.
         */
        @GET("coins/{id}?localization=false&tickers=false&market_data=true&community_data=false&developer_data=false")
        fun getCoinDetail(@Path("id") id: String): Single<Response<CoinEntity>>
    }
}
