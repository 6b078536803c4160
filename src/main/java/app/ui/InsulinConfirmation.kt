/*
 * Serializable ScreenRoute3 subtype that carries one InsulinEventData value.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs InsulinEventData to be serializable for this class to compile.
 */
@Serializable
data class InsulinConfirmation(
    val insulinEventData: InsulinEventData,
) : ScreenRoute3()
