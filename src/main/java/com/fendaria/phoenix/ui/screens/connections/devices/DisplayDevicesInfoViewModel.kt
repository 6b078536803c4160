/*
 * Passes the logger to its logging base class and exposes one Boolean flag flow taken from the
 * relay.
 */
package com.fendaria.phoenix.ui.screens.connections.devices

import app.ui.ObservableBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import kotlinx.coroutines.flow.MutableStateFlow

class DisplayDevicesInfoViewModel constructor(
    gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {
    /**
     * Fetched once at construction; its mutable type lets callers write to it too.
     */
    val isClassicWatchFeatureEnabled: MutableStateFlow<Boolean> = gcsFeatureFlagRelay.isClassicWatchFeatureEnabled()
}
