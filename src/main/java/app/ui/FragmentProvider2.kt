/*
 * Supplies the same captured Fragment every time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider2(private val opts: Fragment) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return opts as Fragment
	}
}
