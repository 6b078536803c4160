/*
 * Wraps a possibly null Fragment in a function that returns it unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider102(val fragment: Fragment?) : () -> Fragment? {
    override fun invoke(): Fragment? {
        return fragment
    }
}
