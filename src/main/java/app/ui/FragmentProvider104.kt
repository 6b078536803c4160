package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment.
 */
class FragmentProvider104(val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
