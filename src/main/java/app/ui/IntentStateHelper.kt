/*
 * Reads the current Intent held in a Compose State.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.State

object IntentStateHelper {
    @JvmStatic
    internal fun extractIntent(intentState: State<Intent>): Intent {
        return intentState.value
    }
}
