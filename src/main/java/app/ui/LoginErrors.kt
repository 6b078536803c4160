package app.ui

import androidx.annotation.StringRes

/** The messages of the login's errors. */
object LoginErrors {
    /** The message of an error that a retry of the login page may mend. */
    @StringRes
    val retryErrorId: Int = R.string.error_retry
}
