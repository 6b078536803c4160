/*
 * Callback that passes a destination id to the fragment's navigateTo, together with the view
 * captured at construction.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingFragment

internal class DosingAndLoggingNavigator(
    private val fragment: DosingAndLoggingFragment,
    private val view: View
): (Int) -> Unit {

    override fun invoke(id: Int) = fragment.navigateTo(view, id)
}
