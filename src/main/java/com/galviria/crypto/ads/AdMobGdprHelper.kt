/*
 * Collects ad consent when CryptoConfig.GDPR is on. requestConsent asks the consent library for
 * the user's status and, for an unknown status in the EEA or at an unknown location, loads a form
 * offering personalized and non-personalized ads, shows it once loaded and stores the choice in
 * ConsentInformation. getConsentStatusBundle reads that stored status when ad requests are built.
 */
package com.galviria.crypto.ads

import android.content.Context
import android.os.Bundle
import com.galviria.crypto.CryptoApplication
import com.galviria.crypto.CryptoConfig
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import org.alfonz.utility.Logcat
import java.net.URL

/**
 * Asks an EU user for consent to personalized ads; ad requests read the choice through
 * getConsentStatusBundle.
 */
class AdMobGdprHelper(
    private val context: Context,
    private val publisherId: String,
    private val privacyPolicyUrl: String
) {

    companion object {

        /**
         * Ad network extras: non-personalized ads ("npa") unless personalized consent was given.
         */
        @JvmStatic
        fun getConsentStatusBundle(): Bundle {
            val bundle = Bundle()
            // Reads the shared instance through the application context, so no helper instance is
            // needed; UNKNOWN and NON_PERSONALIZED both get npa, and with CryptoConfig.GDPR off
            // the bundle stays empty.
            val consentStatus = ConsentInformation.getInstance(CryptoApplication.context).consentStatus
            if (CryptoConfig.GDPR && consentStatus != ConsentStatus.PERSONALIZED) {
                bundle.putString("npa", "1")
            }
            return bundle
        }
    }

    private val consentInformation = ConsentInformation.getInstance(context)

    fun requestConsent() {
        // With CryptoConfig.GDPR off nothing is requested or shown.
        if (!CryptoConfig.GDPR) return

        consentInformation.requestConsentInfoUpdate(arrayOf(publisherId), object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                // Only an unknown choice of a user in the EU is asked for.
                if (consentStatus == ConsentStatus.UNKNOWN && consentInformation.isRequestLocationInEeaOrUnknown) {
                    showConsentForm()
                }
            }

            override fun onFailedToUpdateConsentInfo(reason: String) {
                // A failed update is only logged and no form is shown.
                Logcat.e(reason)
            }
        })
    }

    private fun showConsentForm() {
        // Declared before the builder so the listener can call show on the form it belongs to.
        var consentForm: ConsentForm? = null
        consentForm = ConsentForm.Builder(context, URL(privacyPolicyUrl))
            .withListener(object : ConsentFormListener() {
                override fun onConsentFormLoaded() {
                    consentForm?.show()
                }

                override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {
                    // Stored so the next getConsentStatusBundle call sees the user's choice.
                    consentInformation.consentStatus = consentStatus
                }

                override fun onConsentFormError(reason: String) {
                    Logcat.e(reason)
                }
            })
            .withPersonalizedAdsOption()
            .withNonPersonalizedAdsOption()
            .build()
        // The form shows only after loading finishes; the URL constructor above throws
        // MalformedURLException for an invalid privacyPolicyUrl.
        consentForm.load()
    }
}
