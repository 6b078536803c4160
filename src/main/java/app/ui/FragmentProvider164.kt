/*
 * Returns the fragment it was constructed with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider164(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
