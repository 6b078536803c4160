/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider193(fragment: Fragment) : () -> Fragment {
    private val fragment: Fragment

    init {
        this.fragment = fragment
    }

    override operator fun invoke(): Fragment {
        return fragment
    }
}
