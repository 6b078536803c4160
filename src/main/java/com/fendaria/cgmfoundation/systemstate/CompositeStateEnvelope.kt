/*
 * Groups a local system state, an optional companion state that may be null, and alerts keyed by
 * identifier into one value whose fields Gson reads and writes under the given JSON names.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.google.gson.annotations.SerializedName

data class CompositeStateEnvelope(
    @SerializedName("localSystemState") val localSystemState: CgmSystemState,
    @SerializedName("companionState") val companionState: CgmSystemState?,
    @SerializedName("alertsMap") val alertsMap: Map<AlertIdentifier, AlertModel>
)
