package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider167(val fragment: Fragment) : kotlin.jvm.functions.Function0<Any?> {
    // The body to run is picked by the caller's code taken modulo a runtime key.
    private fun dispatchBody(i: Int, vararg os: Any?): Any? {
        val key = i % (0xBE4E639F.toInt() xor RandomSource.nextInt3())
        if (key == 5814) {
            return run { fragment }
        }
        return null as Any?
    }
    override operator fun invoke(): Any? =
        dispatchBody(679344)
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchBody(i, *os)
}
