/*
 * Defines the callbacks the coin list view handles for the floating button, the search action
 * mode, search suggestions and item clicks.
 */
package com.galviria.crypto.ui.coinlist

import com.galviria.crypto.entity.CoinEntity

import org.alfonz.adapter.AdapterView
import org.alfonz.arch.AlfonzView

interface CoinListView : AlfonzView, AdapterView {
    fun onFabClick()
    fun onPrepareActionMode()
    fun onDestroyActionMode()
    fun onSuggest(query: String): ArrayList<Array<String>>
    fun onSearch(query: String)
    fun onItemClick(coin: CoinEntity)
}
