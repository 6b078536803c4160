package app.ui

import androidx.fragment.app.Fragment

/**
 * Returns the captured Fragment instance when invoked.
 */
class FragmentProvider17(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
