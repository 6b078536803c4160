package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment it was created with.
 */
class FragmentProvider42(
    @JvmField val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
