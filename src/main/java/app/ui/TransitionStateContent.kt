/*
 * A composable that hands its three arguments unchanged to InsulinEventPanel.
 */
package app.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable

@Composable
fun TransitionStateContent(albumId: Int, transitionState: MutableTransitionState<Boolean>, cd: String) {
    InsulinEventPanel(albumId, transitionState, cd)
}
