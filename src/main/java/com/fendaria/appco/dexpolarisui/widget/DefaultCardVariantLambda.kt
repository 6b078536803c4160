/*
 * Holds the arguments of one DefaultCardVariant call and replays them each time it is invoked, so
 * the same card can be passed around and drawn as a composable function value.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

// Restarts DefaultCardVariant with the captured arguments on recomposition
internal class DefaultCardVariantLambda(
    private val modifier: Modifier,
    private val startCardData: StartCardData.DefaultCard,
    private val isEventCard: Boolean,
    private val isDisabled: Boolean,
    private val offset: Dp,
    private val testTag: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by name, so their order here can differ from the constructor
        // without effect. A null testTag is forwarded unchanged.
        DefaultCardVariant(
            modifier = modifier,
            startCardData = startCardData,
            testTag = testTag,
            isEventCard = isEventCard,
            isDisabled = isDisabled,
            offset = offset,
        )
    }
}
