/*
 * Supplies the fragment passed at construction each time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier21(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
