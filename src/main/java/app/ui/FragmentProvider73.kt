/*
 * Producer lambda that returns the captured Fragment itself on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider73(private val `$this_fragmentViewModels`: `Fragment`) : () -> Fragment {
  override operator fun invoke(): Fragment = `$this_fragmentViewModels`
}
