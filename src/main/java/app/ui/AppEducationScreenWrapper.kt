/*
 * Wraps an app education screen name in a Screen that kotlinx.serialization can encode and decode.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import kotlinx.serialization.Serializable

@Serializable
data class AppEducationScreenWrapper(
    val appEducationScreenName: AppEducationScreenName
) : Screen()
