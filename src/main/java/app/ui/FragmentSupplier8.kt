/*
 * Wraps one Fragment as a function that returns it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier8(val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}
}
