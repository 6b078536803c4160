/*
 * On each call, returns argumentsOf applied to the threshold parsed from the fragment's argument
 * bundle.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsFragment

internal class SignalLossSettingsLambda(
  val fragment: SignalLossSettingsFragment
) : Function0<Any?> {
  override fun invoke(): Any? {
    // requireArguments throws when the fragment has no arguments set.
    return argumentsOf(SignalLossSettingsFragmentArgs.fromBundle(fragment.requireArguments()).threshold)
  }
}
