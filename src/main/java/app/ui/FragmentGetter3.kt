package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
