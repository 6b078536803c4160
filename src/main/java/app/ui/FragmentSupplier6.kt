package app.ui

import androidx.fragment.app.Fragment

/**
 * Returns the wrapped [Fragment] when invoked.
 */
class FragmentSupplier6(@JvmField val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
