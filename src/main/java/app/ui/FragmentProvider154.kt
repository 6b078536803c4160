package app.ui

import androidx.fragment.app.Fragment

/**
 * Provides a reference to an existing Fragment.
 */
class FragmentProvider154(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
