/*
 * Declares what a tracker exposes: observable connection state, authentication status, and
 * internet and consent checks.
 */
package com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation

import app.ui.ThreeFlagState
import kotlinx.coroutines.flow.StateFlow

interface IClarityClinicConnectionTracker {
    val clarityClinicConnectionState: StateFlow<ThreeFlagState>
    val authenticated: Boolean

    fun hasInternetConnection(): Boolean
    fun hasConsent(): Boolean
}
