package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import java.util.Locale

/** Writes a glucose value as the user types it in their unit: whole mg/dL, or mmol/L with one decimal. */
object GlucoseValueFormatter {
    fun format(value: Mgdl, isMmol: Boolean): String =
        if (isMmol) {
            String.format(Locale.getDefault(), "%.1f", value.toMmol().value)
        } else {
            value.valueInMgdl.toString()
        }
}
