/*
 * Adapts a held Fragment into a function that returns that same instance on each call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier7(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
