package com.fendaria.dexcomone.ui.uiutils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import app.ui.FieldCodec
import app.ui.PairKeyDecoder
import app.ui.SeedRandom
import app.ui.ShiftSeed
import app.ui.StringCursor

class BluetoothPermissionsUtils(val context: Context, val coreSdkEventSender: ICgmCoreEventSender) {
    fun isBluetoothPermissionGranted(): Boolean {
        // Decode the first permission name character by character
        val key = (ShiftSeed.next() xor 0xffffacab.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = FieldCodec.of(ch)
            codePoints[index] = codec.encode(codec.decode(ch) - (key.toInt() xor index))
            index++
        }
        return ContextCompat.checkSelfPermission(context, String(codePoints, 0, index)) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, PairKeyDecoder.decode("", (SeedRandom.next() xor 0x7047).toShort(), (SeedRandom.next() xor 0x7802).toShort())) == PackageManager.PERMISSION_GRANTED
    }

    fun sendPermissionEventIfNeeded(): Boolean {
        val isGranted = isBluetoothPermissionGranted()
        if (isGranted) {
            coreSdkEventSender.permissionGranted()
        }
        return isGranted
    }
}
