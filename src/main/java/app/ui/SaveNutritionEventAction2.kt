/*
 * Builds and stores a nutrition event from a MealEntry. When the view model holds a non-empty
 * event id, the event is read by the entry's key; otherwise a new one is created. The entry's
 * food, carbs, start time, photo data and meal type are then written onto it, the photo is copied,
 * and the event is saved. Afterwards a boolean preference is set to false, and a notification may
 * be posted for a photo not yet uploaded or rejected. Steps run in order, so a throw stops every
 * later step.
 */
package app.ui

import android.content.Context
import androidx.core.content.edit
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

class SaveNutritionEventAction2(
    private val model: AddEditNutritionViewModel,
    private val service: IEventsDataService,
    private val entry: MealEntry,
    private val context: Context
) {
    suspend fun saveEvent() {
        val eventId: String? = model.eventId

        // Both casts throw ClassCastException if the service returns another event subtype.
        val eventElement: DisplayableEvent.NutritionDisplayableEvent = if (!eventId.isNullOrEmpty()) {
            val eventIdentifier: String = entry.eventKey
            service.readDisplayableEvent(DisplayableEventType.NUTRITION, eventIdentifier) as DisplayableEvent.NutritionDisplayableEvent
        } else {
            service.createDisplayableEvent(DisplayableEventType.NUTRITION) as DisplayableEvent.NutritionDisplayableEvent
        }

        val date = entry.date
        val time = entry.time
        val timestampInMillis = app.util.combineDateAndTimeToMillis(date = date, time = time)

        val nutritionFoodItem = entry.foodItem
        // An empty food item falls back to the entry's default, so the stored value is never the
        // empty string unless the default is.
        eventElement.foodItem = nutritionFoodItem.ifEmpty { entry.defaultFoodItem }
        // Empty carbs are stored as null; non-numeric text such as "12g" makes toFloat throw
        // NumberFormatException.
        eventElement.carbsTotal = if (entry.carbs.isEmpty()) null else entry.carbs.toFloat()
        eventElement.startTime = CalculatedTime(timestampInMillis, true)

        // A new photo without stored photo data gets fresh photo info; otherwise stored data is reused
        val photoJson = if (entry.photoUri != null && entry.source.isEmpty()) {
            // A picked photo with no stored source gets new photo info keyed by the entry's
            // location.
            val photoInfo = PhotoInfo(entry.location)
            photoInfo.toJson()
        } else if (entry.source.isNotEmpty()) {
            entry.source
        } else {
            null
        }

        eventElement.photoDataString = photoJson
        eventElement.mealType = entry.mealType

        val details = StringDecoder10.decode("", 1815.toShort()) + eventElement
        model.logger.d("", details)
        model.bulkDataLogger.logButtonClicked(Record2("").screenName, "")
        // Runs before the save, so a failure here leaves the event unsaved.
        PhotoFileHelper.copyPhotoToCache(
            context = context,
            photoGuid = entry.location,
            photoUri = entry.photoUri,
            logger = model.developerlogger,
            isPhotoDeleted = model.isPhotoDeleted
        )
        service.saveDisplayableEvent(eventElement)

        val prefs = model.sharedPreferences
        // The androidx edit extension applies the change asynchronously by default.
        prefs.edit {
            val key = ""
            putBoolean(key, false)
        }

        // Parses the entry's stored source, not the JSON just built for a new photo.
        val photoInfo = PhotoInfo.fromJson(entry.source)

        // Notifies only when there is a photo URI, and either no parsed info exists or the photo
        // is neither uploaded nor rejected; without parsed info the entry's location serves as the
        // photo id.
        if (photoInfo == null || (!photoInfo.isUploaded && !photoInfo.isRejected)) {
            val uri = entry.photoUri
            if (uri != null) {
                NotificationHelper.showNotification(
                    app = model.application,
                    eventGuid = eventElement.id,
                    displayableEventType = DisplayableEventType.NUTRITION,
                    photoUri = uri,
                    photoInfoGuid = photoInfo?.id ?: entry.location
                )
            }
        }
    }
}
