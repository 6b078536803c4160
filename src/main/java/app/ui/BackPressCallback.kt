/*
 * Back-press handler for the login activity that starts an error coroutine unless the activity is
 * on a blocking page.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class BackPressCallback(
    val owner: GcsLoginActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // While the static flag is set, the press is consumed and nothing happens.
        if (!GcsLoginActivity.onCorBlockingPage) {
            owner.lifecycleScope.launch(block = CorErrorSuspendLambda(owner))
        }
    }
}
