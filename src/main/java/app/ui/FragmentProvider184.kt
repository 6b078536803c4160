/*
 * Wraps one Fragment in a function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider184(private val `$this_startFragment`: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return this.`$this_startFragment`
    }
}
