/*
 * Returns the same wrapped fragment each time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : Function0<Any> {

    override fun invoke(): Any {
        return fragment
    }
}
