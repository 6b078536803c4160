/*
 * Holds the help sheet's two one-shot events as LiveData, an Intent to launch and a dismiss flag,
 * exposed read-only to the fragment. onTurnOnBluetoothClicked posts an Intent whose action comes
 * from StringDecoder keyed by a fresh seed. The fragment launches it and feeds the request code
 * back to onActivityResult, which clears the Intent and may request dismissal.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.SeedRandom
import app.ui.StringDecoder
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation
class PhoneBluetoothOffHelpViewModel(private val resourceProvider: ResourceProvider) : NavigationViewModel() {

    companion object {
        /**
         * The fragment uses this as the request code, so both classes must agree on it.
         */
        const val BLUETOOTH_REQUEST_CODE = 1234
    }

    private val _startIntent = MutableLiveData<Intent>()
    val startIntent: LiveData<Intent> = _startIntent

    private val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    fun onTurnOnBluetoothClicked() {
        val seed = SeedRandom.nextSeed()
        // postValue delivers on the main thread later, so observers do not see the Intent
        // synchronously.
        _startIntent.postValue(
            Intent(
                StringDecoder.decode(
                    "",
                    (((-14799).inv() and seed) or (seed.inv() and 0x39ce.inv())).toShort()
                )
            )
        )
    }

    fun onActivityResult(requestCode: Int) {
        // Clearing to null stops the replayed Intent from launching again.
        _startIntent.postValue(null)
        // If the user chose to turn on the bluetooth from this activity, exit this dialog.

        if (requestCode == BLUETOOTH_REQUEST_CODE) {
            // Only the request code is checked; no result code reaches this method, so any result
            // for this request dismisses the sheet.
            _dismissDialog.postValue(true)
        }
    }
}
