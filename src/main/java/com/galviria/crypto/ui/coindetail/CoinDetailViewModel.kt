/*
 * Drives a coin detail screen by fetching the coin's details and a daily price history over REST,
 * and exposing the results to data binding through observable fields. On start it requests only
 * the data it does not already hold. Each request is tagged with a call type, so a new request is
 * skipped while one of the same type is still running, and all requests are disposed when the
 * ViewModel is cleared. The detail response sets the screen state and ends any refresh, which is
 * signalled through events, while history failures are only logged. Once a coin is loaded, share
 * text is built from its market data in the chosen currency.
 */
package com.galviria.crypto.ui.coindetail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galviria.crypto.R
import com.galviria.crypto.entity.CoinEntity
import com.galviria.crypto.entity.HistoryEntity
import com.galviria.crypto.entity.response.DayHistoryResponse
import com.galviria.crypto.event.RefreshingEvent
import com.galviria.crypto.event.ToastEvent
import com.galviria.crypto.rest.RestHttpLogger
import com.galviria.crypto.rest.RestResponseHandler
import com.galviria.crypto.rest.router.CoinRouter
import com.galviria.crypto.rest.router.HistoryRouter
import com.galviria.crypto.ui.base.BaseViewModel
import com.galviria.crypto.utility.NumberUtility
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import org.alfonz.rest.rx.RestRxManager
import org.alfonz.rx.AlfonzDisposableSingleObserver
import org.alfonz.utility.Logcat
import org.alfonz.utility.NetworkUtility
import retrofit2.Response

