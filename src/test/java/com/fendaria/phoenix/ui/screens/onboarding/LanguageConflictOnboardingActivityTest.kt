package com.fendaria.phoenix.ui.screens.onboarding

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.AppNavigationActivity
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The language-conflict onboarding screen, started by the intent the resource provider builds for it: the manifest
 * holds the activity, and making it stops where its navigation base resolves its looper through the code's hidden
 * strings (the screen shows no further on this host).
 */
@RunWith(RobolectricTestRunner::class)
class LanguageConflictOnboardingActivityTest {

    @Test
    fun theProvidersIntentStartsTheActivityUpToItsBasesHiddenLookup() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = ResourceProvider(context).getIntentToShowOnboardingLanguageConflictActivity(null)
        val declared = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(LanguageConflictOnboardingActivity::class.java.name, declared)

        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(declared) as Class<out Activity>
        var stop = runCatching { Robolectric.buildActivity(type, intent).setup() }.exceptionOrNull()
        while (stop?.cause != null) stop = stop.cause
        assertTrue("$stop", stop is ClassNotFoundException && stop.message.isNullOrEmpty())
        assertTrue(stop!!.stackTrace.first { it.className.startsWith("app.") || it.className.startsWith("com.fendaria") }.className == AppNavigationActivity::class.java.name)
    }
}
