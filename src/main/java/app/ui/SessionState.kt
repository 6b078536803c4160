/*
 * Immutable session snapshot whose defaults describe an inactive, finished session with a
 * stop-session API error.
 */
package app.ui

data class SessionState(
    val sessionStatus: RecommendationState = RecommendationState.INACTIVE,
    val details: IndexedText = IndexedText(),
    val phase: BtoSessionStatus = BtoSessionStatus.FINISHED,
    val error: BtoErrorType2 = BtoErrorType2.STOP_SESSION_API_ERROR
)
