/*
 * Zero-argument function that returns its stored fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider110(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
