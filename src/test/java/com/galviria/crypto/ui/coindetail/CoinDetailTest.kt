/*
 * Runs CoinDetailActivity end to end against TestApi.server. The tests cover opening it from a
 * list row, the app bar and fundamentals texts, the layout states for an unknown coin, offline use
 * and failed refreshes, the history chart with its axis and marker texts, the menu intents, and
 * the up arrow. Server answers reach the main thread only as the looper runs, so results are
 * polled with waitFor. The server is shared by the whole run, and resetApi puts its switches back
 * after each test.
 */
package com.galviria.crypto.ui.coindetail

import android.content.Intent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galviria.crypto.R
import com.galviria.crypto.TestApi
import com.galviria.crypto.goOffline
import com.galviria.crypto.launch
import com.galviria.crypto.launchApp
import com.galviria.crypto.pullToRefresh
import com.galviria.crypto.texts
import com.galviria.crypto.ui.dialog.AboutDialogFragment
import com.galviria.crypto.utility.ChartMarkerView
import com.galviria.crypto.utility.DayAxisValueFormatter
import com.galviria.crypto.waitFor
import com.galviria.crypto.withText
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight
import org.alfonz.view.StatefulLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoinDetailTest {

    private lateinit var controller: ActivityController<CoinDetailActivity>
    /**
     * This is a getter, so it always reads the controller set by the latest open or launch.
     */
    private val activity get() = controller.get()

    @After
    fun resetApi() {
        // @After runs even when a test fails, so a hidden-coins or outage switch never leaks into
        // later tests.
        TestApi.server.setCoinsHidden(false)
        TestApi.server.setOutage(null)
    }

    private fun open(id: String = "wobblewick", symbol: String = "wbw", name: String = "Wobblewick") {
        val context = RuntimeEnvironment.getApplication()
        controller = launch(CoinDetailActivity::class.java, CoinDetailActivity.newIntent(context, id, symbol, name))
    }

    private fun state() = activity.findViewById<StatefulLayout>(R.id.coin_detail_stateful_layout).state

    private fun chart() = activity.findViewById<LineChart>(R.id.coin_detail_chart)

    private fun refresh() = pullToRefresh(activity.findViewById(R.id.container_content_swipeable))

    @Test
    fun rowClickOpensTheCoin() {
        val list = launchApp().get() as AppCompatActivity
        val recycler = list.findViewById<RecyclerView>(R.id.coin_list_recycler)
        // Six rows must be bound before clicking, so that index 2 exists; that row is the coin
        // that open() uses by default.
        waitFor(true) { recycler.childCount == 6 }
        recycler.getChildAt(2).performClick()

        // Robolectric records the started intent instead of starting it, so the detail screen is
        // then launched by hand from that same intent.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(CoinDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("wobblewick", intent.getStringExtra(CoinDetailActivity.EXTRA_COIN_ID))
        assertEquals("wbw", intent.getStringExtra(CoinDetailActivity.EXTRA_COIN_SYMBOL))
        assertEquals("Wobblewick", intent.getStringExtra(CoinDetailActivity.EXTRA_COIN_NAME))

        controller = launch(CoinDetailActivity::class.java, intent)
        assertEquals("Wobblewick", activity.supportActionBar!!.title)
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun detailShowsAppBarAndFundamentals() {
        open()
        waitFor(0) { state() }

        val appbar = activity.findViewById<View>(R.id.coin_detail_appbar)
        // 0.4125 is below one dollar, so formatPrice keeps up to six decimals and shows $0.4125;
        // the changes have two decimals, and these negative ones carry ▼.
        assertTrue(texts(appbar).containsAll(listOf("Wobblewick", "$0.4125", "1h: -0.10% ▼", "24h: -2.30% ▼", "7d: -1.00% ▼")))
        val fundaments = activity.findViewById<View>(R.id.coin_detail_fundaments)
        val shown = texts(fundaments)
        // formatHighPrice divides amounts from one billion up to one trillion by 1e9, so 24.75e9
        // shows as $24.75B; the 2014-12-06 genesis date shows as Dec 6, 2014; the update time is
        // 00:00 because the default zone is GMT.
        for (text in listOf("wbw", "#3", "$24.75B", "$9.90B", "60,000,000,000", "Dec 6, 2014", "Jan 31, 2025 00:00")) {
            assertTrue(text, text in shown)
        }
        // no total supply
        assertEquals(View.GONE, (withText(fundaments, activity.getString(R.string.coin_detail_total_supply))!!.parent as View).visibility)
        // withText finds the label, and its parent is taken as the whole row whose visibility the
        // screen sets.
        assertEquals(View.VISIBLE, (withText(fundaments, activity.getString(R.string.coin_detail_genesis_date))!!.parent as View).visibility)
    }

    @Test
    fun offlineAndUnknownCoinStates() {
        open(id = "no-such-coin")
        // An unknown id ends in state 3 and shows the server's error text as a toast.
        waitFor(3) { state() }
        assertEquals("coin not found", ShadowToast.getTextOfLatestToast())

        goOffline()
        open()
        // There is no waitFor here: with no network reported, the state must already be 2 when
        // setup returns.
        assertEquals(2, state())
    }

    @Test
    fun pullToRefreshReloadsAndKeepsContentOffline() {
        open()
        waitFor(0) { state() }

        TestApi.server.setOutage("Service temporarily unavailable")
        refresh()
        waitFor("Service temporarily unavailable") { ShadowToast.getTextOfLatestToast() }
        // A failed refresh keeps the loaded content in state 0, shows the error as a toast and
        // must stop the spinner.
        assertEquals(0, state())
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.container_content_swipeable).isRefreshing)

        goOffline()
        refresh()
        // Going offline and refreshing shows the offline text and still keeps state 0.
        assertEquals(activity.getString(R.string.global_network_offline), ShadowToast.getTextOfLatestToast())
        assertEquals(0, state())
    }

    @Test
    fun historyFeedsTheChart() {
        open()
        // The history gives 40 points, indexes 0 to 39; entryCount stays 0 until the chart has
        // data.
        waitFor(40) { chart().data?.entryCount ?: 0 }
        assertEquals(View.VISIBLE, chart().visibility)
        val formatter = chart().xAxis.valueFormatter as DayAxisValueFormatter
        assertEquals("Jan 31, 2025", formatter.getFormattedValue(39f))
        // Index 39 maps to the last date, Jan 31, 2025, and index 0 to 39 days before it, Dec 23,
        // 2024.
        assertEquals("Dec 23, 2024", formatter.getFormattedValue(0f))

        val marker = chart().marker as ChartMarkerView
        // refreshContent is called directly with the last entry, and the marker's first text holds
        // the price and the date on two lines.
        marker.refreshContent(chart().data.getDataSetByIndex(0).getEntryForIndex(39), Highlight(39f, 0.4125f))
        assertEquals("$0.4125\nJan 31, 2025", texts(marker)[0])

        // a symbol the history API doesn't know
        open(symbol = "zzz")
        waitFor(0) { state() }
        // With no history for the symbol, the coin still loads but the chart is hidden.
        waitFor(View.GONE) { chart().visibility }
    }

    @Test
    fun menuSharesBuysAndInforms() {
        open()
        waitFor(0) { state() }

        shadowOf(activity).clickMenuItem(R.id.menu_coin_detail_share)
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Wobblewick", share.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        for (line in listOf("Price: $0.4125", "Price change 7d: -1.00%", "Rank: #3", "Market cap: $24.75B", "Circulating supply: 60,000,000,000", "Last updated: Jan 31, 2025 00:00")) {
            assertTrue(line, line in text)
        }
        // No total supply line is shared, which matches the hidden row.
        assertFalse(text.any { it.startsWith("Total supply") })

        shadowOf(activity).clickMenuItem(R.id.menu_coin_detail_buy)
        // nextStartedActivity takes one recorded intent at a time, so each menu click must be
        // followed by its own read.
        assertEquals("https://www.coinbase.com/", shadowOf(activity).nextStartedActivity.dataString)
        shadowOf(activity).clickMenuItem(R.id.menu_coin_detail_privacy_policy)
        assertEquals("https://link.to/privacy-policy.html", shadowOf(activity).nextStartedActivity.dataString)
        shadowOf(activity).clickMenuItem(R.id.menu_coin_detail_rate)
        assertEquals("market://details?id=com.galviria.crypto", shadowOf(activity).nextStartedActivity.dataString)
        shadowOf(activity).clickMenuItem(R.id.menu_coin_detail_about)
        // The about dialog is shown by tag, and it appears only after the looper runs, so it is
        // waited for.
        waitFor(true) { activity.supportFragmentManager.findFragmentByTag("about") is AboutDialogFragment }
    }

    @Test
    fun upArrowReturnsAndDestroysTheScreen() {
        open()
        waitFor(0) { state() }

        // android.R.id.home is the up arrow; after it the activity must be finishing, and the
        // controller then runs pause, stop and destroy.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
