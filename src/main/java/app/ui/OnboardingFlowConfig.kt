package app.ui

import kotlinx.serialization.Serializable

/** Controls whether or not to use abbreviated onboarding flow */
@Serializable
data class OnboardingFlowConfig(val isAbbreviatedOnboardingFlow: Boolean = false) : NavRoutes()
