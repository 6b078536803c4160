/*
 * Registers three preview entry points, each wrapping a matching example composable in
 * DexPolarisPreview.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

@DevicePreviews
@Composable
internal fun PreviewDexCardHeadlineMediumImageSupportingText() =
    DexPolarisPreview { DexCardHeadlineMediumImageSupportingTextExample() }


@DevicePreviews
@Composable
internal fun PreviewDexCardHeadlineWithoutCardShadow() =
    DexPolarisPreview { DexCardHeadlineWithoutCardShadowExample() }


/**
 * Unlike the two above, this preview uses the plain Compose Preview annotation rather than
 * DevicePreviews.
 */
@Preview
@Composable
internal fun PreviewDexNoEvents() =
    DexPolarisPreview { DexNoEventsExample() }
