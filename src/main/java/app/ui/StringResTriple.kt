/*
 * Holds three string resource ids, compared and copied by value.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResTriple(
    @StringRes val firstResId: Int,
    @StringRes val secondResId: Int,
    @StringRes val thirdResId: Int
)
