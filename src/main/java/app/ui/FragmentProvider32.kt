/*
 * Supplies one fixed Fragment instance through a no-argument function call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider32(
  private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
