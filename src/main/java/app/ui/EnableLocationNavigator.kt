/*
 * Acts as a one-argument callback that passes the received integer, with the captured view, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

internal class EnableLocationNavigator(private val fragment: EnableLocationFragment, private val view: View) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
