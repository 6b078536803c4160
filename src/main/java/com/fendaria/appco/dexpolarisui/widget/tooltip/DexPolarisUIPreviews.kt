package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * The design system's previews of a component, in the light and the dark theme.
 */
@Target(AnnotationTarget.FUNCTION)
@PreviewLightDark
annotation class DexPolarisUIPreviews
