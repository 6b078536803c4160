/*
 * Hands back the fragment it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier41(@JvmField val callerFragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return callerFragment
    }
}
