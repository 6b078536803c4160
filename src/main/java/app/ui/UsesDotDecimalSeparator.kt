/*
 * Reports whether the default locale writes decimals with a dot, e.g. 1.5 rather than 1,5.
 */
package app.ui

import java.text.DecimalFormatSymbols

public class UsesDotDecimalSeparator : DecimalSeparatorProvider {
    override fun usesDotDecimalSeparator(): Boolean {
        return DecimalFormatSymbols.getInstance().decimalSeparator == '.'
    }
}
