package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent

/**
 * Action for deleting an event.
 * Workout activities and medication events are only deleted when their source platform is Fendaria.
 * @param event: the DisplayableEvent to delete.
 * @param service: The EventsDataService.
 */
internal class DeleteDisplayableEventAction(
    private val event: DisplayableEvent,
    private val service: EventsDataService
) {
    /**
     * Deletes an event. Workout activities and medication events are only deleted when
     * their source platform is Fendaria; unsupported event types are logged.
     * @return boolean indicating whether the event was successfully deleted.
     */
    suspend operator fun invoke() =
        when (val model = event.eventData) {
            is PenDose -> {
                service.penDoseRepository.deletePenDose(model.doseId)
            }
            is UserEventRecord -> {
                service.userEventRepository.delete(model.eventID)
                true
            }
            is NutritionEvent -> {
                service.nutritionEventRepository.delete(model.eventId)
            }
            is WorkoutActivity -> {
                when (model.platform) {
                    SourcePlatform.Fendaria -> {
                        service.workoutActivityRepository.delete(
                            model.recordId, listOf(SourcePlatform.Fendaria)
                        )
                        true
                    }
                    else -> false
                }
            }
            is MedicationEvent -> {
                when (model.sourcePlatform) {
                    SourcePlatform.Fendaria -> {
                        service.medicationEventRepository.delete(model.eventId)
                        true
                    }
                    else -> false
                }
            }
            is FastingGlucose -> {
                service.fastingGlucoseRepository.delete(model.eventId)
            }
            else -> {
                service.developerLogger.e("", "$event")
                false
            }
        }
}
