package app.ui

import androidx.compose.ui.layout.layout

fun androidx.compose.ui.Modifier.withLayout(padding: Float): androidx.compose.ui.Modifier =
    this.layout(PaddingMeasurePolicy(padding))
