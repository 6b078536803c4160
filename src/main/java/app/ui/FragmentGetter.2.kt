/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter(
    @JvmField val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
