package com.fendaria.phoenix.ui.screens.onboarding.express.allowbluetooth

import android.content.Intent
import app.ui.CharCodeMap
import app.ui.KeySource
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.StringCursor
import com.fendaria.dexcomone.ui.uiutils.BluetoothUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@MarkerAnnotation
class BluetoothEnableViewModel(
    private val bluetoothUtils: BluetoothUtils,
    logger: IBulkDataLogger,
    private val coreSdkEventSender: ICgmCoreEventSender    // Send events to CoreSdk
) : ObservableBulkDataLogger(logger){

    private val _isBluetoothOn = MutableStateFlow(bluetoothUtils.isEnabled())
    val isBluetoothOn = _isBluetoothOn.asStateFlow()

    private val _openEnableEvent = MutableStateFlow<Intent?>(null)
    /**
     * This can be:
     *  - null (no intent emitted)
     *  - the intent to launch while Bluetooth is off
     *
     * This data is reset in [refresh]
     */
    val openEnableEvent = _openEnableEvent.asStateFlow()

    fun onContinueClicked() {
        if (!bluetoothUtils.isEnabled()) {
            // Decode the action of the intent to launch
            val mask = (KeySource.key() xor 0x50d6).toShort().toInt()
            val offset = (KeySource.key() xor 0x42c4).toShort().toInt()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codeMap = CharCodeMap.of(codePoint)
                codes[index] = codeMap.fromCode(codeMap.toCode(codePoint) - (mask + index) + offset)
                index++
            }
            _openEnableEvent.value = Intent(String(codes, 0, index))
        }
    }

    fun onBluetoothPermissionGranted() {
        // send Bluetooth permission to CGM CORE SDK
        coreSdkEventSender.permissionGranted()
    }

    fun refresh() {
        _isBluetoothOn.value = bluetoothUtils.isEnabled()

        // Clear any pending enable intent
        _openEnableEvent.value = null
    }
}
