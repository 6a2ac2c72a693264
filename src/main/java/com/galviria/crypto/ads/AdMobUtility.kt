package com.galviria.crypto.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.RequestConfiguration
import com.galviria.crypto.CryptoApplication
import com.galviria.crypto.R
import com.galviria.crypto.utility.AnimationUtility

class AdMobUtility {

    //
    // Companion
    //
    companion object {

        //
        // Public methods
        //

        /**
         * Create request configuration for all AdMob ad units
         */
        @JvmStatic
        fun createRequestConfiguration(): RequestConfiguration {
            // Test device IDs for AdMob ads loading
            val testDeviceIdList = ArrayList<String>()
            testDeviceIdList.add("B3EEABB8EE11C2BE770B684D95219ECB")

            // Add to the list Android ID of your private device for testing purposes.
            val testDeviceId = CryptoApplication.context.getString(R.string.admob_test_device_id)
            // This reads resources through CryptoApplication.context, so it must not run
            // before the Application instance exists.
            testDeviceIdList.add(testDeviceId)

            // Requesting configuration of ads
            return RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdList).build()
        }

        /**
         * Create AdMob ad request
         */
        @JvmStatic
        fun createAdRequest(): AdRequest {
            //
            // AdMob ad request
            //
            val builder = AdRequest.Builder()

            // Consent status bundle from the GDPR flow
            val consentStatusBundle = AdMobGdprHelper.getConsentStatusBundle()

            // Add ad extra bundle
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, consentStatusBundle)

            // Every request carries the GDPR consent bundle as AdMobAdapter extras, so consent is
            // applied to each request and not set once globally.
            return builder.build()
        }

        /**
         * Create AdMob ad load listener
         */
        @JvmStatic
        fun createAdListener(adView: AdView): AdListener {
            //
            // AdMob ad load listener
            //
            return object : AdListener() {
                /**
                 * The view starts GONE. It only takes up space once an ad loads, and then grows to
                 * the banner's pixel height.
                 */
                override fun onAdLoaded() {
                    super.onAdLoaded()

                    // Size of the banner
                    val bannerHeight = adView.adSize.getHeightInPixels(adView.context)

                    // Expand AdMob banner ad view to current banner size
                    AnimationUtility.animateLayoutHeight(adView, bannerHeight)
                }

                /**
                 * On failure the view stays GONE, so no blank space is kept for the banner.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)

                    // Hide AdMob banner view upon load fail
                    adView.visibility = View.GONE
                }
            }
        }

        /**
         * Create AdMob banner ad view
         */
        @JvmStatic
        fun createAdView(context: Context, adUnitId: String, adSize: AdSize, viewGroup: ViewGroup, position: Int = -1, topMargin: Int = 0, bottomMargin: Int = 0): AdView {
            //
            // AdMob banner ad view
            //

            // AdMob layout parameters
            val adLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            adLayoutParams.gravity = Gravity.CENTER
            adLayoutParams.topMargin = topMargin
            adLayoutParams.bottomMargin = bottomMargin

            // AdMob ad view
            val adView = AdView(context)
            // The fixed id lets a later call find and remove the previous banner before adding a
            // new one; when none is found, the removal does nothing.
            adView.id = R.id.adview
            adView.layoutParams = adLayoutParams
            adView.visibility = View.GONE // Set to gone, initial visibility after animated expand
            adView.adUnitId = adUnitId
            adView.adSize = adSize
            // The listener is attached before loadAd, so the load result cannot arrive unobserved.
            adView.adListener = createAdListener(adView) // Create AdMob banner view animated expand listener

            // Optionally remove previous instance of the same ad if exists
            viewGroup.removeView(viewGroup.findViewById(R.id.adview))

            // Add AdMob ad view. A negative position, which is the default -1, appends the view; any
            // other value inserts it at that child index.
            if (position < 0) viewGroup.addView(adView) // At the end by default
            else viewGroup.addView(adView, position) // At specified position

            // Request ad load
            adView.loadAd(createAdRequest())

            return adView
        }

        /**
         * Calculate adaptive banner ad size
         */
        @JvmStatic
        fun getAdaptiveBannerAdSize(context: Context): AdSize {
            // Determine the screen width (less decorations) to use for the ad width.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // The adaptive size API takes width in dp; for example, 1080 px at density 2.625 gives
            // 411 dp, with the fraction truncated.
            val adWidth = (adWidthPixels / density).toInt()

            // Get a AnchoredAdaptiveBannerAdSize based on the current orientation
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
    }
}
