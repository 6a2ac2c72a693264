/*
 * Robolectric tests that launch the coin list screen against the shared TestApi server and check
 * its rows, layout state, toasts, menu and search. Each test calls start() for a fresh activity,
 * then polls with waitFor until the row texts or the state reach the expected value, since loading
 * ends after launch. resetApi clears the server switches that tests turn on.
 */
package com.galviria.crypto.ui.coinlist

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galviria.crypto.R
import com.galviria.crypto.TestApi
import com.galviria.crypto.entity.SortEnum
import com.galviria.crypto.find
import com.galviria.crypto.goOffline
import com.galviria.crypto.launchApp
import com.galviria.crypto.pullToRefresh
import com.galviria.crypto.texts
import com.galviria.crypto.ui.dialog.AboutDialogFragment
import com.galviria.crypto.utility.Preferences
import com.galviria.crypto.waitFor
import org.alfonz.view.StatefulLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoinListTest {

    private lateinit var activity: AppCompatActivity

    /**
     * This is the row order after a plain start, which tests wait for before acting; reversed it
     * is the lowest-cap order, and sorted it is the alphabetical one.
     */
    private val byMarketCap = listOf("Kestrel Drift", "Glimmerstone", "Wobblewick", "Ember Lattice", "Fjordmint", "Hollowpine Token")

    /**
     * The server outlives single tests, so a switch left on here would give the next test an empty
     * list or an error.
     */
    @After
    fun resetApi() {
        TestApi.server.setCoinsHidden(false)
        TestApi.server.setOutage(null)
    }

    private fun start() {
        activity = launchApp().get() as AppCompatActivity
    }

    /**
     * Gives one list of visible texts per laid-out child of the recycler, with the name first;
     * rows not attached to the recycler are not counted.
     */
    private fun rows(): List<List<String>> {
        val recycler = activity.findViewById<RecyclerView>(R.id.coin_list_recycler)
        return (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }
    }

    private fun names() = rows().map { it[0] }

    private fun state() = activity.findViewById<StatefulLayout>(R.id.coin_list_stateful_layout).state

    private fun waitForNames(expected: List<String>) = waitFor(expected) { names() }

    @Test
    fun loadsRowsInTheSavedSortOrder() {
        // The sort is saved before launch so the first load already uses it. Glimmerstone at
        // $2,150.40 leads and Fjordmint at $0.0318 ends, so this order is highest price first.
        Preferences().sort = SortEnum.PRICE
        start()

        waitForNames(listOf("Glimmerstone", "Hollowpine Token", "Ember Lattice", "Kestrel Drift", "Wobblewick", "Fjordmint"))
        // The cells are name, lower-case symbol, price and change, with the change given a leading
        // space and ▼ when negative, ▲ when positive.
        assertEquals(listOf("Glimmerstone", "gms", "$2,150.40", " -6.20% ▼"), rows()[0])
        assertEquals(listOf("Fjordmint", "fjm", "$0.0318", " 8.40% ▲"), rows()[5])
        assertEquals(0, state())
    }

    @Test
    fun offlineShowsTheOfflinePlaceholder() {
        goOffline()
        start()

        assertEquals(2, state())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_offline_swipeable).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.container_content_swipeable).visibility)
    }

    @Test
    fun errorAnswerShowsItsMessageAndNoCoinsShowEmpty() {
        TestApi.server.setOutage("Service temporarily unavailable")
        start()
        // An error answer and an empty answer both settle in state 3, and the message of the 503
        // body reaches the user as a toast.
        waitFor(3) { state() }
        assertEquals("Service temporarily unavailable", ShadowToast.getTextOfLatestToast())

        TestApi.server.setOutage(null)
        TestApi.server.setCoinsHidden(true)
        start()
        waitFor(3) { state() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_empty_swipeable).visibility)
    }

    @Test
    fun pullToRefreshReloadsAndEndsRefreshing() {
        start()
        waitForNames(byMarketCap)
        // Coins are hidden only after the first load, so reaching state 3 proves the pull went
        // back to the server.
        TestApi.server.setCoinsHidden(true)

        val swipeable = activity.findViewById<SwipeRefreshLayout>(R.id.container_content_swipeable)
        pullToRefresh(swipeable)
        assertTrue(swipeable.isRefreshing)

        waitFor(3) { state() }
        assertTrue(!swipeable.isRefreshing)
    }

    @Test
    fun sortMenuReordersAndIsKept() {
        start()
        waitForNames(byMarketCap)
        // mapOf keeps insertion order, so the items are clicked in this sequence. The bull and
        // bear orders are exact reverses, with Fjordmint's 8.40% gain at one end and
        // Glimmerstone's 6.20% loss at the other. Alphabetical comes last, so it is the order the
        // relaunch must show.
        val orders = mapOf(
            R.id.menu_coin_list_sort_lowest_cap to byMarketCap.reversed(),
            R.id.menu_coin_list_sort_bull_change to listOf("Fjordmint", "Ember Lattice", "Hollowpine Token", "Kestrel Drift", "Wobblewick", "Glimmerstone"),
            R.id.menu_coin_list_sort_bear_change to listOf("Glimmerstone", "Wobblewick", "Kestrel Drift", "Hollowpine Token", "Ember Lattice", "Fjordmint"),
            R.id.menu_coin_list_sort_volume to listOf("Wobblewick", "Kestrel Drift", "Fjordmint", "Glimmerstone", "Hollowpine Token", "Ember Lattice"),
            R.id.menu_coin_list_sort_price to listOf("Glimmerstone", "Hollowpine Token", "Ember Lattice", "Kestrel Drift", "Wobblewick", "Fjordmint"),
            R.id.menu_coin_list_sort_market_cap to byMarketCap,
            R.id.menu_coin_list_sort_alphabet to byMarketCap.sorted()
        )
        for ((item, order) in orders) {
            assertTrue(shadowOf(activity).clickMenuItem(item))
            waitForNames(order)
        }

        start()
        waitForNames(byMarketCap.sorted())
    }

    @Test
    fun searchShowsMatchesUntilBack() {
        start()
        waitForNames(byMarketCap)
        val fab = activity.findViewById<View>(R.id.fab)

        fab.performClick()
        waitFor(false) { fab.visibility == View.VISIBLE }
        val searchView = find(activity.window.decorView, SearchView::class.java)!!
        // Submit false only updates the suggestions; of the six names only Fjordmint contains
        // "mint", and cursor column 1 holds the name.
        searchView.setQuery("mint", false)
        val suggestions = searchView.suggestionsAdapter.cursor
        assertEquals(1, suggestions.count)
        suggestions.moveToFirst()
        assertEquals("Fjordmint", suggestions.getString(1))

        // Submitting filters the list: Fjordmint and Hollowpine Token are the names containing
        // "in", kept in market-cap order, and the query becomes the title.
        searchView.setQuery("in", true)
        waitForNames(listOf("Fjordmint", "Hollowpine Token"))
        assertEquals("in", activity.supportActionBar!!.title)
        waitFor(View.VISIBLE) { fab.visibility }

        // Back closes the search rather than the screen, giving the full list, the app name as
        // title and an activity still running.
        activity.onBackPressed()
        waitForNames(byMarketCap)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun menuOpensAboutPrivacyPolicyAndRate() {
        start()
        shadowOf(activity).clickMenuItem(R.id.menu_coin_list_about)
        waitFor(true) { activity.supportFragmentManager.findFragmentByTag("about") is AboutDialogFragment }

        shadowOf(activity).clickMenuItem(R.id.menu_coin_list_privacy_policy)
        // nextStartedActivity takes the queued intent, so the next call sees only the one the rate
        // item starts.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://link.to/privacy-policy.html", web.dataString)

        shadowOf(activity).clickMenuItem(R.id.menu_coin_list_rate)
        assertEquals("market://details?id=com.galviria.crypto", shadowOf(activity).nextStartedActivity.dataString)
    }
}
