package com.fendaria.coresdk.g7txkit.txservice

import android.content.Context
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.G7Delegate
import com.fendaria.coresdk.transmitterG7.G7TxConfiguration
import com.fendaria.coresdk.transmitterG7.G7UserCommandDelegate
import com.fendaria.coresdk.transmitterG7.ITxManagerG7
import com.fendaria.coresdk.transmitterG7.TxManagerG7
import com.fendaria.coresdk.transmitterG7.persistence.G7PersistenceDelegate
import com.fendaria.coresdk.transmitterG7.persistence.G7TxControllerCache

/**
 * Makes the G7 transmitter manager for the service: the manager tells the time through
 * [TxManagerSystemTimeProvider] and logs through [TxManagerDeveloperLogger], both backed by this factory.
 */
@ExperimentalUnsignedTypes
class TxManagerFactory(
    private val appContext: Context,
    internal val devLogger: IDeveloperLogger,
) {
    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    fun create(
        configuration: G7TxConfiguration,
        persistenceDelegate: G7PersistenceDelegate,
        delegate: G7Delegate,
        userCommandDelegate: G7UserCommandDelegate,
        supportedProducts: List<TxProduct>,
        initialControllerCache: G7TxControllerCache?,
    ): ITxManagerG7 = TxManagerG7(
        appContext,
        persistenceDelegate,
        configuration,
        TxManagerSystemTimeProvider(this),
        delegate,
        userCommandDelegate,
        TxManagerDeveloperLogger(this),
        supportedProducts,
        initialControllerCache = initialControllerCache,
    )
}
