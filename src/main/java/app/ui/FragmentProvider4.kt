package app.ui

import androidx.fragment.app.Fragment

/**
 * A [Function0] that returns the Fragment it was created with.
 */
class FragmentProvider4(
  val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
