/*
 * Plays alert sounds on a background looper. Callers post messages through handlerInstance.
 * handleMessage, running on this thread, creates one MediaPlayer when needed and dispatches on
 * msg.what. Message 0 stores a Uri, focus request and stream type, then plays from the Uri.
 * Message 1 turns an AlertSound into a raw resource id through soundResourceName and
 * soundResourceId, then plays it. Message 2 resets the player, and message 3 releases it and quits
 * mediaHandler.audioHandlerThread. Both play paths reset the player, set a data source and call
 * prepareAndStart. Its completion listener abandons audio focus and releases the player, so the
 * next message builds a fresh one.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.media.AudioFocusRequest
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.system.MediaHandler
import java.io.IOException
import java.lang.reflect.InvocationTargetException

/**
 * The Handler built in handlerInstance uses this thread's looper and this object as its callback,
 * so messages are handled one at a time on this thread.
 */
@MarkerAnnotation
class AlertPlayerThread(@JvmField val mediaHandler: MediaHandler, name: String) :
    HandlerThread(name),
    Handler.Callback {

    /**
     * Stays null until handlerInstance first runs, so read it through that getter and not
     * directly.
     */
    @JvmField
    var handler: Handler? = null
    /**
     * Null before the first message and again after releasePlayer. handleMessage recreates it, and
     * playResource and reset do nothing while it is null.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /**
     * Starts from the provider's request and is replaced only by message 0. The completion
     * listener abandons whichever request is current, so a raw-resource alert played after a Uri
     * alert abandons the Uri alert's request.
     */
    @JvmField
    var audioFocusRequest: AudioFocusRequest =
        mediaHandler.systemManagerProvider.audioFocusRequest()
    /**
     * Set by message 0. If it is null, the Uri branch of playResource sets no data source before
     * preparing.
     */
    @JvmField
    var audioUri: Uri? = null
    /**
     * Filled by message 1 just before playResource reads it. It is 0 when getIdentifier found no
     * match.
     */
    @JvmField
    var rawResourceId: Int = 0
    /**
     * Taken from msg.arg1 of message 0 and applied only on the Uri path.
     */
    @JvmField
    var audioStreamType = 0

    val handlerInstance: Handler
        get() {
            // Locking on the thread object stops two callers from each building a Handler. The
            // looper exists only once the thread has been started, so start() must come before
            // this getter.
            synchronized(this@AlertPlayerThread) {
                if (handler == null) {
                    handler = Handler(looper, this)
                }
                return handler!!
            }
        }

    /**
     * Mode 10 plays rawResourceId and mode 11 plays audioUri with audioStreamType. Any other mode
     * throws IllegalArgumentException, which the catch below wraps in RuntimeException. Both modes
     * reset the player first, so a player still holding an old source can take a new one.
     */
    private fun playResource(context: Context, someInt: Int) {
        if (mediaPlayer == null) return
        try {
            reset()
            when (someInt) {
                10 -> {
                    // Loads a class whose name is built at runtime, then calls a no-argument
                    // method, also named at runtime, on context by reflection. The result must be
                    // a Resources, or the cast throws ClassCastException, which the last catch
                    // swallows.
                    val contextClass = Class.forName(
                        StrideCipher.decode(
                            "",
                            shortKey(OffsetSeed.value(), 0x733e),
                            shortKey(OffsetSeed.value(), 0x5ce9)
                        )
                    )
                    val getterName = run {
                        val base = shortKey(ShiftSeed.value(), 0x4677).toInt()
                        val offset = shortKey(ShiftSeed.value(), 0x2af6).toInt()
                        decodeInline("") { code, index -> base + index + code - offset }
                    }
                    val getRsrc = contextClass.getMethod(getterName)
                    val resources = try {
                        getRsrc.isAccessible = true
                        getRsrc.invoke(context)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the invoked method's own exception instead of the reflection
                        // wrapper, so it reaches the typed catches below.
                        throw e.cause!!
                    } as Resources

                    // The offset and length select the resource's bytes within the package file.
                    // An id of 0 makes this throw Resources.NotFoundException, which only the
                    // final catch handles, so nothing plays.
                    val afd = resources.openRawResourceFd(rawResourceId)
                    mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    afd.close()
                    prepareAndStart()
                }
                11 -> {
                    audioUri?.let {
                        mediaPlayer?.setDataSource(context, it)
                    }
                    mediaPlayer?.setAudioStreamType(audioStreamType)
                    prepareAndStart()
                }
                else -> throw IllegalArgumentException(
                    StepCipher.decode(
                        "",
                        shortKey(OffsetSeed.value(), 0x6fcd),
                        shortKey(OffsetSeed.value(), 0x1fed)
                    )
                )
            }
        } catch (e: IllegalStateException) {
            // Resets the player to Idle on an illegal-state failure, so the same player can serve
            // the next message.
            mediaPlayer?.reset()
        } catch (e: IllegalArgumentException) {
            // Bad arguments and I/O failures leave as RuntimeException. handleMessage catches that
            // and returns false.
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (e: Exception) {
            // Any other failure leaves the player as it is.
        }
    }

    @SuppressLint("DiscouragedApi")
    override fun handleMessage(msg: Message): Boolean {
        // Stays true unless an exception escapes a branch. Returning false lets the Handler fall
        // back to its own handleMessage.
        var handled = true
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                // The error listener is attached once per new player, which means again after each
                // releasePlayer.
                mediaPlayer?.setOnErrorListener(MediaErrorListener(this))
            }
            when (msg.what) {
                // obj must be a Pair whose first item is a Uri or null and whose second is an
                // AudioFocusRequest. Anything else throws ClassCastException, and the message
                // counts as unhandled.
                0 -> {
                    (msg.obj as Pair<*, *>).let {
                        audioUri = it.first as Uri?
                        audioFocusRequest = it.second as AudioFocusRequest
                    }
                    audioStreamType = msg.arg1
                    playResource(mediaHandler.context, 11)
                }
                1 -> {
                    // An AlertSound ordinal above 54 throws here, before playback, and the message
                    // is unhandled. A name with no resource yields 0, which fails quietly inside
                    // playResource.
                    rawResourceId = soundResourceId(msg.obj as AlertSound)
                    playResource(mediaHandler.context, 10)
                }
                // Clears the data source but keeps the player object for reuse.
                2 -> reset()
                3 -> {
                    // Frees the player, then quits mediaHandler.audioHandlerThread.
                    releasePlayer(this)
                    mediaHandler.audioHandlerThread.quit()
                }
                else -> throw IllegalArgumentException(
                    MaskCipher.decode("", shortKey(CipherSeed.value(), 0x7e4))
                )
            }
        } catch (e: Exception) {
            handled = false
        }
        return handled
    }

    // The raw resource of an alert sound in the app's package.
    internal fun soundResourceId(sound: AlertSound): Int {
        // Builds the name first, then fetches Resources from the context by reflection, the same
        // way playResource does. getIdentifier then looks the name up under a type string built at
        // runtime, in mediaHandler.packageName, and returns 0 when nothing matches.
        val soundName = soundResourceName(sound)
        val context = mediaHandler.context
        val contextClass = Class.forName(
            FoldCipher.decode("", shortKey(MaskSeed.value(), 0x71c8))
        )
        val getRsrc = contextClass.getMethod(
            StepCipher.decode(
                "",
                shortKey(SpinSeed.value(), 0x559d),
                shortKey(SpinSeed.value(), 0x1330)
            )
        )
        val resources = try {
            getRsrc.isAccessible = true
            getRsrc.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Resources
        val resourceType = run {
            val base = shortKey(ShiftSeed.value(), 0x5b7d).toInt()
            val offset = shortKey(ShiftSeed.value(), 0x483a).toInt()
            decodeInline("") { code, index -> code - (base + index) + offset }
        }
        return resources.getIdentifier(soundName, resourceType, mediaHandler.packageName)
    }

    // Maps an alert sound to the name of its raw resource.
    private fun soundResourceName(sound: AlertSound): String {
        // The choice keys on the enum ordinal, so reordering AlertSound entries changes which
        // resource each sound plays. Ordinals 0 through 54 each have a branch, 42 and 53 share
        // fallbackName, and any higher ordinal throws NoWhenBranchMatchedException.
        val ordinal = sound.ordinal
        // Built on every call, even when the ordinal does not use it.
        val fallbackName = run {
            val base = shortKey(SaltSeed.value(), 0x2029).toInt()
            decodeInline("") { code, index -> code - (base + index) }
        }
        return when (ordinal) {
            31 -> {
                val base = shortKey(SpinSeed.value(), 0xe1f).toInt()
                val step = shortKey(SpinSeed.value(), 0x643b).toInt()
                // index is the code point position. For example, with step 3 and base 1, the code
                // point at index 2 gets 6 xor 1 = 7 added.
                decodeInline("") { code, index -> code + (index * step xor base) }
            }
            32 -> TwinKeyCipher.decode(
                "",
                shortKey(PadSeed.value(), 0x679b),
                shortKey(PadSeed.value(), 0x4948)
            )
            35 -> MaskCipher.decode("", shortKey(TwistSeed.value(), 0xbb6b))
            36 -> {
                val base = shortKey(CipherSeed.value(), 0x3780).toInt()
                // Each position mixes a table entry with base doubled plus the index. With base 5
                // at index 0, the offset is keys[0] xor 10.
                decodeInline("") { code, index -> code + (tableKey(index) xor (base + base + index)) }
            }
            38 -> BlendCipher.decode(
                "",
                shortKey(MaskSeed.value(), 0x6a81),
                shortKey(MaskSeed.value(), 0x1a3e)
            )
            40 -> RollCipher.decode("", shortKey(ShiftSeed.value(), 0x6bd7))
            42, 53 -> fallbackName
            47 -> DualKeyCipher.decode(
                "",
                shortKey(PadSeed.value(), 0x723b),
                shortKey(PadSeed.value(), 0x5fe5)
            )
            0 -> {
                val base = shortKey(TwistSeed.value(), 0xeac3).toInt()
                decodeInline("") { code, index -> code - (base xor index) }
            }
            1 -> PlainCipher.decode("", shortKey(CipherSeed.value(), 0x44c7))
            2 -> BasicCipher.decode("", shortKey(TwistSeed.value(), 0xda35))
            4 -> {
                val base = shortKey(SaltSeed.value(), 0x4a2d).toInt()
                decodeInline("") { code, index -> code + (index xor base) }
            }
            3 -> {
                val base = shortKey(PadSeed.value(), 0x79fc).toInt()
                val step = shortKey(PadSeed.value(), 0x3fe9).toInt()
                decodeInline("") { code, index -> code - (base xor (index * step)) }
            }
            5 -> {
                val base = shortKey(MaskSeed.value(), 0x12c5).toInt()
                // base counts three times here. With base 2 at index 1, the code drops by 7.
                decodeInline("") { code, index -> code - (base + base + base + index) }
            }
            6 -> SingleKeyCipher.decode("", shortKey(MaskSeed.value(), 0x4622))
            7 -> CrossCipher.decode(
                "",
                shortKey(PadSeed.value(), 0x2ff2),
                shortKey(PadSeed.value(), 0x56e2)
            )
            8 -> StrideCipher.decode(
                "",
                shortKey(SpinSeed.value(), 0x6dbd),
                shortKey(SpinSeed.value(), 0x3371)
            )
            9 -> StepCipher.decode(
                "",
                shortKey(SaltSeed.value(), 0x6ad4),
                shortKey(SaltSeed.value(), 0x2318)
            )
            11 -> FoldCipher.decode("", shortKey(ShiftSeed.value(), 0x23bf))
            10 -> {
                val base = shortKey(SaltSeed.value(), 0x38c3).toInt()
                val step = shortKey(SaltSeed.value(), 0x6532).toInt()
                decodeInline("") { code, index -> code + (index * step xor base) }
            }
            12 -> {
                val base = shortKey(TwistSeed.value(), 0xe9de).toInt()
                val step = shortKey(TwistSeed.value(), 0xe9f2).toInt()
                decodeInline("") { code, index ->
                    code + (tableKey(index) xor (base + base + index * step))
                }
            }
            13 -> MaskCipher.decode("", shortKey(CipherSeed.value(), 0x3e31))
            14 -> ShiftCipher.decode("", shortKey(OffsetSeed.value(), 0x784e))
            15 -> BlendCipher.decode(
                "",
                shortKey(CipherSeed.value(), 0x1b42),
                shortKey(CipherSeed.value(), 0x7f41)
            )
            16 -> RollCipher.decode("", shortKey(TwistSeed.value(), 0xa856))
            17 -> DualKeyCipher.decode(
                "",
                shortKey(TwistSeed.value(), 0xd512),
                shortKey(TwistSeed.value(), 0xe58b)
            )
            18 -> {
                val base = shortKey(PadSeed.value(), 0x1e4).toInt()
                decodeInline("") { code, index -> code - (base xor index) }
            }
            44 -> {
                val base = shortKey(PadSeed.value(), 0x6b9d).toInt()
                decodeInline("") { code, index -> base + index + code }
            }
            19 -> {
                val base = shortKey(MaskSeed.value(), 0x4521).toInt()
                decodeInline("") { code, index -> base + base + base + index + code }
            }
            20 -> ShortKeyCipher.decode("", shortKey(TwistSeed.value(), 0xd65c))
            22 -> SplitKeyCipher.decode(
                "",
                shortKey(SpinSeed.value(), 0xbea),
                shortKey(SpinSeed.value(), 0x4749)
            )
            21 -> OffsetCipher.decode("", shortKey(MaskSeed.value(), 0x43d5))
            23 -> {
                val base = shortKey(CipherSeed.value(), 0x1d89).toInt()
                decodeInline("") { code, index -> code - (base + base + index) }
            }
            25 -> {
                val base = shortKey(CipherSeed.value(), 0x50d).toInt()
                val offset = shortKey(CipherSeed.value(), 0x48a5).toInt()
                decodeInline("") { code, index -> base + index + code - offset }
            }
            24 -> StrideCipher.decode(
                "",
                shortKey(SaltSeed.value(), 0x2adf),
                shortKey(SaltSeed.value(), 0x5e3)
            )
            26 -> {
                val base = shortKey(PadSeed.value(), 0x1786).toInt()
                val step = shortKey(PadSeed.value(), 0x1287).toInt()
                decodeInline("") { code, index ->
                    code - (tableKey(index) xor (index * step + base))
                }
            }
            28 -> {
                val base = shortKey(PadSeed.value(), 0x1e12).toInt()
                decodeInline("") { code, index -> code - (base + index) }
            }
            27 -> WeaveCipher.decode(
                "",
                shortKey(SaltSeed.value(), 0x1fa5),
                shortKey(SaltSeed.value(), 0x4237)
            )
            29 -> {
                val base = shortKey(CipherSeed.value(), 0x6138).toInt()
                val step = shortKey(CipherSeed.value(), 0x2b78).toInt()
                decodeInline("") { code, index ->
                    code + ((base + base + index * step) xor tableKey(index))
                }
            }
            30 -> {
                val base = shortKey(PadSeed.value(), 0x5e0).toInt()
                decodeInline("") { code, index -> code - (tableKey(index) xor (base + index)) }
            }
            33 -> {
                val base = shortKey(SpinSeed.value(), 0x1929).toInt()
                decodeInline("") { code, index ->
                    code + (tableKey(index) xor (base + base + index))
                }
            }
            34 -> BlendCipher.decode(
                "",
                shortKey(SpinSeed.value(), 0x2885),
                shortKey(SpinSeed.value(), 0x4a0f)
            )
            37 -> {
                val base = shortKey(TwistSeed.value(), 0x9f11).toInt()
                decodeInline("") { code, index -> base + base + index + code }
            }
            39 -> DualKeyCipher.decode(
                "",
                shortKey(ShiftSeed.value(), 0x2621),
                shortKey(ShiftSeed.value(), 0x5183)
            )
            41 -> SpinCipher.decode("", shortKey(CipherSeed.value(), 0x3791))
            43 -> PlainCipher.decode("", shortKey(OffsetSeed.value(), 0x562f))
            45 -> {
                val base = shortKey(ShiftSeed.value(), 0x1a48).toInt()
                decodeInline("") { code, index -> base + base + base + index + code }
            }
            46 -> ShortKeyCipher.decode("", shortKey(SaltSeed.value(), 0x1c8d))
            48 -> {
                val base = shortKey(OffsetSeed.value(), 0x6a4c).toInt()
                val step = shortKey(OffsetSeed.value(), 0x2236).toInt()
                decodeInline("") { code, index -> code - (index * step xor base) }
            }
            49 -> OffsetCipher.decode("", shortKey(MaskSeed.value(), 0x12b9))
            50 -> SingleKeyCipher.decode("", shortKey(PadSeed.value(), 0x3de6))
            51 -> {
                val base = shortKey(ShiftSeed.value(), 0x3fe2).toInt()
                val offset = shortKey(ShiftSeed.value(), 0x64ed).toInt()
                decodeInline("") { code, index -> base + index + code - offset }
            }
            52 -> {
                val base = shortKey(CipherSeed.value(), 0x6fba).toInt()
                val offset = shortKey(CipherSeed.value(), 0x4f50).toInt()
                decodeInline("") { code, index -> code - (base + index) + offset }
            }
            54 -> StepCipher.decode(
                "",
                shortKey(PadSeed.value(), 0x2828),
                shortKey(PadSeed.value(), 0x12e1)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * prepare() blocks this handler thread, not the thread that posted the message. The completion
     * listener is set again for each playback. When playback ends, it abandons focus and releases
     * the player, leaving mediaPlayer null.
     */
    private fun prepareAndStart() {
        mediaPlayer?.prepare()
        mediaPlayer?.setOnCompletionListener {
            mediaHandler.am.abandonAudioFocus(audioFocusRequest)
            releasePlayer(this)
        }
        try {
            mediaPlayer?.start()
        } catch (e: IllegalStateException) {
            // A start in the wrong state resets the player instead of throwing, so playResource's
            // catches never see this failure.
            mediaPlayer?.reset()
        }
    }

    /**
     * Unlike releasePlayer, this keeps the player object, so handleMessage does not create a new
     * one.
     */
    private fun reset() {
        if (mediaPlayer != null) {
            mediaPlayer?.reset()
        }
    }

    companion object {
        @JvmStatic
        fun releasePlayer(alertPlayerThread: AlertPlayerThread) {
            if (alertPlayerThread.mediaPlayer != null) {
                alertPlayerThread.mediaPlayer?.reset()
                alertPlayerThread.mediaPlayer?.release()
                alertPlayerThread.mediaPlayer = null
            }
        }
    }
}

/**
 * XORs the seed with the mask, then keeps the low 16 bits as a signed Short. Seed 0x12345 with
 * mask 0x733e gives 0x1507b, truncated to 0x507b = 20603. Results with bit 15 set turn negative
 * after toInt(), for example 0x8001 becomes -32767.
 */
private fun shortKey(seed: Int, mask: Int): Short = (seed xor mask).toShort()

/**
 * The index wraps around the table. With 4 keys, index 5 reads keys[1]. An empty table makes the
 * remainder throw ArithmeticException.
 */
private fun tableKey(index: Int): Int = KeyTable.keys[index % KeyTable.keys.size].toInt()

// Rebuilds an obfuscated string code point by code point; transform yields each new code.
private inline fun decodeInline(encrypted: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code point count, so surrogate
    // pairs leave spare slots. Only the first index entries become the string. For example, a
    // 3-unit string holding one surrogate pair yields two code points, so index ends at 2.
    val codePoints = IntArray(encrypted.length)
    val cursor = CodePointCursor(encrypted)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = GlyphShift.of(codePoint)
        // GlyphShift, chosen per code point, converts it into the value the transform works on and
        // converts the result back. index counts code points, not chars.
        codePoints[index] = glyph.fromCode(transform(glyph.toCode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
