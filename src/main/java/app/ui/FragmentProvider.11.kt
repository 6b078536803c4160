package app.ui

import androidx.fragment.app.Fragment

/**
 * A simple provider for a single Fragment value.
 */
internal class FragmentProvider(
    fragment: Fragment
) : () -> Fragment {

    private val fragment = fragment

    override fun invoke() : Fragment {
        return fragment
    }
}
