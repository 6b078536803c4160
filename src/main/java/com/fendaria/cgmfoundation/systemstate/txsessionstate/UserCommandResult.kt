/*
 * Holds one user command outcome (type, whether it was accepted, processing time), with Gson JSON
 * names fixed by SerializedName.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

data class UserCommandResult(
    @SerializedName("type")
    val type: UserCommandType,
    @SerializedName("accepted")
    val accepted: Boolean,
    @SerializedName("processTime")
    val processTime: CalculatedTime
)
