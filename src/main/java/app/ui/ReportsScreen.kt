/*
 * Presents a Bluetooth device record whose name and address can be changed and whose connection
 * state is fixed at construction. requestStatus and observeStatus both emit the same gattMetrics
 * value whatever their arguments. device loads a class, a parameter type and a method from names
 * that decode and decodeKeyed build at run time. It calls that method on context and looks up the
 * remote device by address only when the result is a BluetoothManager. dispatch maps computed
 * integer keys onto these members and the two setters.
 */
package app.ui

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@MarkerAnnotation
class ReportsScreen(
    val context: Context,
    name: String = defaultDeviceName(),
    address: String = defaultDeviceAddress(),
    private val gattMetrics: GattOperation = GattOperation(),
    connectionState: ConnectionState3 = ConnectionState3.CONNECTED
) : BluetoothDeviceInfo {
    companion object

    override var name: String = name

    override var address: String = address

    override val connectionState: ConnectionState3 = connectionState

    /**
     * Each read builds a new observable from the fixed connectionState value.
     */
    override val connectionStateFlow: Observable4<ConnectionState3>
        get() = ObservableFactory.of(connectionState)

    override val device: BluetoothDevice?
        get() {
            val receiver = context
            // Each key is a runtime table value XORed with a constant, so the names built below
            // are known only at run time.
            val serviceKey = (KeyTable.value() xor 28164).toShort()
            val serviceName = decode("") { index -> index xor serviceKey.toInt() }
            val holderBase = (KeyMask.value() xor -17523).toShort()
            val holderShift = (KeyMask.value() xor -19043).toShort()
            // forName throws ClassNotFoundException if the built name matches no class.
            val holderClass = Class.forName(decode("") { index -> holderBase + index + holderShift })
            val parameterKey = (KeyShift.value() xor 32429).toShort()
            val parameterType = Class.forName(decode("") { index -> -(parameterKey + parameterKey + index) })
            // Calls an encoded method on the context reflectively; only a BluetoothManager result is used.
            val method: Method = holderClass.getMethod(
                decodeKeyed("", (KeySeed.value() xor 4503).toShort(), (KeySeed.value() xor 15524).toShort()),
                parameterType
            )
            val service = try {
                method.isAccessible = true
                method.invoke(receiver, serviceName)
            } catch (e: InvocationTargetException) {
                // Rethrows the called method's own exception instead of the reflective wrapper; a
                // null cause would raise NullPointerException here.
                throw e.cause!!
            }
            // A non-BluetoothManager result or a missing adapter yields null; getRemoteDevice
            // throws IllegalArgumentException for a malformed address.
            return (service as? BluetoothManager)
                ?.adapter
                ?.getRemoteDevice(address)
        }

    override fun requestStatus(force: Boolean, request: StatusRequest): Observable4<DeviceStatus> =
        ObservableFactory.of<DeviceStatus>(gattMetrics)

    override fun observeStatus(force: Boolean): Observable4<DeviceStatus> =
        ObservableFactory.of<DeviceStatus>(gattMetrics)

    // Routes an encoded member id to the matching member.
    public override fun dispatch(dispatch: Int, vararg args: Any?): Any? =
        when (dispatch % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            1 -> context
            2 -> name
            3 -> address
            // Setter keys read args[0] as the new value and return null. A missing argument throws
            // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
            4 -> {
                name = args[0] as String
                null
            }
            5 -> {
                address = args[0] as String
                null
            }
            // Keys 2 and 3921 both return name, and keys 3 and 11045 both return address.
            3921 -> name
            10727 -> connectionStateFlow
            11045 -> address
            11174 -> connectionState
            11530 -> requestStatus(args[0] as Boolean, args[1] as StatusRequest)
            11775 -> device
            11964 -> observeStatus(args[0] as Boolean)
            else -> null
        }

    // Decodes an encoded string by subtracting a per-position offset from each code point.
    private fun decode(encoded: String, offset: (Int) -> Int): String {
        // The array is sized to the encoded length; index counts the entries actually written, and
        // the result uses only that prefix.
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            // Each position can shift by a different amount: with an offset of index xor 5,
            // position 0 subtracts 5 and position 1 subtracts 4.
            codePoints[index] = codec.fromValue(codec.toValue(code) - offset(index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
