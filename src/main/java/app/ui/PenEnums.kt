/*
 * Gives shared access to every pen model and pen colour enum entry.
 */
package app.ui

import com.pelbera.digitalhealth.novopen.sdk.PenColour
import com.pelbera.digitalhealth.novopen.sdk.PenModel

internal object PenEnums {
    val penModelEntries = PenModel.entries
    val penColourEntries = PenColour.entries
}
