package app.ui

/** The consent dialog's page under the name its screen setter uses. */
typealias BtoOnboardingConsentState = ConsentScreen
