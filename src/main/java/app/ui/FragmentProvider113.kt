/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider113(
	val fragment: Fragment
) : () -> Any? {

	override fun invoke(): Any? = fragment
}
