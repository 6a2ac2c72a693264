/*
 * Hosts the coin detail screen: the activity only inflates its layout, while the companion builds
 * the launch intent that carries the coin id, symbol and name as string extras. CoinDetailFragment
 * reads these back through the same key constants, so callers should start the screen with
 * newIntent.
 */
package com.galviria.crypto.ui.coindetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galviria.crypto.R
import com.galviria.crypto.ui.base.BaseActivity

class CoinDetailActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_detail)
    }

    companion object {
        const val EXTRA_COIN_ID = "coin_id"
        const val EXTRA_COIN_SYMBOL = "coin_symbol"
        const val EXTRA_COIN_NAME = "coin_name"
        fun newIntent(context: Context, coinId: String, coinSymbol: String, coinName: String): Intent {
            return Intent(context, CoinDetailActivity::class.java).apply {
                putExtra(EXTRA_COIN_ID, coinId)
                putExtra(EXTRA_COIN_SYMBOL, coinSymbol)
                putExtra(EXTRA_COIN_NAME, coinName)
                // CLEAR_TOP removes activities above an existing instance of this activity in the
                // task instead of stacking another copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
