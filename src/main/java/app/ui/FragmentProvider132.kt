/*
 * Returns the fragment captured at construction every time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider132(
    val fragment: Fragment,
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
