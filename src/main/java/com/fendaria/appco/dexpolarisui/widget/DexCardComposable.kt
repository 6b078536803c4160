/*
 * Six Studio previews, each rendering one card variant by calling a no-argument function inside
 * the DexPolarisPreview wrapper; they share no state, so their order does not matter.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

@Preview
@Composable
fun PreviewDexCardHeadline() {
    DexPolarisPreview {
        headline()
    }
}

@Preview
@Composable
fun PreviewDexCardHeadlineDescription() {
    DexPolarisPreview {
        headlineDescription()
    }
}

@Preview
@Composable
fun PreviewDexCardHeadlineIconSupportingTextDouble() {
    DexPolarisPreview {
        headlineIconSupportingTextDouble()
    }
}

@Preview
@Composable
fun PreviewDexCardHeadlineIconSupportingTextDoubleWithPhoto() {
    DexPolarisPreview {
        // Differs from the preview above only in the WithPhoto variant called.
        headlineIconSupportingTextDoubleWithPhoto()
    }
}

@Preview
@Composable
fun PreviewDexCardHeadlineImageDescription() {
    DexPolarisPreview {
        headlineImageDescription()
    }
}

@Preview
@Composable
fun PreviewDexCardHeadlineMediumIconSupportingText() {
    DexPolarisPreview {
        headlineMediumIconSupportingText()
    }
}
