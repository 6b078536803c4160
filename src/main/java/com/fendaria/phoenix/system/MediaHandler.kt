/*
 * Wraps audio playback behind a dedicated AlertPlayerThread. Construction sets packageName, takes
 * the IAudioManager from the system manager provider, then builds and starts the thread, in that
 * order, because property initializers and init blocks run top to bottom. After that, play and
 * stop touch no audio themselves: each only builds a Message tagged with a companion code
 * (PLAY_URI, PLAY_ID or STOP) and sends it to the thread's handlerInstance.
 */
package com.fendaria.phoenix.system

import android.content.Context
import android.media.AudioFocusRequest
import android.net.Uri
import android.os.Message
import app.ui.AlertPlayerThread
import app.ui.CharCodec
import app.ui.ClassKeySource
import app.ui.ClassNameDecoder
import app.ui.MarkerAnnotation
import app.ui.MethodKeySource
import app.ui.MethodNameDecoder
import app.ui.StringCursor
import app.ui.TagKeySource
import app.ui.ThreadKeySource
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.system.audiomanager.IAudioManager
import java.lang.reflect.InvocationTargetException

/*
 * This class is abstraction around the OS levels audio services and provides an internal handler thread on which to play sounds.
 */
@MarkerAnnotation
class MediaHandler(val context: Context, val systemManagerProvider: ISystemManagerProvider) {

    companion object {
        /**
         * Assigned once, by the companion init block below, when the class is loaded.
         */
        private val LOG_TAG: String
        const val RESOURCE_ID = 10
        const val URI = 11

        /// Message Codes
        const val PLAY_URI = 0
        const val PLAY_ID = 1
        const val STOP = 2
        const val DESTROY = 3

        init {
            // Decodes the log tag
            val seed = TagKeySource.key()
            // The or/and pair equals seed xor 709 (0x2c5 is 709), so a seed of 0 gives a key of
            // 709; toShort keeps the low 16 bits.
            val key = ((seed or 0x2c5) and (seed.inv() or 709.inv())).toShort()
            // There is one slot per input character; index counts the filled slots, and
            // String(codes, 0, index) uses only those.
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val offset = key + key
                // (offset and index) + (offset or index) equals offset + index, so each code is
                // lowered by twice the key plus its position; with key 3, the character at
                // position 2 drops by 8.
                codes[index] = codec.fromCode(code - ((offset and index) + (offset or index)))
                // The same identity with 1, so this is index + 1.
                index = (index and 1) + (index or 1)
            }
            LOG_TAG = String(codes, 0, index)
        }
    }

    val packageName: String

    init {
        // Reads the package name through reflection
        val classSeed = ClassKeySource.key()
        // The seed is xored with 11723 (0x2dcb) to form the key for ClassNameDecoder; the same
        // pattern with 25369 (0x6319) feeds MethodNameDecoder below.
        val contextClass = Class.forName(ClassNameDecoder.decode("", ((11723.inv() and classSeed) or (classSeed.inv() and 0x2dcb)).toShort()))
        val methodSeed = MethodKeySource.key()
        val method = contextClass.getMethod(MethodNameDecoder.decode("", ((methodSeed or 0x6319) and (methodSeed.inv() or 25369.inv())).toShort()))
        // The method takes no arguments and is invoked on context; an InvocationTargetException is
        // unwrapped so the method's own exception reaches whoever constructs MediaHandler.
        val appContext: Any? = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // This cast throws ClassCastException if the invoked method returns anything but a String.
        packageName = appContext as String
    }

    val am: IAudioManager = systemManagerProvider.audioManager()
    val audioHandlerThread: AlertPlayerThread

    init {
        // Decodes the handler thread name
        val seed = ThreadKeySource.key()
        // Again an xor of the seed, this time with 12253 (0x2fdd).
        val key = ((12253.inv() and seed) or (seed.inv() and 0x2fdd)).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Here each code is lowered by key xor position instead of a sum; key 5 at position 1
            // subtracts 4.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key.toInt() xor index))
            var carry = 1
            // This carry loop adds 1 to index without using +: index 3 becomes 2 with carry 2,
            // then 0 with carry 4, then 4 with carry 0.
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        // The thread is given this before construction finishes; am is already assigned at that
        // point, since its initializer sits above this block.
        audioHandlerThread = AlertPlayerThread(this, String(codes, 0, index))

        audioHandlerThread.start()
    }

    /**
     * Packs the nullable URI and the focus request into one Pair in obj, with the stream type in
     * arg1; Message.obtain takes a pooled message instead of allocating one.
     */
    fun play(alertUri: Uri?, audioFocusRequest: AudioFocusRequest, streamType: Int) {
        val msg = Message.obtain()
        msg.what = PLAY_URI
        msg.obj = Pair(alertUri, audioFocusRequest)
        msg.arg1 = streamType
        audioHandlerThread.handlerInstance.sendMessage(msg)
    }

    /**
     * Uses the same layout as the URI variant, but obj holds the nullable AlertSound and no focus
     * request is sent.
     */
    fun play(alertSound: AlertSound?, streamType: Int) {
        val msg = Message.obtain()
        msg.what = PLAY_ID
        msg.obj = alertSound
        msg.arg1 = streamType
        audioHandlerThread.handlerInstance.sendMessage(msg)
    }

    /**
     * Sends only the STOP code, with no obj or arg1.
     */
    fun stop() {
        val msg = Message.obtain()
        msg.what = STOP
        audioHandlerThread.handlerInstance.sendMessage(msg)
    }
}
