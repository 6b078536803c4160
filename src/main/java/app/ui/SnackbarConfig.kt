/*
 * Holds snackbar settings: an optional text message plus icon and message resources, defaulting to
 * a location-permission error shown indefinitely.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration

data class SnackbarConfig(
    val message: String? = null,
    @DrawableRes val icon: Int = R.drawable.location_information_error,
    @StringRes val messageRes: Int = R.string.snackbar_permission_location_message,
    val duration: SnackbarDuration = SnackbarDuration.Indefinite
)
