package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsFragment

// Navigates the health systems fragment up one level
class HealthSystemsNavigateUpLambda(
    private val fragment: HealthSystemsFragment,
) : () -> Unit {
    override fun invoke(): Unit = fragment.navigateUp()
}
