/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider93(private val fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = this.fragment
}
