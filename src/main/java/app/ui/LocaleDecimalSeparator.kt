/*
 * The number format is looked up on every call, so a changed default locale takes effect.
 */
package app.ui

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/** Provides the default locale's decimal separator [Char] */
public class LocaleDecimalSeparator {
    public fun decimalSeparator(): Char {
        val instance = NumberFormat.getInstance(Locale.getDefault())

        // Only DecimalFormat exposes format symbols; any other format falls back to '.'.
        return when (instance) {
            is DecimalFormat -> instance.decimalFormatSymbols.decimalSeparator
            else -> '.'
        }
    }
}
