/*
 * Returns the same fragment instance, captured at construction, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider40(val innerFragment: Fragment) : () -> Fragment {
    override operator fun invoke() = innerFragment
}
