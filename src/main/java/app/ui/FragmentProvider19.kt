/*
 * Wraps one fragment as a function that returns it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider19(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
