package app.ui

import androidx.navigation.NavType
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData

/**
 * Navigation type for blood glucose event data.
 */
object BloodGlucoseNavTypes {
    val BLOOD_GLUCOSE_NAV_TYPE: NavType<BloodGlucoseEventData> = BloodGlucoseEventNavType()
}
