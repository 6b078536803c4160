/*
 * Implements ITxAuthenticator by building one Authentication from the constructor arguments and
 * forwarding every authenticate call to it unchanged. It returns whatever nullable AuthError that
 * call yields.
 */
package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.G7Delegate
import com.fendaria.coresdk.transmitterG7.G7Profile
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate

class G7Authenticator(
    profile: G7Profile,
    cacheDelegate: G7ControllerCacheDelegate,
    delegate: G7Delegate,
    developerLogger: IDeveloperLogger
) : ITxAuthenticator {
    @JvmField
    val auth = Authentication(
        cacheDelegate,
        profile,
        delegate,
        developerLogger
    )

    override suspend fun authenticate(
        communication: IBleCommunication,
        supportedProducts: List<TxProduct>,
        isDeviceBonded: Boolean
    ): AuthError? = auth.authenticate(
        communication, supportedProducts, isDeviceBonded
    )
}
