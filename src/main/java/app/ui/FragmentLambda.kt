package app.ui

import androidx.fragment.app.Fragment

/**
 * Wraps one fragment as a function that returns that same instance on every call.
 */
class FragmentLambda(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
