/*
 * Loads the coin list into allCoins and publishes a filtered, sorted copy through the observable
 * coins list and an integer state. Loading, sorting and searching all end in showCoins or
 * setState: showCoins filters allCoins by the current query, sorts by the stored sort preference
 * and replaces coins. Refresh progress and titles reach the screen as events.
 */
package com.galviria.crypto.ui.coinlist

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galviria.crypto.R
import com.galviria.crypto.entity.CoinEntity
import com.galviria.crypto.entity.SortEnum
import com.galviria.crypto.event.RefreshingEvent
import com.galviria.crypto.event.TitleEvent
import com.galviria.crypto.event.ToastEvent
import com.galviria.crypto.rest.RestHttpLogger
import com.galviria.crypto.rest.RestResponseHandler
import com.galviria.crypto.rest.router.CoinRouter
import com.galviria.crypto.ui.base.BaseViewModel
import com.galviria.crypto.utility.Preferences
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import org.alfonz.rest.rx.RestRxManager
import org.alfonz.rx.AlfonzDisposableSingleObserver
import org.alfonz.utility.NetworkUtility
import retrofit2.Response
import java.util.Locale

class CoinListViewModel : BaseViewModel(), LifecycleObserver {

    // data binding
    val state = ObservableField<Int>()
    val coins = ObservableArrayList<CoinEntity>()

    // network
    private val restRxManager = RestRxManager(RestResponseHandler(), RestHttpLogger())

    // every loaded coin; coins shows them, or only the matches while searching
    private val allCoins = ArrayList<CoinEntity>()
    private var query: String? = null

    // state
    var refreshing: Boolean = false
    val search: Boolean
        get() = query != null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Fetches only while nothing has been loaded, so returning to the screen keeps the list;
        // after an error or null body it stays empty and the next start retries.
        if (allCoins.isEmpty()) {
            loadData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription so no callback runs on a cleared model.
        restRxManager.disposeAll()
    }

    // request

    fun loadData() {
        if (NetworkUtility.isOnline(getApplicationContext())) {
            // A second loadData while the call runs changes nothing.
            if (!restRxManager.isRunning(CoinRouter.COIN_LIST_CALL_TYPE)) {
                // loading
                state.set(1)
                subscribeCoinList()
            }
        } else {
            // offline
            state.set(2)
        }
    }

    fun refreshData() {
        if (NetworkUtility.isOnline(getApplicationContext())) {
            if (!restRxManager.isRunning(CoinRouter.COIN_LIST_CALL_TYPE)) {
                setRefreshingState(true)
                subscribeCoinList()
            } else {
                // A refresh during a running load only stops the indicator; the running call still
                // delivers its result.
                setRefreshingState(false)
            }
        } else {
            setRefreshingState(false)
            sendEvent(ToastEvent(getApplicationContext().getString(R.string.global_network_offline)))
        }
    }

    // sort and search

    fun sort(sort: SortEnum) {
        // Stored first because showCoins reads Preferences().sort on each call.
        Preferences().sort = sort
        showCoins()
    }

    /**
     * Rows of the coins whose name or symbol contains the query: id, name and symbol.
     */
    fun suggest(query: String): ArrayList<Array<String>> {
        val suggestions = ArrayList<Array<String>>()
        if (query.isNotBlank()) {
            // The first column is the position among matches, not in allCoins, and Locale.US keeps
            // the uppercasing independent of the device locale; query "al" over (Alpha, alp),
            // (Beta, bet), (Gamma, gal) gives rows 0 Alpha ALP and 1 Gamma GAL.
            allCoins.filter { matches(it, query) }.forEachIndexed { index, coin ->
                suggestions.add(arrayOf(index.toString(), coin.name, coin.symbol.uppercase(Locale.US)))
            }
        }
        return suggestions
    }

    fun searchData(query: String) {
        this.query = query
        showCoins()
        sendEvent(TitleEvent(query))
    }

    fun cancelSearchMode() {
        query = null
        showCoins()
        sendEvent(TitleEvent(getApplicationContext().getString(R.string.app_name)))
    }

    private fun matches(coin: CoinEntity, query: String): Boolean {
        return coin.name.contains(query, true) || coin.symbol.contains(query, true)
    }

    private fun showCoins() {
        val query = this.query
        // The query is copied to a local so the lambda gets a stable smart cast.
        val shown = allCoins.filter { query == null || matches(it, query) }.sortedWith(CoinComparator(Preferences().sort))
        // Clearing then adding replaces the contents in place, so observers of coins keep the same
        // list.
        coins.clear()
        coins.addAll(shown)
        setState()
    }

    // network

    private fun subscribeCoinList() {
        val single = CoinRouter.service.getCoinList("usd")
        // Registered under COIN_LIST_CALL_TYPE so the isRunning checks in loadData and refreshData
        // see this call.
        restRxManager.setupRestSingleWithSchedulers(single, CoinRouter.COIN_LIST_CALL_TYPE).subscribeWith(createCoinListObserver())
    }

    private fun createCoinListObserver(): DisposableSingleObserver<Response<List<CoinEntity>>> {
        return AlfonzDisposableSingleObserver.newInstance(Consumer { response ->
            // success
            val data = response.body()
            // A null body keeps the coins loaded before, yet the list is still redrawn and
            // refreshing ends.
            if (data != null) {
                allCoins.clear()
                allCoins.addAll(data)
            }
            showCoins()
            setRefreshingState(false)
        }, Consumer<Throwable> { throwable ->
            // error
            handleError(restRxManager.getHttpErrorMessage(throwable))
            // After an error the state follows whatever coins still holds, so a previously loaded
            // list stays shown.
            setState()
            setRefreshingState(false)
        })
    }

    // state

    private fun setState() {
        // content, or empty
        state.set(if (coins.isEmpty()) 3 else 0)
    }

    private fun setRefreshingState(isRefreshing: Boolean) {
        refreshing = isRefreshing
        sendEvent(RefreshingEvent(isRefreshing))
    }
}
