package app.ui

import androidx.fragment.app.Fragment

/**
 * A simple implementation of Function0[Fragment] that always returns the same Fragment instance.
 *
 * @param fragment The Fragment instance to return
 */
class FragmentProvider27(
	val fragment: Fragment
): Function0<Fragment> {
	override fun invoke(): Fragment = fragment
}
