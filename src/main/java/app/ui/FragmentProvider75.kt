/*
 * Behaves like FragmentGetter12: each call returns the constructor's fragment unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment

/** Supplies the captured fragment. */
internal class FragmentProvider75(
	private val fragment: Fragment,
) : () -> Fragment {
	override operator fun invoke(): Fragment = fragment
}
