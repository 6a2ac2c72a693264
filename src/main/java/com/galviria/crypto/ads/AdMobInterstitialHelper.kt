/*
 * checkAd counts calls and shows the loaded interstitial when the count is a multiple of
 * CryptoConfig.ADMOB_INTERSTITIAL_FREQUENCY, then at once loads a replacement through setupAd.
 */
package com.galviria.crypto.ads

import android.app.Activity
import android.content.Context
import com.galviria.crypto.CryptoConfig
import com.galviria.crypto.R
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps one interstitial loaded and shows it on every ADMOB_INTERSTITIAL_FREQUENCY-th check.
 */
class AdMobInterstitialHelper {

    private var interstitialAd: InterstitialAd? = null
    /**
     * Counts every checkAd call, even when no ad is loaded: with a frequency of 3 and no ad at
     * call 3, the next chance is call 6.
     */
    private var counter = 0

    fun setupAd(context: Context) {
        val unitId = context.getString(R.string.admob_unit_id_interstitial)
        // An empty unit id turns interstitials off.
        if (unitId == "") return

        InterstitialAd.load(context, unitId, AdMobUtility.createAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    /**
     * Returns true when an interstitial was shown.
     */
    fun checkAd(activity: Activity): Boolean {
        counter++
        val ad = interstitialAd
        if (counter % CryptoConfig.ADMOB_INTERSTITIAL_FREQUENCY != 0 || ad == null) {
            return false
        }
        ad.show(activity)
        // Cleared so a later check cannot show the same ad again before the next load completes.
        interstitialAd = null
        setupAd(activity)
        return true
    }
}
