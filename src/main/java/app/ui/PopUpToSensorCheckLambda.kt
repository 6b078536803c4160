/*
 * One-argument function for configuring navigation options: on reduced key 5815 it pops back to
 * the SensorCheckRouter destination, with a PopUpToInclusiveSetter as the popUpTo builder; other
 * keys return null.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToSensorCheckLambda : Function1<Any?, Any?> {
    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5815 -> {
                // A non-NavOptionsBuilder argument throws ClassCastException here.
                val builder = args[0] as NavOptionsBuilder
                val v1 = PopUpToInclusiveSetter()
                builder.popUpTo(/* route = */ NavRoutes.SensorCheckRouter::class, /* popUpToBuilder = */ v1)
                return Unit
            }
            else -> return null
        }
    }

    override operator fun invoke(p1: Any?): Any? = handle(740575, p1)

    fun onDispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)
}
