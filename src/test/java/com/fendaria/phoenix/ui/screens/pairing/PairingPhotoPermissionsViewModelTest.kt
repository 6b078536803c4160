package com.fendaria.phoenix.ui.screens.pairing

import android.os.Looper
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The camera permission of the photo code entry: a first refusal asks once more; a second refusal goes back
 * to the entry choice while Android still explains the permission, or to the "restricted" help once it does not;
 * a grant opens the photo entry.
 */
@RunWith(RobolectricTestRunner::class)
class PairingPhotoPermissionsViewModelTest {

    private fun model(): PairingPhotoPermissionsViewModel {
        val keyValues = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as KeyValueDAO
        return PairingPhotoPermissionsViewModel(KeyValueDAOWrapper(keyValues), BulkDataLoggerImpl2()).apply {
            navigationArgument.observeForever { }
        }
    }

    /** Where the screen goes after the camera permission answers [answers] (granted?, rationale shown?). */
    private fun destinationAfter(vararg answers: Pair<Boolean, Boolean>): Pair<Int?, Boolean?> {
        val model = model()
        answers.forEach { (granted, rationale) -> model.onRequestPermissions(mapOf("camera" to granted), rationale) }
        shadowOf(Looper.getMainLooper()).idle()
        return model.navigationArgument.value?.destinationId to model.needToCheckCameraPermission.value
    }

    @Test
    fun aSecondRefusalGoesBackOrToTheRestrictedHelpAndAGrantOpensThePhotoEntry() {
        assertEquals(0 to false, destinationAfter(false to true))
        assertEquals(ResourceProvider.actionFromPairingPhotoPermissionsToPairingSelection to false, destinationAfter(false to true, false to true))
        assertEquals(ResourceProvider.actionFromPairingPhotoPermissionsToPairingPhotoPermissionsRestricted to false, destinationAfter(false to true, false to false))
        assertEquals(ResourceProvider.actionFromPairingPhotoPermissionsToPairingPhotoEntry to true, destinationAfter(true to false))
    }
}
