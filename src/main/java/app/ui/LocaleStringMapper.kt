/*
 * Formats each string with no arguments, using the default locale read per call.
 */
package app.ui

import java.util.Locale

object LocaleStringMapper : Function1<String, String> {
    override fun invoke(it: String): String {
        val locale = Locale.getDefault()
        return it.format(locale = locale)
    }
}
