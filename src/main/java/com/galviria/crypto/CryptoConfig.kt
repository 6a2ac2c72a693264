package com.galviria.crypto

/**
 * Constants are inlined at compile time, so changing one needs a rebuild; LOGS is passed to
 * Logcat.init in CryptoApplication.onCreate.
 */
@Suppress("unused")
object CryptoConfig {

    //
    // Configuration constants
    //

    // Application purchase code
    const val PURCHASE_CODE = "YOUR_PURCHASE_CODE"

    //  Development environment to easily change basic application behaviour for development and testing purposes
    const val DEV_ENVIRONMENT = false

    // Global logging only when necessary
    const val LOGS = false

    // Enable debug ads
    const val TEST_ADS = false

    // EU region GDPR legal support
    const val GDPR = true

    // AdMob configuration - interstitial ads frequency
    const val ADMOB_INTERSTITIAL_FREQUENCY = 5

    // In-app review dialog frequency
    const val INAPP_REVIEW_DIALOG_FREQUENCY = 30

    //
    // URL addresses
    //

    // Site URL for opening Privacy Policy (internal)
    const val PRIVACY_POLICY_URL = "https://link.to/privacy-policy.html"

    // Site URL of the affiliate program (with affiliate ID included if it is provided)
    const val AFFILIATE_URL = "https://www.coinbase.com/"

    // Base URLs of API servers
    const val CRYPTOCOMPARE_BASE_URL = "https://min-api.cryptocompare.com/"
    /**
     * Both base URLs end with a slash, so endpoint paths joined to them should be relative.
     */
    const val COINGECKO_BASE_URL = "https://api.coingecko.com/api/v3/"
}
