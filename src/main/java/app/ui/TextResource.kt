/*
 * Holds a string resource id as a data class implementing StableBase.
 */
package app.ui

import androidx.annotation.StringRes

data class TextResource(
    @StringRes val resId: Int,
) : StableBase
