/*
 * Singleton collector that logs each transmitter state through the settings service obtained from
 * InjectedValues.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.SettingsService

import kotlinx.coroutines.flow.FlowCollector

internal object TxStateLogCollector : FlowCollector<TxState> {
    override suspend fun emit(value: TxState) {
        // as? yields null when the lookup gives null or the instance is not a SettingsService; in
        // that case the state is skipped without logging.
        val settingsService = InjectedValues.getValueOrNull(ISettingsService::class) as? SettingsService
        settingsService?.logTxSN(value)
    }
}
