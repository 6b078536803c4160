/*
 * Adapts a single Fragment into a supplier function that always hands back that instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier37(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
