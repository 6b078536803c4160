/*
 * Returns the one Fragment given at construction every time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider117(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
