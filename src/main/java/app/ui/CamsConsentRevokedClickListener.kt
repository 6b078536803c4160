/*
 * Turns a click into a coroutine launched on the dialog fragment's view model, passing along the
 * clicked view and the navigation controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogFragment

class CamsConsentRevokedClickListener(private val fragment: CamsConsentRevokedDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val model = CamsConsentRevokedDialogFragment.viewModelOf(fragment)
        // findNavController runs at click time, so the fragment must be inside a navigation host
        // by then or the call throws.
        model.launchCoroutine(
            CamsConsentRevokedLambda(
                model,
                v,
                fragment.findNavController(),
                null
            )
        )
    }
}
