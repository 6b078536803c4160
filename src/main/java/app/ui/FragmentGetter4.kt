/*
 * Returns the same captured fragment instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter4(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
