package com.galviria.crypto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galviria.crypto.stub.ApiStandIn
import org.junit.Assert.assertEquals
import java.util.TimeZone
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
        // dates show as the API's GMT days
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"))
        ApiStandIn.start(0).also {
            System.setProperty("coingecko.base.url", it.coinUrl)
            System.setProperty("cryptocompare.base.url", it.historyUrl)
        }
    }
}

/**
 * Starts the app as the launcher does, the manifest's MAIN/LAUNCHER intent, against the API
 * stand-in.
 */
fun launchApp(): ActivityController<Activity> {
    TestApi.server
    return startLauncher()
}

fun startLauncher(): ActivityController<Activity> {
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
 * Runs the main looper until the value is the expected one, or ten seconds have passed: answers of
 * the stand-in arrive on the IO thread and are posted to the main thread.
 */
fun <T> waitFor(expected: T, actual: () -> T) {
    val end = System.currentTimeMillis() + 10000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (actual() == expected) return
        Thread.sleep(10)
    }
    assertEquals(expected, actual())
}

/**
 * The texts a view shows, in layout order.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The first view of the type in the tree.
 */
fun <T : View> find(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
    else -> null
}

fun withText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
    else -> null
}

/**
 * Takes the network away, as the connectivity manager reports it.
 */
fun goOffline() {
    val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivityManager).setActiveNetworkInfo(null)
}

/**
 * What the swipe gesture ends in: the layout's refresh listener is called.
 */
fun pullToRefresh(swipeable: SwipeRefreshLayout) {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(swipeable) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
