/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider80(private val producedObject: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return producedObject
    }
}
