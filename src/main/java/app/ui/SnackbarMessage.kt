package app.ui

/** A snackbar to show: its text and icon resources. */
data class SnackbarMessage(val textResId: Int, val iconResId: Int)
