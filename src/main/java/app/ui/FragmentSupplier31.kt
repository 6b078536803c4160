/*
 * Wraps a fixed Fragment as a function that returns it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier31(@JvmField val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
