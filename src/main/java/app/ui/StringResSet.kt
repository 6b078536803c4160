package app.ui

import androidx.annotation.StringRes

/**
 * This data class represents seven Android string resources.
 */
data class StringResSet(
    @StringRes val stringRes1: Int,
    @StringRes val stringRes2: Int,
    @StringRes val stringRes3: Int,
    @StringRes val stringRes4: Int,
    @StringRes val stringRes5: Int,
    @StringRes val stringRes6: Int,
    @StringRes val stringRes7: Int,
)
