package com.galviria.crypto.rest

/**
 * Shared CoinGecko v3 client. Retrofit requires the base URL to end with a slash.
 */
object CoinGeckoRetrofitClient : RetrofitClient("https://api.coingecko.com/api/v3/")
