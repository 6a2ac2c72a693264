package com.galviria.crypto.entity

import com.google.gson.annotations.SerializedName

/**
 * A coin as the markets endpoint lists it; the coin endpoint adds genesisDate and marketData.
 */
data class CoinEntity(
    @SerializedName("id") val id: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("current_price") val currentPrice: Double = 0.0,
    @SerializedName("market_cap") val marketCap: Double = 0.0,
    @SerializedName("market_cap_rank") val marketCapRank: Int = 0,
    @SerializedName("total_volume") val totalVolume: Double = 0.0,
    @SerializedName("price_change_percentage_24h") val priceChange24h: Double = 0.0,
    @SerializedName("genesis_date") val genesisDate: String?,
    @SerializedName("market_data") val marketData: MarketDataEntity?
)
