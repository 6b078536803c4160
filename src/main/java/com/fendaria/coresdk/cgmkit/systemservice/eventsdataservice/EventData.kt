package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.FastingGlucose

/**
 * The names DisplayableEvent gives its events, joined to the stored models that this version holds
 * (EventsDataService builds each displayable event from these): every model is a
 * DisplayableEventDatabaseModel, and the display time is the model's CalculatedTime.
 */
typealias EventData = DisplayableEventDatabaseModel

typealias CalculatedZonedDateTime = CalculatedTime

typealias AggregatedActivityEvent = AggregatedActivity

typealias BloodGlucoseEvent = UserEventRecord

typealias InsulinManualDoseEvent = UserEventRecord

typealias MealEvent = UserEventRecord

typealias NoteEvent = UserEventRecord

/** Exercise events are workout activities (DisplayableEvent.eventType reports them as WORKOUT_ACTIVITY). */
typealias ExerciseEvent = WorkoutActivity

typealias WorkoutActivityEvent = WorkoutActivity

typealias InsulinPenDoseEvent = PenDose

typealias InsulinPenEvent = PenEvent

typealias FastingGlucoseEvent = FastingGlucose

typealias NutritionEvent = com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models.NutritionEvent

typealias SleepEvent = com.fendaria.coresdk.cgmkit.health.models.SleepEvent

typealias SpikeEvent = com.fendaria.coresdk.cgmkit.stelo.SpikeEvent
