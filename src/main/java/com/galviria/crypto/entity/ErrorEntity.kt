package com.galviria.crypto.entity

import com.google.gson.annotations.SerializedName

/**
 * The error body of the API.
 */
data class ErrorEntity(
    @SerializedName("error") val error: String = "",
    @SerializedName("message") val message: String = ""
)
