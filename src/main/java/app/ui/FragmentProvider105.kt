/*
 * Hands back the fragment it was built with each time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider105 constructor(val fragment: Fragment) : Function0<Fragment> {

    override operator fun invoke() = this.fragment

}
