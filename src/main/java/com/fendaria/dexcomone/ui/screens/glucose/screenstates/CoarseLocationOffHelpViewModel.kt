/*
 * Drives the dialog shown when the app's location access is off. The settings button logs the
 * press and posts an app-settings intent for the view to launch. The activity result clears that
 * intent and can raise a permission-recheck flag. The view then reports the outcome through
 * permissionGranted or permissionDenied; both post a dismissal, and only a grant also notifies the
 * core event sender. State reaches the view only through the three LiveData pairs, each set with
 * postValue so any thread may call in.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ButtonAction
import app.ui.FieldCodec
import app.ui.NavigationViewModel
import app.ui.RandomSource
import app.ui.ScreenName
import app.ui.StringCursor
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CoarseLocationOffHelpViewModel(
    val resourceProvider: ResourceProvider,
    val coreSdkEventSender: ICgmCoreEventSender,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    val _startIntent = MutableLiveData<Intent>()
    val startIntent: LiveData<Intent> = _startIntent

    val _needToCheckPermissions = MutableLiveData(false)
    val needToCheckPermissions: LiveData<Boolean> = _needToCheckPermissions

    val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    /**
     * The pending intent is cleared first so an observer does not launch settings again; the
     * recheck flag is raised only when resultCode equals SETTINGS_REQUEST_CODE (1).
     */
    fun onActivityResult(resultCode: Int) {
        _startIntent.postValue(null)
        if (resultCode == SETTINGS_REQUEST_CODE) {
            _needToCheckPermissions.postValue(true)
        }
    }

    fun onSettingsClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.AppLocationIsOffDialog,
            ButtonAction.OpenPhoneSettings
        )
        _startIntent.postValue(resourceProvider.getIntentToShowAppSettings())
    }

    fun permissionDenied() {
        _dismissDialog.postValue(true)
    }

    fun permissionGranted() {
        coreSdkEventSender.permissionGranted()
        _dismissDialog.postValue(true)
    }

    companion object {
        @JvmField
        val REQUIRED_PERMISSION: String = decodeRequiredPermission()
        const val SETTINGS_REQUEST_CODE = 1

        // Recovers the permission name from its encoded form when the class is loaded
        private fun decodeRequiredPermission(): String {
            // Each code point is shifted back by this key xor its position, so the offset changes
            // from one character to the next.
            val key = (RandomSource.seed() xor 0x5456).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.forCodePoint(codePoint)
                codePoints[count] = codec.encode(codec.decode(codePoint) - (key.toInt() xor count))
                count++
            }
            return String(codePoints, 0, count)
        }
    }
}
