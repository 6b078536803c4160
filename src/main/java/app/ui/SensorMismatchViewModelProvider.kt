package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel

class SensorMismatchViewModelProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: () -> Any,
) : () -> OnboardingSensorMismatchDialogViewModel {
  private fun createViewModel(): OnboardingSensorMismatchDialogViewModel =
    ScopeResolver.resolveKoin(callbacks)
      .getInstance(OnboardingSensorMismatchDialogViewModel::class, qualifier, function)

  override fun invoke(): OnboardingSensorMismatchDialogViewModel {
    return createViewModel()
  }
}
