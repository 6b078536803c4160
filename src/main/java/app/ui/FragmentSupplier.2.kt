/*
 * Wraps a fragment as a no-argument function that returns it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Any? {

    override fun invoke() = fragment
}
