/*
 * Read-only onboarding state: renderable items, optional extra, readiness flag.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
interface OnboardingUiState : CardItem {
    val items: List<Renderable>
    val extra: Extra?
    val isReady: Boolean
}
