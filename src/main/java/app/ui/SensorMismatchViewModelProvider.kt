/*
 * Supplies the mismatch dialog view model by asking the container from ScopeResolver.resolveKoin
 * for that class, with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel

class SensorMismatchViewModelProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> Any)?,
) : () -> OnboardingSensorMismatchDialogViewModel {
  /**
   * The unchecked cast means the stored function must produce parameters of the expected kind.
   */
  @Suppress("UNCHECKED_CAST")
  private fun createViewModel(): OnboardingSensorMismatchDialogViewModel =
    ScopeResolver.resolveKoin(callbacks)
      .get(OnboardingSensorMismatchDialogViewModel::class, qualifier, function as ParametersDefinition?)

  /**
   * Nothing is cached here, so each call goes through get again.
   */
  override fun invoke(): OnboardingSensorMismatchDialogViewModel {
    return createViewModel()
  }
}
