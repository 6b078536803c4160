/*
 * Renders the events card screen with fixed sample arguments: recommendation-available status,
 * recommendation and bottom buttons shown, no photo, and callbacks that do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun BtoEventsCardContent() {
    BtoEventsComposables.BtoEventsCardComposeScreen(
        status = BtoEventsColors.DefaultRecommendationAvailable,
        iconResId = 10,
        dismissClickListener = { },
        onBtnClick = { _, _ -> },
        deleteEventClicked = { },
        showRecommendation = true,
        showBottomButtons = true,
        photoPickerState = seedTwo(),
        photoUri = null,
        onPhotoClick = null
    )
}
