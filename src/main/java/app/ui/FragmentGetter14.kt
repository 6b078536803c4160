/*
 * A function object that returns the same Fragment it was constructed with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter14(
  val fragment: Fragment
) : () -> Fragment {
  override fun invoke() = fragment
}
