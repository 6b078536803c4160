/*
 * Wraps one fragment as a function returning that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider131(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
