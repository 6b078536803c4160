package com.fendaria.appco.dexpolarisui.widget.utils

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats insulin unit amounts for the device's locale.
 */
object UnitUtil {
    /**
     * [units] written with the locale's decimal separator: 3.1 gives "3.1", or "3,1" in a comma
     * locale.
     */
    fun getLocalizedUnitsStringFromDouble(units: Double): String =
        NumberFormat.getNumberInstance(Locale.getDefault()).format(units)
}
