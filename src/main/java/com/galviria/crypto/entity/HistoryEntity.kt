package com.galviria.crypto.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One row of the daily history; time is the day's unix timestamp.
 */
data class HistoryEntity(
    @SerializedName("time") val time: Date,
    @SerializedName("high") val high: Double = 0.0,
    @SerializedName("low") val low: Double = 0.0,
    @SerializedName("open") val open: Double = 0.0,
    @SerializedName("volumefrom") val volumeFrom: Double = 0.0,
    @SerializedName("volumeto") val volumeTo: Double = 0.0,
    @SerializedName("close") val close: Double = 0.0
)
