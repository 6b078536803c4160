/*
 * Wraps a Fragment as a function returning that same instance each call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier4(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
