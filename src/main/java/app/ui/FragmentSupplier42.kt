/*
 * Returns the same captured Fragment on every call, as a no-argument function.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier42(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
