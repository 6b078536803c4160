/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider153(val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any = fragment
}
