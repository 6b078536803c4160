/*
 * Acts as a lazy factory: nothing is resolved at construction. Each invoke looks up the container
 * for the stored owner, then requests the view model with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel
import app.ui.DependencyQualifier
import app.ui.KoinResolver2

/** Resolves [OnboardingSensorMismatchDialogViewModel] from the dependency container of the given [ComponentCallbacks]. */
class SensorMismatchViewModelProvider2(
    private val owner: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any)?
) : () -> OnboardingSensorMismatchDialogViewModel {
  /**
   * A null qualifier or null parameters are handed to get as they are.
   */
  override fun invoke(): OnboardingSensorMismatchDialogViewModel =
      KoinResolver2.resolveKoin(owner)
          .get(OnboardingSensorMismatchDialogViewModel::class, qualifier, parameters)
}
