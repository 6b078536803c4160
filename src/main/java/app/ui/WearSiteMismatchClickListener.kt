package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment
import kotlinx.coroutines.launch

// Class: WearSiteMismatchClickListener
// Base: View.OnClickListener
// Role: Launches work on the dialog's lifecycle scope, then dismisses the dialog.
class WearSiteMismatchClickListener(
    val fragment: OnboardingSensorMismatchWearSiteDialogFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.lifecycleScope.launch {
            WearSiteMismatchBackPressAction(fragment)()
        }
        fragment.dismiss()
    }
}
