/*
 * Shares one NavType for carrying InsulinEventData as navigation arguments.
 */
package app.ui

import androidx.navigation.NavType

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData

val type: NavType<InsulinEventData> = InsulinEventNavType()
