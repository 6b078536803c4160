package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.InviteFollowerSaveEnabledValidator
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Editing an invitation: an email changed to an invalid one turns saving off, whoever checks it. */
@RunWith(RobolectricTestRunner::class)
class ShareInviteFollowerEditInvitationViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun model() = ShareInviteFollowerEditInvitationViewModel(
        BulkDataLoggerImpl2(), InvitationContainer(nickname = "Mum", email = "mum@example.com"), ResourceProvider(context),
        Proxy.newProxyInstance(IShareFollowerTracker::class.java.classLoader, arrayOf(IShareFollowerTracker::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as IShareFollowerTracker
    )

    @Test
    fun anInvalidEmailTurnsSavingOff() {
        val edited = model()
        edited.onViewCreated()
        shadowOf(Looper.getMainLooper()).idle()
        edited.isSaveEnabled.value = true
        edited.email.value = "not an email"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, edited.isSaveEnabled.value)

        val validated = model()
        validated.isSaveEnabled.value = true
        InviteFollowerSaveEnabledValidator(validated).invoke("not an email")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, validated.isSaveEnabled.value)
    }
}
