/*
 * Supplier that returns the same Fragment instance it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider121(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
