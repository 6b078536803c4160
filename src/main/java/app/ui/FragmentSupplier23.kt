/*
 * Returns the captured fragment on every call, typed as Any?.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier23(
    private val fragment: Fragment
) : Function0<Any?> {
    override fun invoke() = fragment
}
