/*
 * Wraps a fragment as a no-argument function that returns it, routing the call through a keyed
 * dispatcher.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(fragment: Fragment) : Function0<Fragment> {
    @JvmField
    val fragment = fragment

    // The key's remainder selects the case to run.
    private fun dispatchProvider(id: Int, vararg args: Any?): Any? {
        val key = id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        return when (key) {
            // Any other remainder yields null. The cast in invoke then throws, because Fragment is
            // non-nullable.
            5814 -> this.fragment
            else -> null
        }
    }

    override fun invoke(): Fragment = dispatch(116028) as Fragment

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchProvider(id, *args)
}
