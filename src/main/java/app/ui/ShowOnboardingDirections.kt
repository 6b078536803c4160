package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShowOnboardingDirections(val showTitle: Boolean = true,
                                    val pageIndex: Int = DefaultValues.defaultPageIndex,
                                    val showSkip: Boolean = true) : NavDirections {

    override fun getActionId(): Int = R.id.actionShowOnboarding

    override fun getArguments(): Bundle {
        return Bundle().apply {

            putBoolean("", showTitle)

            putInt("", pageIndex)

            putBoolean("", showSkip)

        }
    }

}
