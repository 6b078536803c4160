/*
 * Hands back the same fragment given at construction on every call, as a no-argument function.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Any?  {

    override fun invoke(): Fragment = fragment
}
