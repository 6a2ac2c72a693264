/*
 * Carries the ConversionType object nested in a day-history reply; absent keys leave empty
 * strings.
 */
package com.galviria.crypto.entity.response

import com.google.gson.annotations.SerializedName

data class ConversionTypeEntity (
    @SerializedName("type") val type: String = "",
    @SerializedName("conversionSymbol") val conversionSymbol: String = ""
)
