/*
 * Shows the activity's relogin legal screen only when invoked with true; false does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity

public class ReloginLegalCallback(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(showLegal: Boolean) {
        if (showLegal) this.activity.showACMReloginLegal()
    }
}
