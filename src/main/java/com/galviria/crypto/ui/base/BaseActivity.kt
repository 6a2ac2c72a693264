package com.galviria.crypto.ui.base

import android.view.MenuItem
import org.alfonz.arch.AlfonzActivity
import org.alfonz.arch.AlfonzBindingFragment

abstract class BaseActivity : AlfonzActivity() {

    /**
     * The shown fragment handles back first, for example to leave the search mode.
     */
    override fun onBackPressed() {
        val handled = supportFragmentManager.fragments
            .filterIsInstance<AlfonzBindingFragment<*, *>>()
            .any { it.isVisible && it.onBackPressed() }
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow returns the same way as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
