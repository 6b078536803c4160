package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider50(
    /**
     * Simple class that provides a Fragment
     */
    val fragment: Fragment
) : () -> Fragment {
    /**
     * Simple implementation that returns the fragment
     */
    override fun invoke(): Fragment = fragment
}
