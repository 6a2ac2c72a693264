/*
 * Shows one coin's detail screen inside CoinDetailActivity, reading the coin id and symbol from
 * the host activity's intent to build the view model through its factory, and the name to title
 * the toolbar. The view model is registered as a lifecycle observer and feeds both the
 * swipe-to-refresh action, which calls refreshData, and the refreshing progress state. The options
 * menu opens the about dialog, web pages, the store listing or a share sheet built from view model
 * text. A large banner ad loads only when a unit id is configured and the device is online.
 */
package com.galviria.crypto.ui.coindetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.jobs.MoveViewJob
import com.google.android.gms.ads.AdSize
import com.galviria.crypto.CryptoConfig
import com.galviria.crypto.R
import com.galviria.crypto.ads.AdMobUtility
import com.galviria.crypto.databinding.FragmentCoinDetailBinding
import com.galviria.crypto.ui.base.BaseFragment
import com.galviria.crypto.ui.dialog.AboutDialogFragment
import com.galviria.crypto.utility.extCenterTitle
import org.alfonz.arch.widget.ToolbarIndicator
import org.alfonz.utility.IntentUtility
import org.alfonz.utility.NetworkUtility

class CoinDetailFragment : BaseFragment<CoinDetailViewModel, FragmentCoinDetailBinding>(), CoinDetailView {

    /*
     * Lifecycle
     */

    override fun setupViewModel(): CoinDetailViewModel {
        // The !! throws NullPointerException if the fragment is detached or the intent lacks the
        // extra, so the activity must be started with newIntent.
        val coinId = activity?.intent?.extras?.getString(CoinDetailActivity.EXTRA_COIN_ID)!!
        val coinSymbol = activity?.intent?.extras?.getString(CoinDetailActivity.EXTRA_COIN_SYMBOL)!!

        val viewModelFactory = CoinDetailViewModelFactory(coinId, coinSymbol)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(CoinDetailViewModel::class.java)
        // Registering the view model as an observer lets it react to this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)
        return viewModel
    }

    override fun inflateBindingLayout(inflater: LayoutInflater): FragmentCoinDetailBinding {
        return FragmentCoinDetailBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupAdMob()
        setupSwipeRefreshLayout { viewModel.refreshData() }

        showRefreshingProgress(viewModel.refreshing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MoveViewJob.getInstance(null, 0F, 0F, null, null)
    }

    /*
     * Menu
     */

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_coin_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each handled item returns true to consume the event; the web, store and share actions do
        // nothing when the fragment has no context.
        return when (item.itemId) {
            R.id.menu_coin_detail_about -> {
                showAboutDialog()
                true
            }
            R.id.menu_coin_detail_buy -> {
                context?.let { IntentUtility.startWebActivity(it, CryptoConfig.AFFILIATE_URL) }
                true
            }
            R.id.menu_coin_detail_privacy_policy -> {
                context?.let { IntentUtility.startWebActivity(it, CryptoConfig.PRIVACY_POLICY_URL) }
                true
            }
            R.id.menu_coin_detail_rate -> {
                context?.let { IntentUtility.startStoreActivity(it) }
                true
            }
            R.id.menu_coin_detail_share -> {
                context?.let { IntentUtility.startShareActivity(it, viewModel.getShareSubject(), viewModel.getShareText()) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /*
     * Actionbar setup
     */

    private fun setupActionBar() {
        val coinName = activity?.intent?.extras?.getString(CoinDetailActivity.EXTRA_COIN_NAME)!!
        alfonzActivity?.setupActionBar(ToolbarIndicator.BACK, coinName)

        // center Toolbar title
        val toolbar = binding.coinDetailAppbar.toolbar
        toolbar.extCenterTitle(0, 70)
    }

    /*
     * AdMob
     */

    private fun setupAdMob() {
        val context = context ?: return
        val unitId = getString(R.string.admob_unit_id_coin_detail)

        // No ad is created when the unit id resource is empty or there is no network, leaving
        // containerAdmob without an ad view.
        if (unitId != "" && NetworkUtility.isOnline(context)) {
            val borderPx = context.resources.getDimensionPixelSize(R.dimen.global_spacing_16)
            AdMobUtility.createAdView(context, unitId, AdSize.LARGE_BANNER, binding.containerAdmob, 1, borderPx)
        }
    }

    /*
     * Dialogs
     */

    private fun showAboutDialog() {
        // Nothing is shown when the fragment is detached and fragmentManager is null.
        fragmentManager?.let {
            val aboutDialogFragment = AboutDialogFragment.newInstance()
            // Setting this fragment as target gives the dialog a reference back to it through
            // getTargetFragment.
            aboutDialogFragment.setTargetFragment(this@CoinDetailFragment, 0)
            aboutDialogFragment.show(it, "about")
        }
    }
}
