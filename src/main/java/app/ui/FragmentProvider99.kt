/*
 * Supplier that always returns the Fragment instance it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider99(val frag: Fragment) : Function0<Fragment> {
    override fun invoke() = frag
}
