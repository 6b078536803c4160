package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable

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

/**
 * The config of a small top app bar with default strings; [actions] and [colors] default to no
 * extra actions and the primary colours.
 */
@Composable
fun getDefaultTopAppBarConfig(
    actions: TopAppBarActions = TopAppBarActions(),
    colors: TopAppBarColors = DexTopAppBarDefaults.primary,
): TopAppBarConfig = TopAppBarConfig(TopAppBarType.Small, TopAppBarStringCollection(), actions, colors)
