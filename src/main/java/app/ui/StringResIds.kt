/*
 * Bundles seventeen Android string resource IDs into one immutable value that can be passed and
 * compared as a unit.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResIds(
        @StringRes val stringRes1: Int,
        @StringRes val stringRes2: Int,
        @StringRes val stringRes3: Int,
        @StringRes val stringRes4: Int,
        @StringRes val stringRes5: Int,
        @StringRes val stringRes6: Int,
        @StringRes val stringRes7: Int,
        @StringRes val stringRes8: Int,
        @StringRes val stringRes9: Int,
        @StringRes val stringRes10: Int,
        @StringRes val stringRes11: Int,
        @StringRes val stringRes12: Int,
        @StringRes val stringRes13: Int,
        @StringRes val stringRes14: Int,
        @StringRes val stringRes15: Int,
        @StringRes val stringRes16: Int,
        @StringRes val stringRes17: Int,
)
