/*
 * Wraps an existing Fragment as a no-argument function that returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider24(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
