/*
 * Supplies one captured fragment, returning that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider144(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
