/*
 * Hands back the same Fragment instance it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier25(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
