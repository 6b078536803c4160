/*
 * Wraps a Fragment as a no-argument function: invoke and dispatch both go through handle, which
 * returns the fragment on one branch and null otherwise.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider166(val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? = handle(1083462)

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    /**
     * The branch is chosen by the remainder of code divided by a constant xor
     * RandomSource.getFlagValue(), so any code whose remainder matches no branch yields null.
     */
    private fun handle(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.getFlagValue())) {
        5814 -> fragment
        else -> null
    }
}
