/*
 * Cold flow emitting the checker's completion state once per collection.
 */
package app.ui

import kotlinx.coroutines.flow.flow

fun ShareOnboardingStateCheckerImpl.onboardingCompletedFlow() = flow {
    emit(isCompleted())
}
