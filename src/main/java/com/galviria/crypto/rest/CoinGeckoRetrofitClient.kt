package com.galviria.crypto.rest

import com.galviria.crypto.CryptoConfig

/**
 * Shared CoinGecko v3 client. Retrofit requires the base URL to end with a slash. The system
 * property coingecko.base.url points it at another server, such as the API stand-in.
 */
object CoinGeckoRetrofitClient : RetrofitClient(System.getProperty("coingecko.base.url", CryptoConfig.COINGECKO_BASE_URL))
