/*
 * Starts a non-null intent from the insulin info fragment, then tells its view model that the
 * launch is done.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.screens.clarity.InsulinInfoDialogFragment

/**
 * Intent handler bound to the insulin info fragment.
 */
internal class InsulinIntentHandler(
    private val fragment: InsulinInfoDialogFragment,
) : Function1<Intent?, Unit> {
    override fun invoke(intent: Intent?) {
        // A null intent does nothing, so the view model is not notified.
        if (intent != null) {
            LaunchHook.notifyLaunch()
            fragment.startActivity(intent)
            fragment.viewModel.launchIntentDone()
        }
    }
}
