/*
 * Wraps a fragment as a function returning its host activity; requireActivity throws if the
 * fragment is detached.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider(val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        val requireActivity: FragmentActivity =
            fragment.requireActivity()
        return requireActivity
    }
}
