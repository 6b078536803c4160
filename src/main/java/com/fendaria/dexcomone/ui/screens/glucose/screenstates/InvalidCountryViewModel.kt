package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import androidx.lifecycle.ViewModel

open class InvalidCountryViewModel : ViewModel() {
    open fun onViewCreated() {
        // Nothing to do when the view is created
    }
}
