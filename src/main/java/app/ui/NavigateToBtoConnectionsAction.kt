/*
 * When invoked, builds a route name by shifting each code point of a stored string, using two
 * seed-derived values. It navigates the controller to that route and then reports the same name to
 * the view model's screen logging.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class NavigateToBtoConnectionsAction(
    @JvmField val controller: NavHostController,
    @JvmField val model: BtoConnectionsHomeViewModel,
) : () -> Unit {
    override fun invoke() {
        // Decode the route string code point by code point.
        val base = (RouteKeySeed.value() xor 0x3ede).toShort()
        val step = (RouteKeySeed.value() xor 0x5df5).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            // Each code point is shifted down by base xor (index * step), so the offset changes
            // with the position.
            codePoints[index] = codec.encode(value - (base.toInt() xor (index * step.toInt())))
            index++
        }
        val screenName = String(codePoints, 0, index)

        // The view model logs the screen only after navigate returns, so it records the same route
        // name.
        controller.navigate(screenName)
        model.logBtoScreenAppeared(screenName)
    }
}
