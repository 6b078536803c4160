/*
 * Zero-argument function that always returns the fragment given at construction.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the captured [Fragment].
 */
class FragmentProvider159(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
