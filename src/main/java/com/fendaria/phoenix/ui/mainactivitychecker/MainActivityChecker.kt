/*
 * Declares a suspend getter and setter for one flag: whether another activity displays the main
 * activity.
 */
package com.fendaria.phoenix.ui.mainactivitychecker

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface MainActivityChecker {

    suspend fun isMainActivityDisplayedByOtherActivity(): Boolean

    suspend fun setMainActivityDisplayedByOtherActivity(result: Boolean)

}
