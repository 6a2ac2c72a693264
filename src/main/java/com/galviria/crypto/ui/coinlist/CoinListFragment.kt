package com.galviria.crypto.ui.coinlist

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.galviria.crypto.CryptoConfig
import com.galviria.crypto.R
import com.galviria.crypto.ads.AdMobGdprHelper
import com.galviria.crypto.ads.AdMobInterstitialHelper
import com.galviria.crypto.ads.AdMobUtility
import com.galviria.crypto.databinding.FragmentCoinListBinding
import com.galviria.crypto.entity.CoinEntity
import com.galviria.crypto.entity.SortEnum
import com.galviria.crypto.ui.base.BaseFragment
import com.galviria.crypto.ui.coindetail.CoinDetailActivity
import com.galviria.crypto.ui.dialog.AboutDialogFragment
import com.galviria.crypto.utility.extSetMargins
import com.galviria.crypto.utility.RatingUtility

import org.alfonz.arch.widget.ToolbarIndicator
import org.alfonz.utility.IntentUtility
import org.alfonz.utility.NetworkUtility
import org.alfonz.utility.ResourcesUtility

class CoinListFragment : BaseFragment<CoinListViewModel, FragmentCoinListBinding>(), CoinListView {

    // Ads
    private lateinit var adMobInterstitialHelper: AdMobInterstitialHelper


    override fun setupViewModel(): CoinListViewModel = ViewModelProvider(this).get(CoinListViewModel::class.java)
            .also {
                // Lets the view model react to this fragment's lifecycle events.
                lifecycle.addObserver(it)
            }

    override fun inflateBindingLayout(inflater: LayoutInflater) = FragmentCoinListBinding.inflate(inflater)


    /********************************************* Lifecycle ******************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // execute pending bindings
        binding.executePendingBindings()

        // setup action bar without navigation indicator
        alfonzActivity?.setupActionBar(ToolbarIndicator.NONE)

        // setup
        setupAdapter()
        setupPlaceholders()
        setupGdpr()
        setupAdMob()
        setupAdMobInterstitial()
        setupSwipeRefreshLayout { viewModel.refreshData() }

        // update views
        showRefreshingProgress(viewModel.refreshing)
    }


    /*********************************************** Callbacks ****************************************************/

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_coin_list, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_coin_list_about -> {
                showAboutDialog()
                return true
            }

            R.id.menu_coin_list_privacy_policy -> {
                context?.let { IntentUtility.startWebActivity(it, CryptoConfig.PRIVACY_POLICY_URL) }
                return true
            }

            R.id.menu_coin_list_rate -> {
                context?.let { IntentUtility.startStoreActivity(it) }
                return true
            }

            R.id.menu_coin_list_sort_market_cap -> {
                viewModel.sort(SortEnum.MARKET_CAP)
                return true
            }

            R.id.menu_coin_list_sort_lowest_cap -> {
                viewModel.sort(SortEnum.LOWEST_CAP)
                return true
            }

            R.id.menu_coin_list_sort_bull_change -> {
                viewModel.sort(SortEnum.BULL_CHANGE)
                return true
            }

            R.id.menu_coin_list_sort_bear_change -> {
                viewModel.sort(SortEnum.BEAR_CHANGE)
                return true
            }

            R.id.menu_coin_list_sort_volume -> {
                viewModel.sort(SortEnum.VOLUME)
                return true
            }

            R.id.menu_coin_list_sort_price -> {
                viewModel.sort(SortEnum.PRICE)
                return true
            }

            R.id.menu_coin_list_sort_alphabet -> {
                viewModel.sort(SortEnum.ALPHABET)
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }


    /** Handle the back press event according to the search mode state in [CoinListViewModel]. */
    override fun onBackPressed(): Boolean {
        // In search mode, back leaves the search instead of the screen. Returning false leaves the
        // back press to the caller.
        if (viewModel.search) {
            viewModel.cancelSearchMode()
            return true
        }
        return false
    }


    /********************************************* View Listeners *************************************************/

    /** Show coin detail screen. */
    override fun onItemClick(coin: CoinEntity) {
        startCoinDetailActivity(coin.id, coin.symbol, coin.name)

        // The review dialog takes priority. The interstitial is checked only when no review dialog
        // was shown, so one click never triggers both.
        activity?.let {
            // show in-app review dialog
            if (!RatingUtility.checkInAppReviewDialog(it)) {
                // check ad
                adMobInterstitialHelper.checkAd(it)
            }
        }
    }


