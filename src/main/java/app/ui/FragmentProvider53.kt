package app.ui

import androidx.fragment.app.Fragment

/**
 * Provider that supplies a captured [Fragment].
 */
class FragmentProvider53(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
