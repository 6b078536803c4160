/*
 * Wraps one fixed fragment as a zero-argument function that returns it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider181(val fragment: Fragment) :
    Function0<Fragment> {

    override fun invoke() = fragment

}
