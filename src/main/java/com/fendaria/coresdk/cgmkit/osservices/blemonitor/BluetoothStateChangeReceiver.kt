/*
 * Tracks whether the device's Bluetooth adapter is on, both at construction and through later
 * broadcasts. The constructor looks up a class, a parameter type and a method by name through
 * reflection. It invokes that method on the supplied context, casts the result to a
 * BluetoothManager and reports the adapter's present state to the delegate. After registration,
 * onReceive forwards only the on and off states carried by matching broadcasts. The companion
 * repeats the same reflective lookup to answer a one-off availability question without creating a
 * receiver or touching a delegate.
 */
package com.fendaria.coresdk.cgmkit.osservices.blemonitor

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.CodePointCodec
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelCipher
import com.fendaria.sdkutils.reflect.NameCipher
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SaltRegister
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TextCipher
import com.fendaria.sdkutils.reflect.ValueCache

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * This receiver is responsible for monitoring Bluetooth state change such as turning on/off Bluetooth adapter.
 *
 * @property delegate receives the Bluetooth adapter on/off events.
 */
internal class BluetoothStateChangeReceiver @Throws(Throwable::class) constructor(
    context: Context,
    bleStateChangeListener: BleStateChangeDelegate
) :
    BroadcastReceiver() {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above the init block that calls the delegate.
     */
    private val delegate: BleStateChangeDelegate = bleStateChangeListener

    // Reports the adapter's current state as soon as the receiver is created.
    init {
        // This value is the argument passed to the invoked method, with the context acting as the
        // receiver of the call.
        val argument = CryptoUtils.decode("", (EntropySource.key() xor 0x30d2).toShort())
        val classKey = RandomState.key()
        val targetClass = Class.forName(
            CipherStreamLoader.decode(
                "",
                (classKey xor 0x6b52).inv().toShort(),
                (RandomState.key() xor 0xac92).toShort()
            )
        )

        // Decodes the parameter type name one code point at a time.
        val typeKey = (RandomSource.key() xor 0x54d1).toShort()
        // The buffer holds at most 16 code points; a longer result would overflow the array.
        val typeName = IntArray(16)
        val typeCursor = StringCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val codePoint = typeCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point is shifted down by the key plus its index, so with key k the first
            // is lowered by k and the third by k + 2.
            typeName[typeLength] = codec.encode(codec.decode(codePoint) - (typeKey + typeLength))
            typeLength++
        }
        val parameterType = Class.forName(String(typeName, 0, typeLength))

        // Decodes the method name one code point at a time.
        val nameBase = (SeedTable.key() xor 0x6508).toShort()
        val nameStep = (SeedTable.key() xor 0x49f3).toShort()
        val methodName = IntArray(16)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            methodName[nameLength] =
                codec.encode(codec.decode(codePoint) - (nameBase.toInt() xor (nameLength * nameStep)))
            nameLength++
        }

        val method: Method = targetClass.getMethod(String(methodName, 0, nameLength), parameterType)
        val result: Any? = try {
            // The method is made accessible before invoking so the call is not refused for access
            // reasons.
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (e: InvocationTargetException) {
            // This unwraps the reflective wrapper so callers see the invoked method's own
            // throwable, matching the constructor's @Throws(Throwable::class).
            throw e.cause!!
        }
        // A failed cast here throws ClassCastException, and the adapter itself is null when the
        // device has no Bluetooth.
        val bluetoothAdapter: BluetoothAdapter? = (result as BluetoothManager).adapter
        // Off is reported whenever any of the three checks fails, including a missing adapter.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled
            && bluetoothAdapter.state == BluetoothAdapter.STATE_ON
        ) {
            // This passes false explicitly, whereas onReceive relies on the delegate methods'
            // default argument.
            delegate.bleAdapterTurnedOn(false)
        } else {
            delegate.bleAdapterTurnedOff(false)
        }
    }

    /**
     * Gets called whenever change in Bluetooth state.
     *
     * @param context the context in which the receiver is running.
     * @param intent the broadcast being received.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts whose action does not match are ignored entirely.
        if (intent.action == KeyTable.decode("", (ValueCache.key() xor 0x96fe).toShort())) {
            // The state falls back to BluetoothAdapter.ERROR when the extra is absent, and no
            // branch below handles that value.
            val state = intent
                .getIntExtra(
                    KeyTable.reveal("", (RandomSource.key() xor 0x14bb).toShort()),
                    BluetoothAdapter.ERROR
                )
            // Only the settled off and on states reach the delegate; the transitional turning-on
            // and turning-off states fall through silently.
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    delegate.bleAdapterTurnedOff()
                }
                BluetoothAdapter.STATE_ON -> {
                    delegate.bleAdapterTurnedOn()
                }
            }
        }
    }

    companion object {
        /**
         * Returns whether the Bluetooth adapter exists, is enabled and is in the on state.
         */
        @Throws(Throwable::class)
        fun isBluetoothAvailable(context: Context): Boolean {
            val argument = TextCipher.decode("", (SaltRegister.key() xor 0x1180).toShort())

            // Decodes the class name one code point at a time.
            val classBase = (ValueCache.key() xor 0x1d9).inv().toShort()
            val classShift = (ValueCache.key() xor 0xd5c9).toShort()
            // The buffer holds up to 23 code points.
            val className = IntArray(23)
            val classCursor = StringCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                className[classLength] =
                    codec.encode(codec.decode(codePoint) - (classBase + classLength) + classShift)
                classLength++
            }
            val targetClass = Class.forName(String(className, 0, classLength))
            val parameterType = Class.forName(
                NameCipher.decode("", (StateRegisters.key() xor 0xd3f).inv().toShort())
            )
            val method: Method = targetClass.getMethod(
                LabelCipher.decode(
                    "",
                    (StateRegisters.key() xor 0x6beb).toShort(),
                    (StateRegisters.key() xor 0x5394).toShort()
                ),
                parameterType
            )
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(context, argument)
            } catch (e: InvocationTargetException) {
                // This is the same unwrapping as in the constructor, declared through this
                // function's @Throws.
                throw e.cause!!
            }
            val bluetoothAdapter: BluetoothAdapter? = (result as BluetoothManager).adapter
            // These are the same three conditions as the constructor's initial report, but the
            // result is returned instead of sent to a delegate.
            return (bluetoothAdapter != null && bluetoothAdapter.isEnabled
                    && bluetoothAdapter.state == BluetoothAdapter.STATE_ON)
        }
    }
}
