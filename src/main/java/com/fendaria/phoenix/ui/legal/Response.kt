/*
 * Gson-mapped reply with one flag telling whether all agreements are accepted.
 */
package com.fendaria.phoenix.ui.legal

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("")
    val areAllAccepted: Boolean
)
