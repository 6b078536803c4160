/*
 * Holds one platform connection as an immutable Gson-mapped record, with its type, state, optional
 * connection details and a creation time kept as a string.
 */
package com.fendaria.appco.dexutils.cloudservice.model

import com.google.gson.annotations.SerializedName
import app.ui.Keep

/**
 * connectionDetails is the only property declared nullable, so callers must handle a connection
 * that has no details.
 */
@Keep
data class PlatformConnection(
    @SerializedName("|x")
    @field:Keep
    val id: String,
    @SerializedName("")
    @field:Keep
    val name: String,
    @SerializedName("")
    @field:Keep
    val type: ConnectionType,
    @SerializedName("")
    @field:Keep
    val state: ConnectionState,
    @SerializedName("")
    @field:Keep
    val connectionDetails: ConnectionDetails?,
    @SerializedName("")
    @field:Keep
    val createdAt: String
)
