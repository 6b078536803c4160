package app.ui

import android.util.Patterns

/** Tells whether a text is a web address (the platform's web-URL pattern), as the safety statements' web view client asks. */
object UrlChecker {
    fun matches(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()
}
