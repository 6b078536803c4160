/*
 * Wraps one fragment as a no-argument function that returns that same fragment instance on every
 * call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider14(
    val topFragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return topFragment
    }

}
