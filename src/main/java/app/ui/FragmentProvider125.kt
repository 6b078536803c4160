/*
 * Zero-argument function that returns the wrapped Fragment through handle when the reduced
 * dispatch key is 5814, and null for any other key.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider125(@JvmField val fragment: Fragment) : Function0<Any?> {
    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5814 -> return fragment
            else -> return null
        }
    }

    override operator fun invoke(): Any? = handle(667098)

    fun onDispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)
}
