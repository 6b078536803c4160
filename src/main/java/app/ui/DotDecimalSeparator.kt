/*
 * Reports whether the default locale formats decimals with a dot.
 */
package app.ui

import java.text.DecimalFormatSymbols

class DotDecimalSeparator : Dispatchable3 {

    override fun isDotSeparator() = DecimalFormatSymbols.getInstance().decimalSeparator == '.'
}
