/*
 * Shows the recommendations screen and sends its back and next callbacks to the matching handlers
 * on the given fragment.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations.RecommendationsFragment

@Composable
fun RecommendationsContent(
    recommendationsFragment: RecommendationsFragment,
) = RecommendationsScreen(
    onBackPressed = { recommendationsFragment.onBackPressedOnScreen() },
    onNextClicked = { recommendationsFragment.onNextClicked() },
)
