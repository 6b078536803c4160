/*
 * Handles the restart button on the recoverable-error screen. It logs the press, starts a save
 * coroutine on the IO context, then restarts the app from the fragment's activity.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.RecoverableErrorStateFragment

class FragmentClickListener4(val fragment: RecoverableErrorStateFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.bulkDataLogger.buttonPress(ScreenName.RecoverableError, ButtonAction.RestartApp)
        // The launch is not awaited, so the restart below can begin before this coroutine
        // finishes.
        CoroutineScope(CoroutineDispatchers.getIoContext()).launch(block = SaveKeyValueCoroutine(fragment))
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = fragment.requireActivity()
        // Only the last option is given; the two before it keep their defaults.
        AppLifecycleUtil.restartApp(activity, clearTask = false)
    }
}
