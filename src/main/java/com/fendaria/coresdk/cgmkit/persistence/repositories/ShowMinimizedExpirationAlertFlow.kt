/*
 * Emits a single false value to the given collector, then returns.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun showMinimizedExpirationAlert(collector: FlowCollector<Boolean>) {
    collector.emit(false)
}
