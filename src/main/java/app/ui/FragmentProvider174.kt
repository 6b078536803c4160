/*
 * Supplies a fixed Fragment through a no-argument lambda. Invoke passes a selector to dispatch,
 * and the matching case returns the stored fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider174(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = dispatch(495654)
    private fun dispatchCase(selector: Int, vararg p: Any?): Any? {
        // Any remainder other than 5814 returns null instead of the fragment.
        return when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> fragment
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?) = dispatchCase(i, *args)

}
