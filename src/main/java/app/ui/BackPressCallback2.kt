package app.ui

import androidx.activity.OnBackPressedCallback

@MarkerAnnotation
class BackPressCallback2(): OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // consumes the back press without doing anything
    }
}
