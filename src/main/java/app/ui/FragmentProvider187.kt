/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

public class FragmentProvider187(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
