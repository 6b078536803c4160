/*
 * An immutable data class grouping string, plural, description and title resource IDs with a
 * ResIdPair.
 */
package app.ui

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

data class StringResourceSet3(
    @StringRes val stringResId: Int,
    @PluralsRes val pluralResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val titleResId: Int,
    val resIdPair: ResIdPair,
)
