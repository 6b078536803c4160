package app.ui

import androidx.fragment.app.Fragment

// Supplies an already-created fragment instance.
class FragmentSupplier45(
    private val fragment: Fragment
) : () -> Fragment? {
    override operator fun invoke(): Fragment? {
        return fragment
    }
}
