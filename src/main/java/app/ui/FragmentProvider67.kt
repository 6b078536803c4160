/*
 * Supplier that returns the Fragment passed to the constructor, the same instance on each call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider67(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
