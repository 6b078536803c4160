/*
 * Supplies the one Fragment it was built with, as a no-argument function.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
