/*
 * Every call returns the same fragment instance given at construction, without any lookup.
 */
package app.ui

import androidx.fragment.app.Fragment

/** Supplies the captured fragment. */
internal class FragmentGetter12(
	private val fragment: Fragment,
) : () -> Fragment {
	override operator fun invoke(): Fragment = fragment
}
