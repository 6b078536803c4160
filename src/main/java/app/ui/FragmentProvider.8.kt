/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
