/*
 * Supplies one fixed fragment and returns the same instance on each invoke.
 */
package app.ui

import androidx.fragment.app.Fragment

private class FragmentProvider86(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
