package app.ui

import kotlin.jvm.functions.Function0

object UnitAction43 : Function0<Unit?> {

    // The operation is chosen by the code modulo a key supplied at runtime.
    private fun dispatch(i: Int, vararg args: Any?): Unit? {
        val seed = SeedHolder.seedKey()
        when (i % (seed xor 0xbe4e639f.toInt())) {
            5814 -> {
        return Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Unit? = dispatch(593622)

    fun invokeOperation(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
