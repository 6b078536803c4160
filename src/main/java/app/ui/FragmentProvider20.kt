package app.ui

import androidx.fragment.app.Fragment

/** Provider that returns the given fragment. */
class FragmentProvider20(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
