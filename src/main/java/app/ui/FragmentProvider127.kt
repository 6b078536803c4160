/*
 * Supplier that returns the fragment it was constructed with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

public class FragmentProvider127 : () -> Fragment {
  private val fragment: Fragment

  public constructor(fragment: Fragment) {
    this.fragment = fragment
  }

  override public operator fun invoke(): Fragment = fragment
}
