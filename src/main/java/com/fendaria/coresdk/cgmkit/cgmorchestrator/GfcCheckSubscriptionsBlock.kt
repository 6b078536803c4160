/*
 * Watches internal settings changes and passes each distinct one to the GFC manager's collector.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.sdkutils.reflect.GfcStatusCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspends for as long as the publisher emits; only values that differ from the previous one pass.
 */
internal suspend fun CgmOrchestrator.setupGfcCheckSubscriptionsBlock(manager: IGFCManager) {
    // only forward change updates when value changed
    getInternalKeysSettingsService().internalSettingsChangedPublisher
        .distinctUntilChanged()
        .collect(GfcStatusCollector(manager, this))
}
