/*
 * Turns an app-education screen name into a navigation call, so a navigator can be passed wherever
 * a function taking that name is expected.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

class AppEducationNavigator(
    private val navController: NavController
) : (AppEducationScreenName) -> Unit {
    override fun invoke(screenName: AppEducationScreenName) {
        navController.navigate(AppEducationScreenWrapper(screenName))
    }
}
