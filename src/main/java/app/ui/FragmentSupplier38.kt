/*
 * Wraps a fragment in a no-argument function that returns that same fragment on each call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier38(val fragment: Fragment) : Function0<Any>{
	override fun invoke(): Fragment = fragment
}
