package com.fendaria.phoenix.ui.screens.connections.share

import android.os.Looper
import app.ui.BulkDataLoggerImpl2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The share screen without followers: coming back from sending an invitation it shows the "invitation
 * sent" snackbar for its visibility time only; opened otherwise it shows none.
 */
@RunWith(RobolectricTestRunner::class)
class ShareNoFollowersViewModelTest {

    @Test
    fun theInvitationSnackbarShowsForItsTimeOnlyAfterAnInvitation() {
        val afterInvitation = ShareNoFollowersViewModel(true, 4_000L, BulkDataLoggerImpl2())
        val shown = mutableListOf<Boolean>()
        afterInvitation.showSnackbarLiveData.observeForever { shown.add(it) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_900))
        assertEquals(listOf(true), shown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(true, false), shown)

        assertEquals(false, ShareNoFollowersViewModel(false, 4_000L, BulkDataLoggerImpl2()).showSnackbarLiveData.value)
    }
}
