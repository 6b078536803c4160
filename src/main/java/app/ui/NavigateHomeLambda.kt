package app.ui

import com.fendaria.phoenix.ui.MainActivity

/** When the state has no followers, returns to the home destination and runs the relogin action. */
class NavigateHomeLambda(private val activity: MainActivity) : (ShareScreenState) -> Unit {
  override fun invoke(s: ShareScreenState) {
    if (!FollowerStatusUtils.hasFollowers(s.followers)) {
      val reloginAction: () -> Unit = ReloginLegalAction(activity)
      // Only reset to the home destination if the current destination's parent
      // is one of these graphs.
      val topLevelDests = listOf<Int?>(
        R.id.action_global_glucose_history,
        R.id.action_global_log_session,
        R.id.action_global_doctor_reports,
        R.id.action_global_shareFragment
      )
      val currentParentId = activity.navController.currentDestination?.parent?.id
      if (topLevelDests.contains(currentParentId)) {
        activity.navController.popBackStack(R.id.navigation_home, true)
        activity.navigationWrapper.navigateTo(activity.navController, R.id.navigation_home)
        reloginAction()
      }
    }
  }
}
