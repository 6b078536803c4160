/*
 * Marks on the alerts settings fragment that its quiet-mode control was touched, without taking
 * over the touch itself.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment

class AlertsQuietModeTouchListener(val fragment: AlertsSettingsScreenFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        val alertsSettingsScreenFragment = fragment
        alertsSettingsScreenFragment.quietModeTouched = true
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }
}
