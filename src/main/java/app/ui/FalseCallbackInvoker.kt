package app.ui

import kotlin.jvm.internal.Lambda

class FalseCallbackInvoker(
    val callback: (Boolean) -> Unit,
) : Lambda<Any?>(0),
    Function0<Any?> {
    // The selector is reduced modulo a runtime key before it is matched.
    private fun switchOn(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xbe4e639f.toInt() xor SwitchKey.value())) {
            // The callback always receives false, and its Unit result is returned.
            5814 -> return callback.invoke(false)
        }
        return null
    }

    /**
     * The callback runs only if this fixed selector reduces to 5814 under the runtime key.
     */
    override fun invoke(): Any? = switchOn(569130)
    fun dispatch(selector: Int, vararg args: Any?): Any? =
        switchOn(selector, *args)
}
