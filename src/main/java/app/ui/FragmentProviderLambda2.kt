/*
 * Returns the same Fragment instance, captured at construction, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProviderLambda2(
    private val provider: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = provider
}
