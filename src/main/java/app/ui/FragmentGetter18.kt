/*
 * Supplies the same fragment, given at construction, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentGetter18(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
