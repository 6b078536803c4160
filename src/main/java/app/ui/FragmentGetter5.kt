package app.ui

import androidx.fragment.app.Fragment

/**
 * Function that returns the [Fragment] it was created with.
 *
 * @param fragment The [Fragment] to return.
 */
class FragmentGetter5 : Function0<Fragment> {

    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): Fragment = fragment
}
