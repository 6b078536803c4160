/*
 * Builds the two ExtendedColors sets (light and dark) from palette constants defined in the shared
 * theme package. Most roles are left as Color.Unspecified, Compose's "no color" sentinel, which
 * readers can detect with isSpecified or replace through takeOrElse. Only a small group of roles
 * gets a real palette color: background, text, primary button, alert, preview, meal-time and
 * accent roles. Several constants fill more than one role. For example, dexGray850 backs
 * backgroundSecondary, buttonDefaultUrgentAlt and borderOnDarkBackground, so editing that palette
 * value changes all three roles in both sets at once.
 */
package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.dexGray0
import com.fendaria.appco.dexpolarisui.theme.designexport.dexGray1000
import com.fendaria.appco.dexpolarisui.theme.designexport.dexGray350
import com.fendaria.appco.dexpolarisui.theme.designexport.dexGray400
import com.fendaria.appco.dexpolarisui.theme.designexport.dexGray500
import com.fendaria.appco.dexpolarisui.theme.designexport.dexGray850
import com.fendaria.appco.dexpolarisui.theme.designexport.dexGreen300
import com.fendaria.appco.dexpolarisui.theme.designexport.dexOrange400
import com.fendaria.appco.dexpolarisui.theme.designexport.dexRed900
import com.fendaria.appco.dexpolarisui.theme.designexport.dexYellow900
import com.fendaria.appco.dexpolarisui.theme.designexport.watchRed400
import com.fendaria.appco.dexpolarisui.theme.designexport.watchYellow400
import app.ui.MarkerAnnotation

// Colors not listed here keep the defaults of ExtendedColors.
val lightExtendedColors: ExtendedColors =
  ExtendedColors(
    backgroundDefault = dexGray1000,
    backgroundSecondary = dexGray850,
    backgroundElevated = Color.Unspecified,
    backgroundSurface = Color.Unspecified,
    backgroundModal = Color.Unspecified,
    backgroundWeb = Color.Unspecified,
    backgroundDisabled = dexGray400,
    backgroundInverse = Color.Unspecified,
    buttonPrimaryFocusActionable = Color.Unspecified,
    buttonPrimaryFocusNonActionable = Color.Unspecified,
    buttonPrimaryFocusUrgent = Color.Unspecified,
    buttonPrimaryFocusLocked = Color.Unspecified,
    buttonPrimaryFocusUrgentAlt = Color.Unspecified,
    buttonPrimaryDefault = dexGray0,
    buttonPrimaryActionable = Color.Unspecified,
    buttonPrimaryNonActionable = Color.Unspecified,
    buttonPrimaryLocked = Color.Unspecified,
    buttonPrimaryUrgent = Color.Unspecified,
    buttonPrimaryUrgentAlt = Color.Unspecified,
    buttonPrimaryDisabled = dexGray400,
    buttonNegativeActionable = Color.Unspecified,
    buttonNegativeNonActionable = Color.Unspecified,
    buttonNegativeDefault = dexGreen300,
    buttonNegativeActiveAlt = Color.Unspecified,
    buttonNegativeActiveDefault = Color.Unspecified,
    buttonNegativeLocked = Color.Unspecified,
    buttonNegativeUrgent = Color.Unspecified,
    buttonNegativeUrgentAlt = Color.Unspecified,
    buttonDefaultFocusDefault = dexGray500,
    buttonDefaultActiveDefault = Color.Unspecified,
    buttonDefaultActiveAlt = Color.Unspecified,
    buttonDefaultActionable = Color.Unspecified,
    buttonDefaultNonActionable = Color.Unspecified,
    buttonDefaultLocked = Color.Unspecified,
    buttonDefaultUrgentAlt = dexGray850,
    buttonDefaultUrgent = Color.Unspecified,
    alertCritical = Color.Unspecified,
    alertImportant = Color.Unspecified,
    alertInfo = Color.Unspecified,
    alertOnImportant = watchRed400,
    alertOnInfo = Color.Unspecified,
    alertOnWarning = Color.Unspecified,
    alertWarning = Color.Unspecified,
    preview = watchYellow400,
    previewSoft = dexYellow900,
    previewOnSoft = dexGray500,
    onWarning = Color.Unspecified,
    warningAlt = Color.Unspecified,
    onWarningSoft = watchRed400,
    onPreviewSoft = dexRed900,
    statusFastActing = Color.Unspecified,
    statusMealTime = Color.Unspecified,
    statusLongActing = Color.Unspecified,
    statusRapidActing = Color.Unspecified,
    statusMealTimeToggleDefault = dexGreen300,
    statusMealTimeToggleAlt = Color.Unspecified,
    statusMealTimeToggleOff = Color.Unspecified,
    statusMealTimeToggleDisabled = Color.Unspecified,
    statusFastActingSemiTransparent = dexOrange400,
    statusRapidActingSemiTransparent = Color.Unspecified,
    statusLongActingSemiTransparent = Color.Unspecified,
    statusMealTimeSemiTransparent = Color.Unspecified,
    borderDefault = Color.Unspecified,
    borderOnLightBackground = Color.Unspecified,
    borderOnDarkBackground = dexGray850,
    graphicsDefault = Color.Unspecified,
    graphicsOnDarkBackground = Color.Unspecified,
    graphicsOnLightBackground = Color.Unspecified,
    textDefault = dexGray0,
    textSecondary = Color.Unspecified,
    textTertiary = Color.Unspecified,
    textInverse = Color.Unspecified,
    textLink = Color.Unspecified,
    textDisabled = dexGray400,
    grayScale0 = dexGray0,
    grayScale1000 = dexGray1000,
    accentAlt = Color.Unspecified,
    accentAltForeground = Color.Unspecified,
    accentSoft = Color.Unspecified,
    translucentLight = Color.Unspecified,
    translucentDark = Color.Unspecified,
    accent = dexGray350
  )

