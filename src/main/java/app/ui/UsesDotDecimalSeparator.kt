package app.ui

import java.text.DecimalFormatSymbols

public class UsesDotDecimalSeparator : StateCheck {
    override fun usesDotDecimalSeparator(): Boolean {
        return DecimalFormatSymbols.getInstance().decimalSeparator == '.'
    }
}
