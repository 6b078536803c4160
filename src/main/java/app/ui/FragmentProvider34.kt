/*
 * A supplier that returns the same Fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

public class FragmentProvider34(val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment

}
