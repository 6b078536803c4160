package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When warm-up ends the glucose screen's cards are reordered with an animation, once. */
@RunWith(RobolectricTestRunner::class)
class HandleWarmUpCardAnimationUseCaseTest {

    @Test
    fun warmUpCardAnimationRunsUntilItIsCompleted() {
        val useCase = HandleWarmUpCardAnimationUseCase()
        val shown = mutableListOf<Boolean>()
        useCase.showCardsReorderAnimation.observeForever { shown.add(it) }

        useCase.startAnimation()
        shadowOf(Looper.getMainLooper()).idle()
        useCase.onAnimationCompleted()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false, true, false), shown)
    }
}
