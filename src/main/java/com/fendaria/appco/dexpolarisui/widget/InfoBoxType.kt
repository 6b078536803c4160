package com.fendaria.appco.dexpolarisui.widget

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The kinds of [DexInfoBox]: each picks the box's surface, its leading icon and that icon's tint,
 * and the text colour and styles, read from the current theme.
 */
@MarkerAnnotation
enum class InfoBoxType(@DrawableRes val icon: Int) {
    DefaultPrimary(R.drawable.ico_info),
    DefaultSecondary(R.drawable.ico_info),
    Error(R.drawable.ico_alert_fill),
    Success(R.drawable.ico_check),
    Warning(R.drawable.ico_warn_circle_fill);

    val surfaceColor: Color
        @Composable
        get() = when (this) {
            DefaultPrimary -> DexPolarisUITheme.colorScheme.surfacePrimary
            DefaultSecondary -> DexPolarisUITheme.colorScheme.surfaceSecondary
            Error -> DexPolarisUITheme.colorScheme.statusDangerVariant1
            Success -> DexPolarisUITheme.colorScheme.statusSuccessVariant1
            Warning -> DexPolarisUITheme.colorScheme.statusWarningVariant1
        }

    val iconColor: Color
        @Composable
        get() = when (this) {
            DefaultPrimary, DefaultSecondary -> DexPolarisUITheme.colorScheme.iconPrimary
            Error -> DexPolarisUITheme.colorScheme.statusDanger
            Success -> DexPolarisUITheme.colorScheme.statusSuccess
            Warning -> DexPolarisUITheme.colorScheme.statusWarning
        }

    val textColor: Color
        @Composable
        get() = DexPolarisUITheme.colorScheme.textPrimary

    val titleStyle: TextStyle
        @Composable
        get() = DexPolarisUITheme.typography.body1.medium.textPrimary

    val messageStyle: TextStyle
        @Composable
        get() = DexPolarisUITheme.typography.body2.regular.textPrimary
}
