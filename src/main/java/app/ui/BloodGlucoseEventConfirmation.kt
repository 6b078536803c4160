/*
 * Routes subtype, built with an empty string, whose only state is one blood glucose event's data.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization also needs a serializer for BloodGlucoseEventData.
 */
@Serializable
data class BloodGlucoseEventConfirmation(
    val bloodGlucoseEventData: BloodGlucoseEventData
) : Routes("")
