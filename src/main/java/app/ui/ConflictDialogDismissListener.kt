/*
 * On a click, dismisses the fragment's dialog, runs the sound-conflict launch step with its view
 * model, and only then clears the fragment's state.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.ConflictScreenDialogFragment
import kotlinx.coroutines.runBlocking

internal class ConflictDialogDismissListener(val fragment: ConflictScreenDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireDialog().dismiss()
        val viewModel = ConflictScreenDialogFragment.getViewModel(fragment)
        // runBlocking holds the click thread until the launch step returns, so the state is
        // cleared afterwards.
        runBlocking {
            SoundConflictLaunchLambda(viewModel)
        }
        ConflictScreenDialogFragment.clearState(fragment)
    }
}
