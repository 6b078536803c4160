/*
 * Wraps one fragment as a function returning that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider178(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
