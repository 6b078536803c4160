package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The onboarding safety statements screen's navigation: its action to the full safety statement (web view). */
object SafetyStatementsDirections {
    fun actionToFullSafetyStatement(): NavDirections = ActionOnlyNavDirections(R.id.actionToFullSafetyStatement)
}
