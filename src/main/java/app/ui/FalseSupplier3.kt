package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** False supplier. */
@GeneratedMarker
class FalseSupplier3 : Lambda<Any?>(0), Function0<Any?> {

    // Runs the body only when the selector maps to its case; otherwise yields null.
    private fun perform(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xbe4e639f.toInt() xor RandomSource.key())) {
            5814 -> false
            else -> null
        }

    override fun invoke(): Any? {
        return perform(434424)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return perform(selector, *args)
    }

    companion object {
        @JvmField
        val instance: FalseSupplier3 = FalseSupplier3()
    }
}
