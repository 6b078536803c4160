/*
 * Wraps an existing Fragment, and each call returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSource(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
