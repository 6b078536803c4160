/*
 * Collects snapshot state changes, mapping each with mapLatest so a newer value cancels an
 * unfinished mapping.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.mapLatest

suspend fun SnapshotStateOwner.SnapshotFlowCollector() = snapshotFlow(SnapshotStateReader(this))
        .mapLatest(SnapshotStateMapper(this, null))
        .collect(SnapshotStateCollector(this))
