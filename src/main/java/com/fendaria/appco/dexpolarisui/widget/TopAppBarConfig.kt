package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors

import app.ui.MarkerAnnotation

/**
 * Collection of aspects of the TopAppBar.
 *
 * @property type [TopAppBarType] to display.
 * @property strings [TopAppBarStringCollection] used by the top app bar.
 * @property actions [TopAppBarActions] with the flags and actions of the top app bar.
 * @property colors Material 3 API [TopAppBarColors] of the top app bar.
 */
@MarkerAnnotation
data class TopAppBarConfig(
    val type: TopAppBarType,
    val strings: TopAppBarStringCollection,
    val actions: TopAppBarActions,
    val colors: TopAppBarColors,
)
