package com.fendaria.cgmfoundation.systemstate

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.google.gson.annotations.SerializedName

/**
 * Class representing the current operational state of the CGM system
 * @param txState The transmitter session state
 * @param authStatus The authorization status
 * @param warnings The system warnings currently active, if any
 */
data class OperationalState(
    @SerializedName("txState")
    val txState: TxState,
    @SerializedName("authStatus")
    @Deprecated("This property has been deprecated and will be removed in future releases. Consider accessing AuthStatus from IAuthManager.")
    val authStatus: AuthStatus,
    @SerializedName("warnings")
    val warnings: List<CgmSystemWarningModel>?
)
