/*
 * Suspending extension that returns whatever the factory's invoke() call produces.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory.IntroAlertSettingsScreenFactory

suspend fun IntroAlertSettingsScreenFactory.alertSettings() = invoke()
