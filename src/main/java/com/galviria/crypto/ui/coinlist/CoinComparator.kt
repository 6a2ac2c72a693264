/*
 * Orders coins by the criterion fixed at construction. Each SortEnum case compares one field, and
 * swapping the arguments gives descending order, e.g. the highest market cap comes first.
 */
package com.galviria.crypto.ui.coinlist

import com.galviria.crypto.entity.CoinEntity
import com.galviria.crypto.entity.SortEnum

class CoinComparator(private val sort: SortEnum) : Comparator<CoinEntity> {
    override fun compare(coin1: CoinEntity?, coin2: CoinEntity?): Int {
        // A null first coin always sorts first, even against another null, and only then is a null
        // second coin sorted last.
        if (coin1 == null) {
            return -1
        } else if (coin2 == null) {
            return 1
        } else {
            // Any sort value without its own case falls back to ascending market cap rank.
            when (sort) {
                SortEnum.MARKET_CAP -> return coin2.marketCap.compareTo(coin1.marketCap)
                SortEnum.LOWEST_CAP -> return coin1.marketCap.compareTo(coin2.marketCap)
                SortEnum.BULL_CHANGE -> return coin2.priceChange24h.compareTo(coin1.priceChange24h)
                SortEnum.BEAR_CHANGE -> return coin1.priceChange24h.compareTo(coin2.priceChange24h)
                SortEnum.VOLUME -> return coin2.totalVolume.compareTo(coin1.totalVolume)
                SortEnum.PRICE -> return coin2.currentPrice.compareTo(coin1.currentPrice)
                // Ignores letter case, so names differing only in case tie.
                SortEnum.ALPHABET -> return coin1.name.compareTo(coin2.name, true)

                else -> return coin1.marketCapRank.compareTo(coin2.marketCapRank)
            }
        }
    }
}
