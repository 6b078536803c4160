package com.fendaria.phoenix.ui.screens.insulinpen.interruption

import app.ui.ResourceIds12
import app.ui.TransferMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A pen dose transfer that is interrupted shows the "dose import incomplete" snackbar; outside a transfer
 * a check clears the interruption, and an interruption left over after the flow was reset shows the failed upload.
 */
@RunWith(RobolectricTestRunner::class)
class InterruptionDetectorTest {

    @Test
    fun anInterruptedDoseTransferShowsItsSnackbarUntilACheckOutsideTheTransfer() = runBlocking {
        val detector = InterruptionDetector()
        detector.checkForInterruption()
        assertNull(detector.snackBarMessageIdFlow.first())

        detector.enterFlow(TransferMode.DOSE_TRANSFER)
        assertNull(detector.snackBarMessageIdFlow.first())
        detector.checkForInterruption()
        assertEquals(ResourceIds12.snackbarMessageDoseImportIncomplete, detector.snackBarMessageIdFlow.first())

        detector.resetFlow()
        assertEquals(ResourceIds12.snackbarMessageFailedDoseUpload, detector.snackBarMessageIdFlow.first())
        detector.checkForInterruption()
        assertNull(detector.snackBarMessageIdFlow.first())
    }
}
