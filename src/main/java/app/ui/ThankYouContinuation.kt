/*
 * Suspending pass-through returning the settings check's shouldShowThankYouMessage result
 * unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck

suspend fun thankYouContinuation(flowCondition: SensorFlowSettingsCheck): Boolean = flowCondition.shouldShowThankYouMessage()
