/*
 * Function object that hands back the same captured Fragment on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

private class FragmentProvider141(
  private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
