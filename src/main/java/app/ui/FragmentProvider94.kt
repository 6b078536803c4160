/*
 * Wraps a fixed fragment as a zero-argument function that returns it.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider94(
    @JvmField val fragment: Fragment
) : () -> Fragment
{
    override fun invoke(): Fragment = fragment
}
