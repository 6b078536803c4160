/*
 * Returns the same Fragment it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider147(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
