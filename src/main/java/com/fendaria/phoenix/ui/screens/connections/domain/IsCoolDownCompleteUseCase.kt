/*
 * Wraps the state machine's dose-recommendation flow in a BooleanFlowAdapter, creating a new
 * adapter on each invoke call.
 */
package com.fendaria.phoenix.ui.screens.connections.domain

import app.ui.BooleanFlowAdapter
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.Flow

class IsCoolDownCompleteUseCase(private val btoStateMachine: BtoStateMachine) {
    operator fun invoke(): Flow<Boolean> = BooleanFlowAdapter(btoStateMachine.appDoseRecommendationFlow)
}
