package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment] it was created with.
 */
class FragmentSupplier35(val fragment: Fragment) : () -> Fragment {

    /**
     * Returns [fragment].
     */
    override fun invoke(): Fragment = fragment
}
