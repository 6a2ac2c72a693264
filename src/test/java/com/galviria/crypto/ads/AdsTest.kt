/*
 * Covers the banner on the list screen, the placement done by AdMobUtility.createAdView, the
 * consent bundle built by AdMobGdprHelper, and the review counter driven through real list clicks.
 * Consent status and Preferences are stored on the shared Robolectric application, so each test
 * sets the values it depends on.
 */
package com.galviria.crypto.ads

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galviria.crypto.R
import com.galviria.crypto.launchApp
import com.galviria.crypto.utility.Preferences
import com.galviria.crypto.waitFor
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bannerStaysHiddenAndCarriesTheConsentBundle() {
        val activity = launchApp().get() as AppCompatActivity
        val container = activity.findViewById<LinearLayout>(R.id.container_admob)
        // The ad view is taken to be the container's last child, so it has to stay appended after
        // any other children.
        val adView = container.getChildAt(container.childCount - 1) as AdView
        assertEquals(R.id.adview, adView.id)
        assertEquals(activity.getString(R.string.admob_unit_id_coin_list), adView.adUnitId)
        waitFor(View.GONE) { adView.visibility }
        // the list screen asked for consent: the stand-in's form can't be shown, so no choice is stored
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(context).consentStatus)
        // The request carries npa set to "1", the non-personalized flag, because the stored status
        // is UNKNOWN.
        assertEquals("1", adView.adRequest.getNetworkExtrasBundle(AdMobAdapter::class.java).getString("npa"))
    }

    @Test
    fun adViewReplacesTheEarlierOneAtItsPosition() {
        val group = LinearLayout(context)
        group.addView(View(context))
        group.addView(View(context))
        AdMobUtility.createAdView(context, "unit", AdSize.BANNER, group, 1)
        val adView = AdMobUtility.createAdView(context, "unit", AdSize.BANNER, group, 1)
        // Two calls at index 1 leave three children, the two plain views and one ad view, so the
        // second call replaces the first ad view instead of adding a second one.
        assertEquals(3, group.childCount)
        assertSame(adView, group.getChildAt(1))
        assertEquals(View.GONE, adView.visibility)
    }

    @Test
    fun consentBundleFollowsTheStoredChoice() {
        val consentInformation = ConsentInformation.getInstance(context)
        consentInformation.consentStatus = ConsentStatus.PERSONALIZED
        // PERSONALIZED leaves npa unset, so getString gives null.
        assertNull(AdMobGdprHelper.getConsentStatusBundle().getString("npa"))
        consentInformation.consentStatus = ConsentStatus.NON_PERSONALIZED
        assertEquals("1", AdMobGdprHelper.getConsentStatusBundle().getString("npa"))
    }

    @Test
    fun everyThirtiethCoinOpenStartsTheInAppReview() {
        // Starting at 28, the first click makes 29 and shows no review, and the second makes 30, a
        // multiple of the frequency, which starts the flow.
        Preferences().inAppReviewDialogCounter = 28
        val activity = launchApp().get() as AppCompatActivity
        val recycler = activity.findViewById<RecyclerView>(R.id.coin_list_recycler)
        waitFor(true) { recycler.childCount > 0 }
        // A review request is recognised by a message that ShadowLog captured under the PlayCore
        // tag.
        fun reviewRequested() = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }

        recycler.getChildAt(0).performClick()
        assertEquals(29, Preferences().inAppReviewDialogCounter)
        assertFalse(reviewRequested())

        recycler.getChildAt(1).performClick()
        assertEquals(30, Preferences().inAppReviewDialogCounter)
        // requestReviewFlow completes asynchronously, so the log line is waited for rather than
        // asserted at once.
        waitFor(true) { reviewRequested() }
    }
}
