/*
 * Returns the held Fragment on every call, exposed as a function.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentHostSupplier(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
