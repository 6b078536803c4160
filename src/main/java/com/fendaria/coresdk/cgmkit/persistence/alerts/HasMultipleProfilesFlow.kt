package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a profile count to whether more than one profile exists.
 */
internal class HasMultipleProfilesFlow(
    private val upstream: Flow<Int>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasMultipleProfilesCollector(collector))
    }
}
