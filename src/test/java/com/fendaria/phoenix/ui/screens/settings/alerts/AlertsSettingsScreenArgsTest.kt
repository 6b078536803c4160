package com.fendaria.phoenix.ui.screens.settings.alerts

import android.os.Bundle
import app.ui.AlertProfileTypeDirections
import app.ui.AlertsArgsProvider
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The alert settings screen shows the alert profile that the profile action hands it and builds its view model
 * for that profile; opened without one (from the settings list) it shows the primary profile.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsSettingsScreenArgsTest {

    private fun profileShownFor(arguments: Bundle): AlertProfileType {
        val screen = AlertsSettingsScreenFragment().apply { this.arguments = arguments }
        return AlertsArgsProvider(screen)().get(0)
    }

    @Test
    fun theScreenShowsTheProfileItWasOpenedWithOrThePrimaryOne() {
        assertEquals(AlertProfileType.SECONDARY, profileShownFor(AlertProfileTypeDirections(AlertProfileType.SECONDARY).arguments))
        assertEquals(AlertProfileType.PRIMARY, profileShownFor(Bundle()))
    }
}
