/*
 * Hosts the coin list screen by inflating its layout, and newIntent builds the intent other
 * screens use to open it.
 */
package com.galviria.crypto.ui.coinlist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galviria.crypto.R
import com.galviria.crypto.ui.base.BaseActivity

class CoinListActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, CoinListActivity::class.java)
            // If this activity is already running in the task, the activities above it are closed
            // instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_list)
    }
}
