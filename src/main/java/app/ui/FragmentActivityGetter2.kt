/*
 * Supplies the captured fragment's host activity on demand; requireActivity throws when the
 * fragment is detached.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityGetter2(@JvmField val `$this_viewModel`: Fragment) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return `$this_viewModel`.requireActivity()
    }
}
