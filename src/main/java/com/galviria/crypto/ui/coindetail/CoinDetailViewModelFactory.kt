/*
 * Builds a CoinDetailViewModel from the given coin id and symbol, casting it to whatever class is
 * requested.
 */
package com.galviria.crypto.ui.coindetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoinDetailViewModelFactory(
    private val coinId: String,
    private val coinSymbol: String
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CoinDetailViewModel(coinId, coinSymbol) as T
    }

}
