/*
 * Recalculates free disk space for each true value that is emitted; false values do nothing.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.g6txkit.g6core.G6Core
import kotlinx.coroutines.flow.FlowCollector

class DiskSpaceCollector<T>(private val g6Core: G6Core) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if (value) g6Core.diskSpaceService.calculateFreeSpace()
    }
}
