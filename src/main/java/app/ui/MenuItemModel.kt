/*
 * Groups one menu item's string resource ids with related resource sets; as a data class, its
 * equality compares all six fields.
 */
package app.ui

import androidx.annotation.StringRes

data class MenuItemModel(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val iconRes: Int,
    val stringBundle: StringResBundle3,
    val labelIds: LabelResIds,
    val stringSet: StringResourceSet2
)
