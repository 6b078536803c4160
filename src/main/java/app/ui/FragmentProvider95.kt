/*
 * Function0 that returns the Fragment it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

public class FragmentProvider95(
    @JvmField val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
