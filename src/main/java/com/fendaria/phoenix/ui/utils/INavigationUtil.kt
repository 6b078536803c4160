/*
 * Asks a NavController whether legal agreements or an in-app alert modal are showing.
 */
package com.fendaria.phoenix.ui.utils

import androidx.navigation.NavController

interface INavigationUtil {

    fun isLegalAgreementsShowing(navController: NavController): Boolean
    fun isInAppAlertModalDisplayed(navController: NavController): Boolean
}
