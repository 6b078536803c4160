/*
 * Draws the glucose fragment's scan result content inside a box padded by the theme's large
 * spacing and pinned to the top start. It builds a card model from six card resources in a fixed
 * order plus an icon, and passes the screen a banner dismisser bound to the fragment's glucose
 * screen view model.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class GlucoseFragmentContentLambda(private val fragment: GlucoseScreenFragment) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.padding(DexPolarisUITheme.spacing.large),
            contentAlignment = Alignment.TopStart,
        ) {
            val resourceProvider = fragment.resourceProvider
            val cardResources = CardResources(
                CardResource.First,
                CardResource.Second,
                CardResource.Third,
                CardResource.Fourth,
                CardResource.Fifth,
                CardResource.Sixth,
            )
            val cardModel = CardModel(cardResources, CardResource.Icon)
            // A new dismisser wrapping the same view model is created on every recomposition.
            ScanResultScreen(cardModel, DataRestorationBannerDismisser(fragment.glucoseScreenViewModel))
        }
    }
}
