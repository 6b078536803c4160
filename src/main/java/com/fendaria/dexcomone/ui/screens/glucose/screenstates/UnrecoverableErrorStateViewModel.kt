/*
 * The view model exposes an open onViewCreated hook that the fragment calls per view and that does
 * nothing here.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import androidx.lifecycle.ViewModel
import app.ui.MarkerAnnotation

@MarkerAnnotation
open class UnrecoverableErrorStateViewModel : ViewModel() {
    open fun onViewCreated() {
    }
}
