/*
 * Builds the dosing-and-logging screen by wrapping the fragment in three action objects passed to
 * Screen.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingFragment

@Composable
fun DosingAndLoggingContent(fragment: DosingAndLoggingFragment) {
    Screen(DosingBackAction(fragment), DosingNavigateAction(fragment), DosingLogLambda(fragment))
}
