/*
 * Returns the fragment captured at construction on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider191(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
