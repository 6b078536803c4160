/*
 * Wraps one fragment as a no-argument function that returns that fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

private class FragmentProvider37(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
