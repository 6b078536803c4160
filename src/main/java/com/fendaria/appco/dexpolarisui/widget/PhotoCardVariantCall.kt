package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

/**
 * Calls [PhotoCardVariant] with the captured arguments.
 *
 * @param modifier The modifier of the [PhotoCardVariant].
 * @param startCardData data required for the start photo card.
 * @param endCardData data required for the end list card.
 * @param onClick the click handler of the card.
 * @param testTag the base tag of the photo card.
 */
class PhotoCardVariantCall(
    val modifier: Modifier,
    val startCardData: StartCardData.PhotoCard,
    val endCardData: EndListData,
    val onClick: (() -> Unit)?,
    val testTag: String
) {
    /**
     * Holds the arguments so the call can be passed around and run later inside composition. Each
     * invoke forwards them unchanged, and a null onClick is passed through as is.
     */
    @Composable
    operator fun invoke() {
        PhotoCardVariant(
            modifier = modifier,
            startCardData = startCardData,
            endCardData = endCardData,
            onClick = onClick,
            testTag = testTag
        )
    }
}
