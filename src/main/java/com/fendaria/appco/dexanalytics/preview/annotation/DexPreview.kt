/*
 * Bundles the light/dark and font-scale Compose preview sets into one annotation for preview
 * functions.
 */
package com.fendaria.appco.dexanalytics.preview.annotation

import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * Limited to functions, since Compose previews are functions.
 */
@Target(AnnotationTarget.FUNCTION)
@PreviewLightDark
@PreviewFontScale
internal annotation class DexPreview
