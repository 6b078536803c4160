/*
 * Wraps a title card in a composable lambda, capturing its resources, three analytics tags and
 * dismiss callback.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * The tags map by position to the view, back and action analytics tags of
 * StartCardHelper.showTitleCard.
 */
class ContentLambda8 (
    private val titleRes: Int,
    private val subtitleRes: Int,
    private val iconRes: Int,
    private val tagOne: String,
    private val tagTwo: String,
    private val tagThree: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StartCardHelper.showTitleCard(
            titleRes = titleRes,
            descriptionRes = subtitleRes,
            iconRes = iconRes,
            analyticsViewTag = tagOne,
            analyticsBackTag = tagTwo,
            analyticsActionTag = tagThree,
            onDismiss = onDismiss
        )
    }
}
