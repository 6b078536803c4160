/*
 * Returns, on each invocation, the single Fragment instance passed to its constructor.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier16(val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
