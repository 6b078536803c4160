package com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.util.G7SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app education tour shows its screens in order and resumes at the screen last completed. */
@RunWith(RobolectricTestRunner::class)
class AppEducationScreensUseCaseTest {

    @Test
    fun j18_tourShowsEveryScreenOnceInOrderAndResumesAtTheLastCompleted() {
        val screens = GetAppEducationScreensUseCase()().flatMap { it.educationScreens }
        assertEquals(AppEducationScreenName.entries.toList(), screens)

        val prefs = G7SharedPrefs(ApplicationProvider.getApplicationContext())
        val lastOpened = GetLastOpenedAppEducationScreenUseCase(prefs)
        assertNull(lastOpened())
        prefs.setLastCompletedAppEducationScreenString(AppEducationScreenName.BG_METER.name)
        assertEquals(AppEducationScreenName.BG_METER, lastOpened())
    }
}
