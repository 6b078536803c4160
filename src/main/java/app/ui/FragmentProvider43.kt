/*
 * Wraps one fragment as a zero-argument function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider43(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
