package app.ui

import android.view.View
import com.fendaria.phoenix.ui.login.LoginActivity

/**
 * OnLongClickListener for LoginActivity.
 * Consumes long-click events (returns true) so no default long-click action runs.
 */
class LoginLongClickListener(private val activity: LoginActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?) = true
}
