package com.fendaria.appco.dexeventsui.viewmodels

import android.content.Context
import android.content.SharedPreferences
import app.ui.SyncPhotosCoroutine
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Uploads the photos of the last two weeks' events that did not reach the cloud yet (the app runs
 * it once it comes to the foreground), and writes each upload's result back into its event.
 */
class PhotoSync(val applicationContext: Context) : KoinComponent {

    val tag: String = ""

    val logger: ILoggerWrapper by inject()
    val eventSettingsRepository: EventSettingsRepository by inject()
    val eventsService: IEventsDataService by inject()
    val cloudService: ICloudService by inject()
    val sharedPreferences: SharedPreferences by inject()
    val bulkDataLogger: IDexBulkDataLogger by inject()

    suspend fun syncPhotosWithServer() {
        SyncPhotosCoroutine(this)()
    }

    /** Stores [photoInfo] as the photo data of [event]; nothing happens without either. */
    suspend fun updateEventWithPhotoInfo(event: DisplayableEvent?, photoInfo: PhotoInfo?) {
        if (event == null || photoInfo == null) return
        val photoData = photoInfo.toJson()
        val updated = when (event) {
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> event.copy(eventData = event.eventData.copy(photoData = photoData))
            is DisplayableEvent.MedicationDisplayableEvent -> event.copy(eventData = event.eventData.copy(photoData = photoData))
            is DisplayableEvent.InsulinManualDoseDisplayableEvent -> event.copy(eventData = event.eventData.copy(photoData = photoData))
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> event.copy(eventData = event.eventData.copy(photoData = photoData))
            is DisplayableEvent.NutritionDisplayableEvent -> event.copy(eventData = event.eventData.copy(photoData = photoData))
            is DisplayableEvent.NoteDisplayableEvent -> event.copy(eventData = event.eventData.copy(photoData = photoData))
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> event.copy(eventData = event.eventData.copy(photoData = photoData))
            else -> return
        }
        eventsService.saveDisplayableEvent(updated)
    }
}
