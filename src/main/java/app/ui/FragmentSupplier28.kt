/*
 * Zero-argument function returning, on each call, the fragment given at construction.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier28(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