class CoinDetailViewModel(
    val coinId: String,
    val coinSymbol: String
) : BaseViewModel(), LifecycleObserver {

    // data binding
    val state = ObservableField<Int>()
    val currency = ObservableField<String>()
    val coin = ObservableField<CoinEntity>()
    val history: ObservableList<HistoryEntity> = ObservableArrayList()

    // network
    private val restRxManager = RestRxManager(RestResponseHandler(), RestHttpLogger())

    // state
    var refreshing: Boolean = false

    /**
     * Runs on every ON_START of the observed lifecycle; the null and empty checks stop a returning
     * screen from refetching data it already holds.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (this.coin.get() == null) {
            loadData()
        }

        if (this.history.isEmpty()) {
            loadHistoryData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing every tracked request stops late callbacks from writing into fields after the
        // ViewModel is gone.
        this.restRxManager.disposeAll()
    }

    // request

    fun loadData() {
        if (NetworkUtility.isOnline(getApplicationContext())) {
            // A second loadData while the first detail request runs does nothing, so state stays
            // at loading until that request ends.
            if (!this.restRxManager.isRunning(CoinRouter.COIN_DETAIL_CALL_TYPE)) {
                // loading
                this.state.set(1)
                subscribeCoinDetail(CoinRouter.COIN_DETAIL_CALL_TYPE)
            }
        } else {
            // offline
            this.state.set(2)
        }
    }

    fun loadHistoryData() {
        if (NetworkUtility.isOnline(getApplicationContext())) {
            // History loading is silent: when offline or already running it just returns, and the
            // state field is not touched.
            if (!this.restRxManager.isRunning(HistoryRouter.DAY_HISTORY_CALL_TYPE)) {
                subscribeDayHistory(HistoryRouter.DAY_HISTORY_CALL_TYPE)
            }
        }
    }

    fun refreshData() {
        if (NetworkUtility.isOnline(getApplicationContext())) {
            // This uses the same call type as loadData, so a refresh during the initial load
            // switches the indicator off at once instead of starting a second request.
            if (!this.restRxManager.isRunning(CoinRouter.COIN_DETAIL_CALL_TYPE)) {
                setRefreshingState(true)
                subscribeCoinDetail(CoinRouter.COIN_DETAIL_CALL_TYPE)
            } else {
                setRefreshingState(false)
            }
        } else {
            // An offline refresh leaves state unchanged, so content that is already shown stays
            // visible under the toast.
            setRefreshingState(false)
            val text = getApplicationContext().getString(R.string.global_network_offline)
            this.sendEvent(ToastEvent(text))
        }
    }

    // share

    fun getShareSubject(): String {
        return this.coin.get()?.name ?: ""
    }

    fun getShareText(): String {
        val coinEntity = this.coin.get()
        return if (coinEntity != null) {
            val context = getApplicationContext()
            // currency is only set together with coin in the detail observer, so it is non-null
            // whenever this branch runs.
            val currency = this.currency.get()
            val marketData = coinEntity.marketData

            // build text
            var text = "${coinEntity.name}\n"
            text += "${context.getString(R.string.coin_detail_symbol)}: ${coinEntity.symbol}\n"

            if (marketData != null) {
                text += "${context.getString(R.string.coin_detail_share_price)}: ${NumberUtility.formatPrice(marketData.currentPrice?.get(currency))}\n"
                // A missing percent change is shown as 0 rather than omitted.
                text += "${context.getString(R.string.coin_detail_share_price_change_1h)}: ${NumberUtility.formatPercent(marketData.priceChange1h?.get(currency) ?: 0.0)}\n"
                text += "${context.getString(R.string.coin_detail_share_price_change_24h)}: ${NumberUtility.formatPercent(marketData.priceChange24h?.get(currency) ?: 0.0)}\n"
                text += "${context.getString(R.string.coin_detail_share_price_change_7d)}: ${NumberUtility.formatPercent(marketData.priceChange7d?.get(currency) ?: 0.0)}\n"
                text += "${context.getString(R.string.coin_detail_rank)}: ${context.getString(R.string.coin_detail_rank_value, marketData.marketCapRank.toString())}\n"

                // The -1.0 default makes the test fail when the map or entry is missing; for
                // example, a null marketCap gives -1.0 > 0.0, which is false, so the line is
                // dropped, as it is for zero or negative values.
                if ((marketData.marketCap?.get(currency) ?: -1.0) > 0.0) {
                    text += "${context.getString(R.string.coin_detail_market_cap)}: ${NumberUtility.formatHighPrice(marketData.marketCap?.get(currency) ?: 0.0)}\n"
                }

                if ((marketData.totalVolume?.get(currency) ?: -1.0) > 0.0) {
                    text += "${context.getString(R.string.coin_detail_volume)}: ${NumberUtility.formatHighPrice(marketData.totalVolume?.get(currency) ?: 0.0)}\n"
                }

                // The supply values are plain doubles, and zero or below is treated as unknown and
                // left out.
                if (marketData.circulatingSupply > 0.0) {
                    text += "${context.getString(R.string.coin_detail_circulating_supply)}: ${NumberUtility.formatNumber(marketData.circulatingSupply)}\n"
                }

                if (marketData.totalSupply > 0.0) {
                    text += "${context.getString(R.string.coin_detail_total_supply)}: ${NumberUtility.formatNumber(marketData.totalSupply)}\n"
                }

                text += "${context.getString(R.string.coin_detail_last_updated)}: ${NumberUtility.formatDateTime(marketData.lastUpdated)}\n"
            }

            text
        } else {
            ""
        }
    }

    // network

    private fun subscribeCoinDetail(callType: String) {
        val single = CoinRouter.service.getCoinDetail(this.coinId)
        // Passing the call type here is what the isRunning checks in the load methods key on.
        this.restRxManager.setupRestSingleWithSchedulers(single, callType).subscribeWith(createCoinDetailObserver())
    }

    private fun subscribeDayHistory(callType: String) {
        val single = HistoryRouter.service.getDayHistory(this.coinSymbol)
        this.restRxManager.setupRestSingleWithSchedulers(single, callType).subscribeWith(createDayHistoryObserver())
    }

    private fun createCoinDetailObserver(): DisposableSingleObserver<Response<CoinEntity>> {
        return AlfonzDisposableSingleObserver.newInstance(Consumer { response ->
            // success
            val data = response.body()

            // A null body keeps the previously loaded coin, so setState still reports content if
            // an earlier load succeeded.
            if (data != null) {
                this.currency.set("usd")
                this.coin.set(data)
            }

            // State and refreshing are reset on both success and error, so neither loading nor the
            // refresh indicator outlives a finished request.
            setState(this.coin)
            setRefreshingState(false)
        }, Consumer<Throwable> { throwable ->
            // error
            val error = this.restRxManager.getHttpErrorMessage(throwable)
            handleError(error)

            // After an error, state becomes empty only if no coin was ever loaded; otherwise the
            // old content stays.
            setState(this.coin)
            setRefreshingState(false)
        })
    }

    private fun createDayHistoryObserver(): DisposableSingleObserver<Response<DayHistoryResponse>> {
        return AlfonzDisposableSingleObserver.newInstance(Consumer { response ->
            // success
            val data = response.body()
            if (data != null) {
                val historyResponse = data.data
                if (historyResponse != null) {
                    // Clearing before adding replaces the list instead of appending duplicates,
                    // while a null data list keeps the old history.
                    this.history.clear()
                    this.history.addAll(historyResponse)
                }
            }
        }, Consumer<Throwable> { throwable ->
            // error
            val errorMessage = this.restRxManager.getHttpErrorMessage(throwable)
            // History errors only reach the log; they change no state and send no event.
            Logcat.e(errorMessage)
        })
    }

    // state

    private fun setState(data: ObservableField<CoinEntity>) {
        // This is only called when a detail request ends, so the loading value 1 is always
        // replaced by 0 or 3.
        if (data.get() != null) {
            // content
            this.state.set(0)
        } else {
            // empty
            this.state.set(3)
        }
    }

    private fun setRefreshingState(isRefreshing: Boolean) {
        // The flag holds the value of the last event sent, so the view can read the current
        // refresh state as well as receive changes.
        this.refreshing = isRefreshing
        this.sendEvent(RefreshingEvent(isRefreshing))
    }

}
