/*
 * Turns a mg/dL glucose reading into locale-aware text, either as whole mg/dL or converted to
 * mmol/L with one decimal. Each call builds a fresh NumberFormat, so no formatter state is shared
 * between calls.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object GlucoseFormatter3 {
    /** Convert MG/dl to mmol */
    fun toMmol(mgdl: Mgdl): Mmol = Mgdl(mgdl.valueInMgdl).toMmol()

    fun format(
        mgdl: Mgdl,
        mmol: Boolean,
        locale: Locale = Locale.getDefault(),
        skipSuffix: Boolean = true,
    ): String {
        // The mmol branch converts first, so the one-decimal rounding applies to the converted
        // value.
        val value = if (mmol) toMmol(mgdl).value else mgdl.valueInMgdl.toDouble()

        val format = NumberFormat.getNumberInstance(locale)
        // Digit settings are applied only to a DecimalFormat; any other NumberFormat keeps the
        // locale's defaults.
        if (format is DecimalFormat) {
            // One fixed fraction digit and at least one integer digit, so 6 mmol/L prints as "6.0"
            // in an English locale and 0.5 keeps its leading zero.
            if (mmol) {
                format.isDecimalSeparatorAlwaysShown = true
                format.maximumFractionDigits = 1
                format.minimumFractionDigits = 1
                format.minimumIntegerDigits = 1
            } else {
                format.isDecimalSeparatorAlwaysShown = false
                format.maximumFractionDigits = 0
                format.minimumFractionDigits = 0
                format.minimumIntegerDigits = 1
            }
        }
        val basicFormat = format.format(value)

        // Post-processing runs only for mmol output with skipSuffix false, which the default
        // arguments never reach.
        return if (!mmol || skipSuffix) {
            basicFormat
        } else {
            // drop the two-character suffix after the decimal separator when it is present
            val decimalSep =
                if (format is DecimalFormat) {
                    format.decimalFormatSymbols.decimalSeparator
                } else {
                    '.'
                }
            val oneDecimalSuffix = "" + decimalSep + ""
            return if (basicFormat.endsWith(oneDecimalSuffix)) {
                basicFormat.dropLast(2)
            } else {
                basicFormat
            }
        }
    }
}
