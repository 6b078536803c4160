/*
 * Declares the suspending authentication contract, whose result is a nullable AuthError.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication

interface ITxAuthenticator {
    /**
     * Overrides inherit the default isDeviceBonded = false, since Kotlin forbids an override from
     * redeclaring a default.
     */
    suspend fun authenticate(
        communication: IBleCommunication,
        supportedProducts: List<TxProduct>,
        isDeviceBonded: Boolean = false
    ): AuthError?
}
