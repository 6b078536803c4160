/*
 * Turns a selection action into navigation. Only GraphSettings actions navigate: to NoParams when
 * selected, otherwise to a page record. The route of that page record carries the alert, zoom,
 * average and label settings as JSON strings.
 */
package com.fendaria.appco.dexanalytics.presentation.delegate

import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator

import app.ui.AnalyticsRoute
import app.ui.GraphSettings
import app.ui.NoParams
import app.ui.PageRecord
import shared.Selection

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AverageDayDelegate(private val navigator : Navigator) {

    fun acceptAction(action: Selection) {
        when (action) {
            is GraphSettings -> {
                // Each field is encoded on its own with Json.encodeToString, so the target screen
                // must decode each one separately. Any other action does nothing.
                if (action.isSelected) navigator.navigate(NoParams)
                else navigator.navigate(
                    PageRecord(
                        AnalyticsRoute(
                            alertSetting = Json.encodeToString(action.alert),
                            zoom = Json.encodeToString(action.zoom),
                            showAverage = Json.encodeToString(action.showAverage),
                            showLabels = Json.encodeToString(action.showLabels)
                        )
                    )
                )
            }
            else -> {}
        }
    }
}
