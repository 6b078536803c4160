/*
 * Wraps an Android AudioManager behind the IAudioManager interface. The constructor gets the
 * AudioManager from the given Context by calling a Context method reflectively. The names of that
 * method's class, the method itself, its parameter type and the service name passed to it are all
 * decoded at runtime. Most members pass a numeric id and their arguments to the private operation
 * method, which picks a branch from the id's remainder and runs the matching AudioManager call.
 * The audio-focus and playback-callback members call AudioManager directly, and the companion
 * object decodes five label strings once, when the class loads.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import com.fendaria.phoenix.system.audiomanager.IAudioManager
import java.lang.reflect.InvocationTargetException
import kotlin.math.roundToInt

/**
 * Keeps the Context it was built with and the AudioManager taken from it. Construction fails with
 * the reflection exception if any decoded class or method name cannot be resolved.
 */
class ReflectiveAudioManager(
    @JvmField val context: Context
) : IAudioManager {
    @JvmField
    val audioManager: AudioManager

    init {
        // Decoded service name, passed below as the only argument to the reflected method.
        val serviceName = ArgumentDecoder.decode("", (KeyBias.value() xor 0x57da).toShort())
        // The method found on this class is invoked with context as its receiver, so context must
        // be an instance of it.
        val contextClass = Class.forName(ClassNameDecoder.decode("", (KeyTweak.value() xor 0x3a33).toShort()))
        // The parameter type name is decoded code point by code point.
        val mask = (KeyMask.value() xor 0x5d53).toShort()
        val step = (KeyMask.value() xor 0x69ee).toShort()
        // The buffer is sized by UTF-16 length, which is never less than the number of code
        // points, and only the first index entries become the string.
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by a key that depends on its position, (index *
            // step) xor mask, so equal characters at different positions decode differently.
            codes[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor mask.toInt()))
            index++
        }
        val parameterClass = Class.forName(String(codes, 0, index))
        // getMethod finds only public methods, inherited ones included, that take exactly one
        // parameter of the decoded type.
        val method = contextClass.getMethod(
            MethodNameDecoder.decode("", (KeyBias.value() xor 0xa75).toShort()),
            parameterClass
        )
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Throws ClassCastException if the returned service is not an AudioManager.
        audioManager = service as AudioManager
    }

    // Shared implementation of the routed members, selected by operation id.
    private fun operation(id: Int, vararg args: Any?): Any? {
        // Stays null in the branches that only make a call, so those ids return null.
        var result: Any? = null
        // An id reaches a branch by its remainder modulo a key-derived divisor. A remainder with
        // no branch returns null, and callers that cast the result to a non-null type then throw.
        when (id % (0xbe4e639f.toInt() xor KeyMask.value())) {
            1 -> result = audioManager
            2 -> result = context
            // Expects three Int arguments in the order stream type, direction, flags; any other
            // argument type throws ClassCastException.
            623 -> audioManager.adjustStreamVolume(args[0] as Int, args[1] as Int, args[2] as Int)
            2410 -> {
                // Output devices are checked in the order AudioManager returns them, and the first
                // one whose type matches below decides the label. An earlier device in the array
                // wins whichever type group it belongs to.
                val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)!!
                for (device in devices) {
                    when (device.type) {
                        AudioDeviceInfo.TYPE_WIRED_HEADSET,
                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                        AudioDeviceInfo.TYPE_USB_HEADSET ->
                            return LabelCipher.decode("", (KeyOffset.value() xor 0x14c7).toShort())
                        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ->
                            return LabelDecoder.decode(
                                "",
                                (KeyMask.value() xor 0x4ae5).toShort(),
                                (KeyMask.value() xor 0x17ee).toShort()
                            )
                        AudioDeviceInfo.TYPE_AUX_LINE -> {
                            val key = (KeyShift.value() xor 0xffffcdb3.toInt()).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointIterator("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                // Same position-keyed shift as in init, here with the key xor the
                                // index.
                                codes[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor index))
                                index++
                            }
                            return String(codes, 0, index)
                        }
                    }
                }
                // Reached only when no output device matched any of the listed types.
                result = DefaultLabelDecoder.decode(
                    "",
                    (KeyShift.value() xor 0xffff9e7a.toInt()).toShort(),
                    (KeyShift.value() xor 0x2849.inv()).toShort()
                )
            }
            2977 -> result = audioManager.getDevices(args[0] as Int)
            4475 -> result = audioManager.ringerMode
            4783 -> result = audioManager.getStreamMaxVolume(args[0] as Int)
            4785 -> {
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Music volume as a fraction of its maximum, kept to one decimal place. For
                // example, volume 7 of a maximum of 15 gives 7 / 15 * 10 = 4.67, which rounds to 5
                // and becomes 0.5.
                result = (volume.toDouble() / maxVolume * 10.0).roundToInt() / 10.0
            }
            4786 -> result = audioManager.getStreamVolume(args[0] as Int)
            6224 -> result = audioManager.isVolumeFixed
            6548 -> result = audioManager.mode
            9039 -> audioManager.ringerMode = args[0] as Int
            9096 -> audioManager.setStreamVolume(args[0] as Int, args[1] as Int, args[2] as Int)
            else -> return null
        }
        return result
    }

    /**
     * Focus requests skip operation and go straight to AudioManager.
     */
    override fun requestAudioFocus(request: AudioFocusRequest): Int {
        return audioManager.requestAudioFocus(request)
    }

    override fun adjustStreamVolume(streamType: Int, direction: Int, flags: Int) {
        // The id must reduce to the three-argument adjust branch, or the call does nothing.
        operation(845597, streamType, direction, flags)
    }

    override fun getStreamMaxVolume(streamType: Int): Int {
        return operation(114997, streamType) as Int
    }

    override fun getStreamVolume(streamType: Int): Int {
        return operation(482380, streamType) as Int
    }


    override fun setStreamVolume(streamType: Int, index: Int, flags: Int) {
        operation(964284, streamType, index, flags)
    }

    override fun mode(): Int {
        return operation(398420) as Int
    }

    /**
     * Callback registration and removal also call AudioManager directly and take no id.
     */
    override fun registerAudioPlaybackCallback(callback: AudioManager.AudioPlaybackCallback, handler: Handler) {
        audioManager.registerAudioPlaybackCallback(callback, handler)
    }

    override fun unRegisterAudioPlaybackCallback(callback: AudioManager.AudioPlaybackCallback) {
        audioManager.unregisterAudioPlaybackCallback(callback)
    }

    override val isVolumeFixed: Boolean
        get() = operation(226652) as Boolean

    /**
     * Returns a decoded label chosen by the first matching output device type.
     */
    override val audioPort: String
        @SuppressLint("SwitchIntDef")
        get() = operation(284068) as String

    override val streamVolume: Double
        get() = operation(127245) as Double

    /**
     * Getting and setting use separate ids, reducing to the ringer-mode read and write branches.
     */
    override var ringerMode: Int
        get() = operation(629021) as Int
        set(value) {
            operation(425403, value)
        }

    override fun abandonAudioFocus(request: AudioFocusRequest): Int {
        return audioManager.abandonAudioFocusRequest(request)
    }

    override fun getDevices(flags: Int): Array<AudioDeviceInfo> {
        // Unchecked cast: the branch passes on the array from AudioManager.getDevices as it is.
        @Suppress("UNCHECKED_CAST")
        return operation(1166347, flags) as Array<AudioDeviceInfo>
    }

    /**
     * Expected to reduce to the branch that returns the stored context.
     */
    fun getContext(): Context {
        return operation(195938) as Context
    }

    /**
     * Expected to reduce to the branch that returns the stored AudioManager.
     */
    fun getAudioManager(): AudioManager {
        return operation(587809) as AudioManager
    }

    companion object {
        @JvmField
        val LABEL_ALPHA: String

        @JvmField
        val LABEL_BRAVO: String

        @JvmField
        val LABEL_CHARLIE: String

        @JvmField
        val LABEL_DELTA: String

        @JvmField
        val LABEL_ECHO: String

        init {
            // The labels are decoded from their stored form when the class is loaded.
            val alphaKey = (KeyShift.value() xor 0xffffda78.toInt()).toShort()
            // Each label is decoded with its own pair or set of key-derived values.
            LABEL_ALPHA = ConstantDecoder.decode("", alphaKey, (KeyShift.value() xor 0xffffa41d.toInt()).toShort())

            LABEL_BRAVO = ConstantCipher.decode(
                "",
                (KeyMask.value() xor 0x62f3).toShort(),
                (KeyMask.value() xor 0x1488).toShort()
            )

            val charlieKey = (KeyShift.value() xor 0xffff9ab0.toInt()).toShort()
            val charlieCodes = IntArray("".length)
            val charlieReader = CodePointIterator("")
            var charlieIndex = 0
            while (charlieReader.hasNext()) {
                val codePoint = charlieReader.next()
                val codec = CharCodec.of(codePoint)
                // Shifts each code point down by the key plus its position.
                charlieCodes[charlieIndex] = codec.encode(codec.decode(codePoint) - (charlieKey + charlieIndex))
                charlieIndex++
            }
            LABEL_CHARLIE = String(charlieCodes, 0, charlieIndex)

            val deltaOffset = (KeyShift.value() xor 0xffffd356.toInt()).toShort()
            val deltaStep = (KeyShift.value() xor 0x4e74.inv()).toShort()
            val deltaCodes = IntArray("".length)
            val deltaReader = CodePointIterator("")
            var deltaIndex = 0
            while (deltaReader.hasNext()) {
                val codePoint = deltaReader.next()
                val codec = CharCodec.of(codePoint)
                // Table entries repeat in a cycle: the position modulo the table size picks the
                // entry, which is xored with index * step + offset.
                val tableKey = KeyTable.KEYS[deltaIndex % KeyTable.KEYS.size]
                val shift = deltaIndex * deltaStep + deltaOffset
                deltaCodes[deltaIndex] = codec.encode(codec.decode(codePoint) - (shift xor tableKey.toInt()))
                deltaIndex++
            }
            LABEL_DELTA = String(deltaCodes, 0, deltaIndex)

            val echoKey = (KeyOffset.value() xor 0x5ab8).toShort()
            val echoBias = (KeyOffset.value() xor 0x6fd1).toShort()
            val echoCodes = IntArray("".length)
            val echoReader = CodePointIterator("")
            var echoIndex = 0
            while (echoReader.hasNext()) {
                val codePoint = echoReader.next()
                val codec = CharCodec.of(codePoint)
                // Shifts down by the key plus the position, then up by a constant bias.
                echoCodes[echoIndex] = codec.encode(codec.decode(codePoint) - (echoKey + echoIndex) + echoBias)
                echoIndex++
            }
            LABEL_ECHO = String(echoCodes, 0, echoIndex)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The spread operator passes the caller's arguments as separate elements, so operation
        // sees args[0] as the first argument and not the whole array.
        return operation(id, *args)
    }
}
