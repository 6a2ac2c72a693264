/*
 * Models one day-history reply, mapped by Gson from capitalized keys: status fields, the Data list
 * of HistoryEntity rows, its TimeFrom to TimeTo span and a nested ConversionTypeEntity.
 */
package com.galviria.crypto.entity.response

import com.google.gson.annotations.SerializedName
import com.galviria.crypto.entity.HistoryEntity
import java.util.Date

data class DayHistoryResponse (
    @SerializedName("Response") val response: String = "",
    @SerializedName("Message") val message: String = "",
    @SerializedName("Type") val type: Int = 0,
    @SerializedName("Aggregated") val aggregated: Boolean = false,
    @SerializedName("Data") val data: List<HistoryEntity>?,
    @SerializedName("TimeTo") val timeTo: Date?,
    @SerializedName("TimeFrom") val timeFrom: Date?,
    @SerializedName("FirstValueInArray") val firstValueInArray: Boolean = false,
    @SerializedName("ConversionType") val conversionType: ConversionTypeEntity?
)
