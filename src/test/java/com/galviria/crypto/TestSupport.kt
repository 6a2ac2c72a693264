package com.galviria.crypto

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galviria.crypto.stub.ApiStandIn
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The API stand-in, started once per test run; both base URLs point at it before the app first
 * builds its Retrofit clients.
 */
object TestApi {
    val server: ApiStandIn by lazy {
        ApiStandIn.start(0).also {
            System.setProperty("coingecko.base.url", it.coinUrl)
            System.setProperty("cryptocompare.base.url", it.historyUrl)
        }
    }
}

/**
 * Starts the app as the launcher does: the manifest's MAIN/LAUNCHER intent.
 */
fun launchApp(): ActivityController<Activity> {
    TestApi.server
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(activityClass, intent).setup()
}

fun <T : Activity> launch(activityClass: Class<T>, intent: Intent): ActivityController<T> {
    TestApi.server
    return Robolectric.buildActivity(activityClass, intent).setup()
}

/**
 * Runs the main looper until the condition holds: answers of the stand-in arrive on the IO thread
 * and are posted to the main thread.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}
