/*
 * Wraps one fragment as a supplier that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider26(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
