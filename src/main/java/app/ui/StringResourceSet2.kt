/*
 * Groups eighteen Android string resource IDs into one immutable value, so a set of texts can be
 * passed around, compared and copied as a unit.
 */
package app.ui

import androidx.annotation.StringRes

data class StringResourceSet2(
    @StringRes val stringResId1: Int,
    @StringRes val stringResId2: Int,
    @StringRes val stringResId3: Int,
    @StringRes val stringResId4: Int,
    @StringRes val stringResId5: Int,
    @StringRes val stringResId6: Int,
    @StringRes val stringResId7: Int,
    @StringRes val stringResId8: Int,
    @StringRes val stringResId9: Int,
    @StringRes val stringResId10: Int,
    @StringRes val stringResId11: Int,
    @StringRes val stringResId12: Int,
    @StringRes val stringResId13: Int,
    @StringRes val stringResId14: Int,
    @StringRes val stringResId15: Int,
    @StringRes val stringResId16: Int,
    @StringRes val stringResId17: Int,
    @StringRes val stringResId18: Int
)
