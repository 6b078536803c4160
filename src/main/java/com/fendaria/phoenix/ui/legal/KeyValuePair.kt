/*
 * Gson-mapped record holding one string key with its string value.
 */
package com.fendaria.phoenix.ui.legal

import com.google.gson.annotations.SerializedName

data class KeyValuePair(
    @SerializedName("")
    val key: String,
    @SerializedName("")
    val value: String
)
