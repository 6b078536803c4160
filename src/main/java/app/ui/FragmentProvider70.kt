/*
 * Function object returning the same stored fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider70(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
