package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressCallback7 : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Consumes the back press without doing anything
    }
}