/**
 * Assigns exactly the same palette constant or Unspecified to every role as lightExtendedColors
 * does, entry for entry. Switching between the two sets therefore changes no color, and any role
 * edit meant for both modes must be made in both places. Shared pairs to keep in step include
 * watchRed400 for alertOnImportant and onWarningSoft, and dexGreen300 for buttonNegativeDefault
 * and statusMealTimeToggleDefault.
 */
val darkExtendedColors: ExtendedColors =
  ExtendedColors(
    backgroundDefault = dexGray1000,
    backgroundSecondary = dexGray850,
    backgroundElevated = Color.Unspecified,
    backgroundSurface = Color.Unspecified,
    backgroundModal = Color.Unspecified,
    backgroundWeb = Color.Unspecified,
    backgroundDisabled = dexGray400,
    backgroundInverse = Color.Unspecified,
    buttonPrimaryFocusActionable = Color.Unspecified,
    buttonPrimaryFocusNonActionable = Color.Unspecified,
    buttonPrimaryFocusUrgent = Color.Unspecified,
    buttonPrimaryFocusLocked = Color.Unspecified,
    buttonPrimaryFocusUrgentAlt = Color.Unspecified,
    buttonPrimaryDefault = dexGray0,
    buttonPrimaryActionable = Color.Unspecified,
    buttonPrimaryNonActionable = Color.Unspecified,
    buttonPrimaryLocked = Color.Unspecified,
    buttonPrimaryUrgent = Color.Unspecified,
    buttonPrimaryUrgentAlt = Color.Unspecified,
    buttonPrimaryDisabled = dexGray400,
    buttonNegativeActionable = Color.Unspecified,
    buttonNegativeNonActionable = Color.Unspecified,
    buttonNegativeDefault = dexGreen300,
    buttonNegativeActiveAlt = Color.Unspecified,
    buttonNegativeActiveDefault = Color.Unspecified,
    buttonNegativeLocked = Color.Unspecified,
    buttonNegativeUrgent = Color.Unspecified,
    buttonNegativeUrgentAlt = Color.Unspecified,
    buttonDefaultFocusDefault = dexGray500,
    buttonDefaultActiveDefault = Color.Unspecified,
    buttonDefaultActiveAlt = Color.Unspecified,
    buttonDefaultActionable = Color.Unspecified,
    buttonDefaultNonActionable = Color.Unspecified,
    buttonDefaultLocked = Color.Unspecified,
    buttonDefaultUrgentAlt = dexGray850,
    buttonDefaultUrgent = Color.Unspecified,
    alertCritical = Color.Unspecified,
    alertImportant = Color.Unspecified,
    alertInfo = Color.Unspecified,
    alertOnImportant = watchRed400,
    alertOnInfo = Color.Unspecified,
    alertOnWarning = Color.Unspecified,
    alertWarning = Color.Unspecified,
    preview = watchYellow400,
    previewSoft = dexYellow900,
    previewOnSoft = dexGray500,
    onWarning = Color.Unspecified,
    warningAlt = Color.Unspecified,
    onWarningSoft = watchRed400,
    onPreviewSoft = dexRed900,
    statusFastActing = Color.Unspecified,
    statusMealTime = Color.Unspecified,
    statusLongActing = Color.Unspecified,
    statusRapidActing = Color.Unspecified,
    statusMealTimeToggleDefault = dexGreen300,
    statusMealTimeToggleAlt = Color.Unspecified,
    statusMealTimeToggleOff = Color.Unspecified,
    statusMealTimeToggleDisabled = Color.Unspecified,
    statusFastActingSemiTransparent = dexOrange400,
    statusRapidActingSemiTransparent = Color.Unspecified,
    statusLongActingSemiTransparent = Color.Unspecified,
    statusMealTimeSemiTransparent = Color.Unspecified,
    borderDefault = Color.Unspecified,
    borderOnLightBackground = Color.Unspecified,
    borderOnDarkBackground = dexGray850,
    graphicsDefault = Color.Unspecified,
    graphicsOnDarkBackground = Color.Unspecified,
    graphicsOnLightBackground = Color.Unspecified,
    textDefault = dexGray0,
    textSecondary = Color.Unspecified,
    textTertiary = Color.Unspecified,
    textInverse = Color.Unspecified,
    textLink = Color.Unspecified,
    textDisabled = dexGray400,
    grayScale0 = dexGray0,
    grayScale1000 = dexGray1000,
    accentAlt = Color.Unspecified,
    accentAltForeground = Color.Unspecified,
    accentSoft = Color.Unspecified,
    translucentLight = Color.Unspecified,
    translucentDark = Color.Unspecified,
    accent = dexGray350
  )
