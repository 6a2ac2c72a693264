/*
 * Starts the app from its launcher intent against TestApi.server. It checks the application class,
 * that the list activity opens with the app name as its title and has its stateful layout, and
 * that the floating button appears. It also checks what the application sets up at start: leak
 * watching and the AdMob test device id.
 */
package com.galviria.crypto

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galviria.crypto.ui.coinlist.CoinListActivity
import com.google.android.gms.ads.MobileAds
import leakcanary.AppWatcher
import org.alfonz.view.StatefulLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsTheCoinList() {
        val activity = launchApp().get() as AppCompatActivity

        assertTrue(RuntimeEnvironment.getApplication() is CryptoApplication)
        assertTrue(activity is CoinListActivity)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
        assertTrue(activity.findViewById<View>(R.id.coin_list_stateful_layout) is StatefulLayout)
        // waitFor runs the main looper for up to ten seconds until the button is visible, because
        // checking at once could still see it hidden.
        waitFor(View.VISIBLE) { activity.findViewById<View>(R.id.fab).visibility }
        // what CryptoApplication.onCreate sets up
        assertTrue(AppWatcher.isInstalled)
        assertTrue(MobileAds.getRequestConfiguration().testDeviceIds.contains(activity.getString(R.string.admob_test_device_id)))
    }
}
