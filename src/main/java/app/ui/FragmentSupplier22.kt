package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier22(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
