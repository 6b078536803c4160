package app.ui

/**
 * The phone's state as sent to the watch (serialized with Gson): the stored onboarding flag, whether express
 * onboarding is enabled and app education completed, the latest warm-up minutes and the phone conflicts
 * as JSON.
 */
data class PhoneStateInfo(
    val isOnboarding: Boolean,
    val expressOnboardingEnabled: Boolean,
    val appEducationCompleted: Boolean,
    val warmupMinutes: Long?,
    val phoneConflicts: String,
)
