/*
 * Hands back the one Fragment passed in, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentFactory3(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
