package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressedCallback2 : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Consumes the back press without doing anything.
    }
}
