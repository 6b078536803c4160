package com.fendaria.phoenix.ui.screens.connections.share

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The share home screen: back from removing a follower it names the removed follower in a snackbar and, when no
 * follower is left, goes straight on to inviting one; it does not when the follower list could not be read, nor
 * when it opens after an invitation was sent.
 */
@RunWith(RobolectricTestRunner::class)
class ShareHomeViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The snackbar and the destinations of a share home screen opened with [type] over the followers [left]. */
    private fun opened(type: ShareHomeSnackbarType, left: FollowersAndState): Pair<String?, List<Int>> {
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IShareFollowerTracker::class.java)) { _, method, _ ->
            if (method.name == "getFollowersAndState") left
            else if (LiveData::class.java.isAssignableFrom(method.returnType)) MutableLiveData<Any>()
            else throw UnsupportedOperationException(method.name)
        } as IShareFollowerTracker
        val model = ShareHomeViewModel(ResourceProvider(context), BulkDataLoggerImpl2(), tracker, type, "Ann", "Bob")
        val destinations = mutableListOf<Int>()
        model.navigationArgument.observeForever { if (it.destinationId != 0) destinations.add(it.destinationId) }
        shadowOf(Looper.getMainLooper()).idle()
        return model.showSnackbar.value to destinations
    }

    @Test
    fun afterTheLastFollowerIsRemovedTheScreenNamesThemAndGoesOnToInviting() {
        assertEquals(
            context.getString(R.string.removed_follower_snackbar, "Ann") to listOf(R.id.actionFromShareHomeScreenToShareInviteFollowerFlow),
            opened(ShareHomeSnackbarType.FOLLOWER_REMOVED, FollowersAndState())
        )
    }

    @Test
    fun noInvitationStartsWithoutAFollowerListOrAfterAnInvitation() {
        assertEquals(emptyList<Int>(), opened(ShareHomeSnackbarType.FOLLOWER_REMOVED, FollowersAndState(error = "timeout")).second)
        assertEquals(emptyList<Int>(), opened(ShareHomeSnackbarType.INVITATION_SENT, FollowersAndState()).second)
    }
}
