/*
 * Marks app education as finished by first calling the progress use case, then storing a true
 * completion flag in G7SharedPrefs, from a coroutine.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase

import app.ui.MarkerAnnotation
import com.fendaria.phoenix.util.G7SharedPrefs

@MarkerAnnotation
class HandleAppEducationCompletionUseCase(
    private val appEducationProgressUseCase: AppEducationProgressUseCase,
    private val g7SharedPrefs: G7SharedPrefs,
) {
    suspend operator fun invoke() {
        appEducationProgressUseCase.markAppEducationCompleted()
        g7SharedPrefs.setAppEducationCompleted(true)
    }
}
