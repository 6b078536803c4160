package com.fendaria.dexcomone.ui.uiutils

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.ActionDecoder
import app.ui.PayloadRunner
import app.ui.RandomSource

class BluetoothUtils {

    companion object {
        const val REQUEST_ENABLE_BT = 1
    }

    fun isEnabled(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.state == BluetoothAdapter.STATE_ON
    }

    fun enableBluetooth(fragment: Fragment) {
        if (isEnabled()) {
            return
        }

        val enableBtIntent = Intent(ActionDecoder.decode("", (RandomSource.next() xor 0x5536).toShort(), (RandomSource.next() xor 0x6b83).toShort()))
        PayloadRunner.run()
        fragment.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
    }

}
