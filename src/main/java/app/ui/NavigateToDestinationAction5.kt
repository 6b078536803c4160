/*
 * Wraps a NavController as a one-argument function that navigates to a DestinationRoute built from
 * the argument string, or returns null when the computed key misses its branch.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToDestinationAction5(val navController: NavController): (Any?) -> Any?{
    // Runs the body whose key matches after reduction by the runtime modulus.
    private fun dispatch(key: Int, vararg payload: Any?): Any? {
        return when (key % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                // The payload's first element must be a String, or the cast throws
                // ClassCastException.
                val uAA2 = payload[0] as String
                val navController = this.navController
                navController.navigate(DestinationRoute(uAA2), NavigateOptionsBuilder())
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return this.dispatch(483409, p1)
    }

    fun callDispatch(key: Int, vararg payload: Any?): Any? = this.dispatch(key, *payload)
}
