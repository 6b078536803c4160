package app.ui

import kotlin.jvm.internal.Lambda

object EmptyUnitAction4 :
    Lambda<Any?>(0),
    Function0<Any?> {
    // The selector is reduced modulo a runtime key before it is matched.
    private fun switchOn(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xbe4e639f.toInt() xor SwitchKey.value())) {
            5814 -> return Unit
        }
        return null
    }

    /**
     * invoke returns Unit only if 238488 reduced by the runtime key gives 5814; otherwise null.
     */
    override fun invoke(): Any? = switchOn(238488)
    fun dispatch(selector: Int, vararg args: Any?): Any? =
        switchOn(selector, *args)
}
