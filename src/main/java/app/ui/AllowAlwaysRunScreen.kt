/*
 * Adapts a stored view model, callback and two Int values into a Compose content lambda that
 * forwards them, with the Composer it is given, to RemoteServiceBinder.AllowAppAlwaysRunScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.express.batteryoptimization.AllowAppAlwaysRunViewModel

class AllowAlwaysRunScreen(
    val allowAppAlwaysRunViewModel: AllowAppAlwaysRunViewModel,
    val function0: Function0<Unit>,
    val icoreInt: Int,
    val icoreInt2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The incoming p1 is ignored; the stored icoreInt gets its lowest bit set and is passed
        // through updateChangedFlags before it is forwarded.
        RemoteServiceBinder.AllowAppAlwaysRunScreen(
            allowAppAlwaysRunViewModel,
            function0,
            p0,
            updateChangedFlags(icoreInt or 1),
            icoreInt2
        )
    }
}
