/*
 * Observes a pair of nullable flags and styles the activity's status bar from them. Dark mode
 * takes priority, then data presence, and otherwise a default colour applies. A null in either
 * slot counts as false.
 */
package app.ui

import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class StatusBarUpdater(
    private val fragment: GlucoseScreenFragment,
) : Observer<Pair<Boolean?, Boolean?>> {
    override fun onChanged(darkMode: Pair<Boolean?, Boolean?>) {
        val (isDarkMode, hasData) = darkMode
        val dark = isDarkMode ?: false
        val data = hasData ?: false
        // This flag makes the window draw the system bar backgrounds, which the statusBarColor
        // assignments below need; it is added on every change.
        fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Branch order matters: for (true, true) the dark branch runs, so the data flag only
        // matters when dark mode is false or null.
        when {
            dark -> {
                fragment.requireActivity().window.run {
                    statusBarColor = ContextCompat.getColor(fragment.requireContext(), ColorResourceIds.statusBarDark)
                    // A value of 0 under the LIGHT_STATUS_BARS mask clears light appearance, so
                    // the status bar icons are light against the dark colour.
                    insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                }
            }
            data -> {
                fragment.requireActivity().window.run {
                    statusBarColor = ContextCompat.getColor(fragment.requireContext(), ColorResourceIds.statusBarLight)
                    // Passing the flag as both value and mask turns light appearance on, which
                    // gives dark icons.
                    insetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    )
                }
            }
            else -> {
                // This branch is reached for (false, false), (null, null) and any mix of false and
                // null; only the colour resource differs from the data branch.
                fragment.requireActivity().window.run {
                    statusBarColor = ContextCompat.getColor(fragment.requireContext(), ColorResourceIds.statusBarDefault)
                    insetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    )
                }
            }
        }
    }
}
