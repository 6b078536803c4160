package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Calls the SetTopAppBarNavigationIcon function with the captured arguments.
 *
 * If [showCloseNotArrow] is true, the close (X) icon is used. Otherwise, the back navigation arrow is used. The icon's
 * content description is taken from [TopAppBarStringCollection.navigationIconContentDescription]
 *
 * @param strings A collection of strings to use in the top app bar
 * @param showCloseNotArrow If true, display the Close (X) icon. Otherwise, a back navigation arrow is shown
 * @param onClick Click handler for the icon
 * @param testTag The test tag to use with this top app bar. It is used as the prefix of the icon's tag and id
 * @param tint The [Color] to be applied to the icon. If null, the default value of [DexPolarisUITheme.colorScheme].interactivePrimary
 * is applied
 */
class SetTopAppBarNavigationIconCall(
    private val strings: TopAppBarStringCollection,
    private val showCloseNotArrow: Boolean,
    private val onClick: () -> Unit,
    private val testTag: String,
    private val tint: Color?,
) {
    /**
     * Must be called from composition. All arguments are fixed at construction, so changing any of
     * them needs a new instance.
     */
    @Composable
    fun invoke() {
        // onClick is passed through unchanged; this class adds no click handling of its own.
        SetTopAppBarNavigationIcon(strings, showCloseNotArrow, onClick, testTag, tint)
    }
}
