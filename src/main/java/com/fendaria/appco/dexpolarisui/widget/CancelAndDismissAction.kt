/*
 * Wraps two callbacks into one no-argument function value, so the pair fits any `() -> Unit`
 * parameter.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
    // Runs the cancel callback, then dismisses.
    internal class CancelAndDismissAction(
        private val onCancelPressed: () -> Unit,
        private val onDismiss: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // If the cancel callback throws, dismissal never runs.
            onCancelPressed()
            onDismiss()
        }
    }
