/*
 * Function object returning the Fragment it was constructed with, every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier26(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
