/*
 * Wraps a possibly null Fragment as a function that returns it.
 */
package app.ui

import androidx.fragment.app.Fragment

class SettingsFragmentProvider(
    private val fragment: Fragment?,
) : () -> Fragment? { override fun invoke() = fragment }
