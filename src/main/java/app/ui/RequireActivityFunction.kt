/*
 * Wraps a fragment as a function returning its host activity; requireActivity throws when the
 * fragment is not attached.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityFunction(private val fragment: Fragment) : () -> FragmentActivity{
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
