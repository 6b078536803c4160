/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter7(public val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
