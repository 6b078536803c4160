/*
 * When the share consent dialog is cancelled, launches a consent screen effect through the view
 * model's logger, giving it the model and navigation controller.
 */
package app.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment

internal class ShareConsentCancelListener(
  private val fragment: ShareOnboardingConsentFragment,
) : DialogInterface.OnCancelListener {
  override fun onCancel(arg: DialogInterface) {
    val model = fragment.viewModel()
    // findNavController throws unless the fragment sits inside a navigation host.
    val controller = fragment.findNavController()
    model.bulkDataLogger.launchCoroutine(ConsentScreenEffect(model, controller, null))
  }
}
