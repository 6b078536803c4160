package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider2(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
