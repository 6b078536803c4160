/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier20(val fragment: Fragment) : Function0<Fragment?> {
    override fun invoke(): Fragment? {
        return fragment
    }
}
