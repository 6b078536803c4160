/*
 * Suspending wrapper that only passes the view to model.dontShowAgainClicked.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.SensorRemovalViewModel

suspend fun dismissRemoval(model: SensorRemovalViewModel, view: View) {
        model.dontShowAgainClicked(view)
    }
