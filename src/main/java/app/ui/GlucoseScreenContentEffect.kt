/*
 * Each call replaces the fragment's compose view content with GlucoseThemedContent, passing the
 * modal visibility flag and the fragment itself.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseScreenContentEffect(
    private val fragment: GlucoseScreenFragment,
) {

    suspend operator fun invoke(modalActionsVisible: Boolean) {
        fragment.binding.composeView.setContent {
            GlucoseThemedContent(
                modalActionsVisible = modalActionsVisible,
                fragment = fragment,
            )
        }
    }
}
