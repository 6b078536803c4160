/*
 * Returns the same stored fragment instance on every call, as a Function0.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider59(private val leftComposeFragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return leftComposeFragment
    }
}
