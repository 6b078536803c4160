/*
 * Captures one fragment and returns that same instance on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider83(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