    /** Start search mode by showing the [SearchActionModeCallback]. */
    override fun onFabClick() {
        // Requires the host activity to be an AppCompatActivity. Otherwise the cast throws.
        val activity = activity as AppCompatActivity
        activity.startSupportActionMode(SearchActionModeCallback(activity, this))
    }


    /** Hide fab and change the status bar color when the [SearchActionModeCallback] is shown. */
    override fun onPrepareActionMode() {
        binding.fab.hide()
        setStatusBarColor(R.color.theme_status_bar_action_mode)
    }


    /** Show fab and change the status bar to the regular color when the [SearchActionModeCallback] is hidden. */
    override fun onDestroyActionMode() {
        binding.fab.show()
        setStatusBarColor(R.color.theme_status_bar)
    }


    /** Read matching suggestions while the user is typing a coin name in the search view.
     * This method is called from [SearchActionModeCallback].*/
    override fun onSuggest(query: String) = viewModel.suggest(query)


    /** Start the search query by entering the search mode in [CoinListViewModel] when
     * the coin name is entered in the search view or selected from the suggestion list.
     * This method is called from [SearchActionModeCallback]. */
    override fun onSearch(query: String) {
        viewModel.searchData(query)
    }


    /************************************************ Methods *****************************************************/

    /** Create the adapters used by the coin list recycler view. */
    private fun setupAdapter() {
        // The adapter shows the view model's coins, and this fragment receives the item clicks.
        val adapter = CoinListAdapter(R.layout.fragment_coin_list_item, this, viewModel.coins)
        binding.coinListRecycler.adapter = adapter
    }


    /**
     * Sets margin bottom according the toolbar size attr to prevent that toolbar hides content
     * at the bottom of the list. */
    private fun setupPlaceholders() {
        val containerProgress = binding.root.findViewById<LinearLayout>(R.id.container_progress)
        // The margin goes on each ScrollView's first child, not on the ScrollView itself.
        val containerOffline = (binding.root.findViewById<ScrollView>(R.id.container_offline)).getChildAt(0)
        val containerEmpty = (binding.root.findViewById<ScrollView>(R.id.container_empty)).getChildAt(0)

        // Bottom margin equals the action bar height. For example, 56dp at density 3 gives 168px.
        val size = ResourcesUtility.getDimensionPixelSizeValueOfAttribute(binding.root.context, android.R.attr.actionBarSize)
        containerProgress.extSetMargins(0, 0, 0, size)
        containerOffline.extSetMargins(0, 0, 0, size)
        containerEmpty.extSetMargins(0, 0, 0, size)
    }


    private fun setupGdpr() {
        context?.let {
            // Consent is requested again every time the view is created.
            AdMobGdprHelper(it, getString(R.string.admob_publisher_id), CryptoConfig.PRIVACY_POLICY_URL).requestConsent()
        }
    }


    private fun setupAdMob() {
        context?.let {
            val adUnitId = getString(R.string.admob_unit_id_coin_list)

            // check if ad is enabled and internet connection
            if (adUnitId != "" && NetworkUtility.isOnline(it)) {
                val adaptiveBannerAdSize = AdMobUtility.getAdaptiveBannerAdSize(it)
                AdMobUtility.createAdView(it, adUnitId, adaptiveBannerAdSize, binding.containerAdmob)
            }
        }
    }


    private fun setupAdMobInterstitial() {
        context?.let {
            // onItemClick uses this helper, which is assigned only when a context is attached.
            adMobInterstitialHelper = AdMobInterstitialHelper().apply {
                setupAd(it)
            }
        }
    }


    /** Set the main status bar color. */
    private fun setStatusBarColor(color: Int) {
        // Window.statusBarColor exists only from Lollipop. Earlier versions keep the default
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context?.let {
                activity?.window?.statusBarColor = ContextCompat.getColor(it, color)
            }
        }
    }


    /** Show About dialog. */
    private fun showAboutDialog() {
        fragmentManager?.let {
            val dialog = AboutDialogFragment.newInstance()
            // The target fragment lets the dialog reach this fragment. The request code is 0.
            dialog.setTargetFragment(this, 0)
            dialog.show(it, "about")
        }
    }


    /** Start new [CoinDetailActivity]. */
    private fun startCoinDetailActivity(coinId: String, coinSymbol: String, coinName: String) {
        // The detail screen receives the coin's id, symbol and name.
        context?.let { startActivity(CoinDetailActivity.newIntent(it, coinId, coinSymbol, coinName)) }
    }
}
