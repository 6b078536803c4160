/*
 * Wraps a fragment in a function that always returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentGetter16(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
