/*
 * Supplies a fixed fragment, returning the same captured instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider115(val fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment {
        return fragment
    }
}
