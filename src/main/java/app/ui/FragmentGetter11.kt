/*
 * Supplier function that returns the fragment captured at construction on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment

}
