/*
 * Function object that returns the same Fragment, given at construction, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier17(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
