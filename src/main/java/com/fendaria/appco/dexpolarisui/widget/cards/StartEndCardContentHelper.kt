/*
 * Defines four composable previews, each wrapping a single card composable in DexPolarisPreview
 * and passing it fixed sample content. The functions share no state and do not call one another,
 * so each can be rendered on its own in any order.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

@Composable
fun PreviewDexCardHeadlineWithoutCardShadow(){
    DexPolarisPreview {
        // Called with no arguments, so this preview shows the card with its default parameters.
        DexCardHeadlineWithoutShadow()
    }
}
@Composable
fun PreviewDexCardHeadlineMediumIconSupportingText() {
    DexPolarisPreview{
        DexCardHeadlineMediumIconSupportingText(
            header = "How are you feeling?",
            supportingText =
            "Please select an emoji below that best describes your current health state. This will be used to personalize your experience.",
        )
    }
}

@Composable
fun PreviewDexCardHeadlineMediumImageSupportingText(){
    DexPolarisPreview{
            DexCardHeadlineMediumImageSupportingText(
                image = R.drawable.ic_laptop_graph,
                header = "Example of a header that is two lines.",
                supportingText =
                "Example of supporting text that is three lines.",
                onClick = {}
            )
    }
}

@Composable
fun PreviewDexNoEvents(){
    DexPolarisPreview{
        // This call passes only a header and supporting text, with no image or click handler.
        DexNoEvents(
            header = "There are no notes available yet",
            supportingText = "We know your well, but we also know that sharing what you are doing can help you and your care team show optimal well-being, so please share!"
        )
    }
}
