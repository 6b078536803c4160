/*
 * Returns on every call the same fragment instance it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier14<T : Fragment>(@JvmField val fragment: T) : Function0<T> {
    override fun invoke(): T = fragment
}
