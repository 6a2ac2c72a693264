/*
 * Names seven sort orders as plain constants with no attached data.
 */
package com.galviria.crypto.entity

enum class SortEnum{
    MARKET_CAP,
    LOWEST_CAP,
    BULL_CHANGE,
    BEAR_CHANGE,
    VOLUME,
    PRICE,
    ALPHABET
}
