/*
 * No-argument function object that calls navigateUp on the held fragment each time it is invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardInfoFragment

internal class NavigateUpAction14(
    val fragment: BtoCardInfoFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateUp()
    }
}
