/*
 * Starts an intent from the legal update dialog fragment, calling LaunchHook.notifyLaunch() first;
 * a null intent is ignored.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class LegalUpdateIntentAction(private val fragment: LegalUpdateDialogFragment) : Function1<Intent?, Unit> {
    override fun invoke(intent: Intent?) {
        if (intent != null) {
            LaunchHook.notifyLaunch()
            fragment.startActivity(intent)
        }
    }
}
