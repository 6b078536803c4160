/*
 * Holds every argument of an image composable so that Compose can call them back as a (Composer,
 * Int) function. invoke forwards to dispatch, which reduces its key modulo a value built from a
 * constant and RandomSource.nextInt3(). Only a result of 5816 calls SensorImage with the stored
 * fields, and any other result returns null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ImagePainterLambda(val boxScope: BoxImageScope, val modifier: Modifier, val painter: Painter, val description: String?, val alignment: Alignment, val contentScale: ContentScale, val alpha: Float, val colorFilter: ColorFilter?, val changed: Int, val defaultMask: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Routes an operation key to the matching member.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                // The flags expression equals changed or 1, which sets the lowest bit: 4 becomes
                // 5, and 5 stays 5. defaultMask passes through unchanged.
                SensorInsertionScreenKt.SensorImage(boxScope, modifier, painter, description, alignment, contentScale, alpha, colorFilter, composer, -1 - (-1 - changed and -1 - 1), defaultMask)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        dispatch(618116, p1, p2)
    }

    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return this.dispatch(i, *os)
    }
}
