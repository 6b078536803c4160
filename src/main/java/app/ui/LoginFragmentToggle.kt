/*
 * Shows or hides an unrecoverable-error fragment in a LoginActivity, and is usable wherever a
 * (Boolean) -> Unit callback is expected. True shows the container and puts a new fragment in it;
 * false hides the container and removes whatever fragment it holds.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.login.LoginActivity

class LoginFragmentToggle(private val activity: LoginActivity): (Boolean) -> Unit {
    override fun invoke(shouldSetInactiveState: Boolean) {
        val containerView = activity.findViewById<View>(R.id.unrecoverableErrorFragmentContainer)
        if (shouldSetInactiveState) {
            containerView.visibility = View.VISIBLE
            with(activity.supportFragmentManager.beginTransaction()) {
                replace(R.id.unrecoverableErrorFragmentContainer, UnrecoverableErrorFragment())
                commit()
            }
        } else {
            containerView.visibility = View.GONE
            // The ?.let skips the remove transaction when no fragment is attached, so a false call
            // with nothing shown only hides the view.
            activity.supportFragmentManager.findFragmentById(R.id.unrecoverableErrorFragmentContainer)?.let {
                activity.supportFragmentManager.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
        }
    }
}
