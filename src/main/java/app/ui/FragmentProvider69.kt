package app.ui

import androidx.fragment.app.Fragment

/**
 * Provides the given fragment.
 */
class FragmentProvider69(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment.
     */
    override fun invoke(): Fragment = fragment
}
