/*
 * Supplies the fragment passed at construction, returning that same instance on each call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider7(
    val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
