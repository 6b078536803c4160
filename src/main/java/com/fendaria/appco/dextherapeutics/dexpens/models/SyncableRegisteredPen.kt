/*
 * Holds a registered pen's name, device ID, MAC address, manufacturer and state as a serializable
 * record, and can build one from a connections screen state.
 */
package com.fendaria.appco.dextherapeutics.dexpens.models

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.google.gson.annotations.SerializedName
import app.ui.ConnectionsScreenState
import kotlinx.serialization.Serializable

/**
 * The class is marked for kotlinx serialization, while each field also carries a Gson name
 * annotation.
 */
@Serializable
data class SyncableRegisteredPen(
    @SerializedName("")
    val penName: String?,
    @SerializedName(value = "", alternate = [""])
    val deviceID: String,
    @SerializedName(value = "", alternate = [""])
    val macAddress: String,
    @SerializedName("")
    val manufacturer: PenManufacturer,
    @SerializedName("")
    val state: PenState,
) {

    /**
     * The state defaults to the screen state's defaultState() only when the caller passes none,
     * and pen() is called again for each copied field.
     */
    constructor(connectionsScreenState: ConnectionsScreenState, state: PenState = connectionsScreenState.defaultState()) :
            this(
                penName = connectionsScreenState.pen().penName,
                deviceID = connectionsScreenState.pen().deviceId,
                macAddress = connectionsScreenState.pen().macAddress,
                manufacturer = connectionsScreenState.pen().manufacturer,
                state = state
            )
}
