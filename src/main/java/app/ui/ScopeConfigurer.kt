/*
 * Adapts block to accept an OnboardingMarker, ignoring it and passing DeleteUserKey.defaultKey
 * instead.
 */
package app.ui

class ScopeConfigurer(private val block: (SettingScreenTagOne) -> Unit) :
    (OnboardingMarker) -> Unit {
    override fun invoke(context: OnboardingMarker) = block(DeleteUserKey.defaultKey)
}
