/*
 * Wraps a fragment in a no-argument function that returns it when invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = fragment
}
