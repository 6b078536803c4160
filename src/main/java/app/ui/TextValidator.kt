package app.ui

import java.util.Locale

class TextValidator(val host: ScheduleEntry2) : (String) -> Boolean {

    override fun invoke(p1: String): Boolean {
        // The host flag chooses between the locale-aware text rules and the pattern/length check
        val useTextRules = host.useTextRules
        val locale = Locale.getDefault()

        return if (!useTextRules) {
            Regex("").containsMatchIn(p1) || p1.length > 3
        } else {
            isValidText(p1, 3, strict = false, trim = true, locale = locale)
        }
    }
}
