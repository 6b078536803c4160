package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.pendataservice.PenDataService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import kotlinx.coroutines.flow.FlowCollector

internal class PenEventCollector2(private val service: PenDataService): FlowCollector<DisplayableEventDatabaseModel> {
    override suspend fun emit(value: DisplayableEventDatabaseModel) {
        val currentTime = service.timeProvider.currentTime.epochTime
        val purgeInstant = currentTime - PenDataService.PURGE_OLDER_THAN_IN_MILLIS
        service.penDoseRepository.deletePenDoses(purgeInstant)
        service.penEventRepository.deletePenEvents(purgeInstant)
    }
}
