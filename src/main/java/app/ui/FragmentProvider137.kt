/*
 * A supplier that always returns the same Fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

public class FragmentProvider137(
  private val __KoinComponent: Fragment
) : Function0<Fragment> {
  public override fun invoke(): Fragment = __KoinComponent
}
