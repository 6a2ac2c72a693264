package com.galviria.crypto.rest

/**
 * Its Retrofit converter also parses every RestHttpException error body.
 */
object CryptoCompareRetrofitClient : RetrofitClient("https://min-api.cryptocompare.com/")
