package com.galviria.crypto.rest

import com.galviria.crypto.CryptoConfig

/**
 * Its Retrofit converter also parses every RestHttpException error body. The system property
 * cryptocompare.base.url points it at another server, such as the API stand-in.
 */
object CryptoCompareRetrofitClient : RetrofitClient(System.getProperty("cryptocompare.base.url", CryptoConfig.CRYPTOCOMPARE_BASE_URL))
