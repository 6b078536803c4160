/*
 * Function object that returns the same captured fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider133(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
