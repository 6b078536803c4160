package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.tooling.preview.Preview

/**
 * The design system's default preview: one preview on a background.
 */
@Preview(showBackground = true)
annotation class DefaultDexPolarisPreview
