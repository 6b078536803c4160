/*
 * Function object that returns, on every call, the Fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider58(val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
