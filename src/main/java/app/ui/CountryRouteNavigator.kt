/*
 * Picks the next navigation route from a Boolean argument and a constructor flag, then navigates
 * there with the pop-up builder paired with that route. The single argument passed to invoke goes
 * on to the keyed dispatcher with a fixed key.
 */
package app.ui

import androidx.navigation.NavController

class CountryRouteNavigator(
    @JvmField val navController: NavController,
    @JvmField val showCountryOfResidence: Boolean
) : Function1<Any?, Any?> {

    // Calls are routed through a keyed dispatcher; a key that does not reduce to a known case does nothing.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5815 -> {
                val controller = navController
                val showCountry = showCountryOfResidence
                // The argument must be a Boolean; any other value, including null, makes this cast
                // throw before any navigation happens.
                val p1 = args[0] as Boolean
                // A true argument goes to Uom whatever showCountryOfResidence holds; false goes to
                // CountryOfResidence only when the flag is set, and to AllowNotification
                // otherwise.
                if (p1) {
                    controller.navigate(
                        route = NavRoutes.Uom,
                        builder = PopUpToUomRouterAction4()
                    )
                } else if (showCountry) {
                    controller.navigate(
                        route = NavRoutes.CountryOfResidence,
                        builder = PopUpToUomRouter()
                    )
                } else {
                    controller.navigate(
                        route = NavRoutes.AllowNotification,
                        builder = PopUpToUomRouterAction()
                    )
                }
                Unit
            }
            else -> null
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        return handle(556885, p1)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
