package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val f: Fragment,
) : () -> Fragment {
    override fun invoke() = f
}
