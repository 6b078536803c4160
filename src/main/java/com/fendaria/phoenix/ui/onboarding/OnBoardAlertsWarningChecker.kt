/*
 * Declares suspend setters and getters for two onboarding flags, which decide whether the low
 * warning and the high warning are shown.
 */
package com.fendaria.phoenix.ui.onboarding

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface OnBoardAlertsWarningChecker {

    suspend fun setShowLowWarning(showWarning: Boolean)

    suspend fun shouldShowLowWarning(): Boolean

    suspend fun setShowHighWarning(showWarning: Boolean)

    suspend fun shouldShowHighWarning(): Boolean

}
