/*
 * Wraps a Fragment as a function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentSupplier19(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
