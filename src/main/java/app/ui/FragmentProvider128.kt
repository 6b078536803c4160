package app.ui

import androidx.fragment.app.Fragment

/**
 * Captures a single Fragment instance and returns it.
 */
class FragmentProvider128(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
