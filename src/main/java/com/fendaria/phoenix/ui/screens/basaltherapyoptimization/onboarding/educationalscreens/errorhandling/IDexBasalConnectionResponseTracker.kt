/*
 * Declares a contract that exposes the current BTO error type as a flow, plus login and
 * connectivity checks.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling

import app.ui.BtoErrorType
import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
interface IDexBasalConnectionResponseTracker {
  /**
   * A StateFlow always holds a value, so new collectors get the latest error type at once.
   */
  val btoErrorTypeFlow: StateFlow<BtoErrorType>
  fun isLoggedOut(): Boolean
  fun hasInternetConnection(): Boolean
}
