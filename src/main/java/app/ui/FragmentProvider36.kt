/*
 * Zero-argument function returning, on each call, the fragment given at construction.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider36(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = this.fragment
    }
