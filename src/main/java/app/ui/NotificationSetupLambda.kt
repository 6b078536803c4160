/*
 * Runs app startup work in one suspending pass. It reflectively invokes a static method and reads
 * an integer field from the context's ApplicationInfo, running an extra rdcgsUtils check when bit
 * 2 of that value is set. It then registers the alert notification channel and attaches
 * forever-observers from notificationInit to their LiveData sources. Every reflective name comes
 * from a decoder fed by a seed XORed with a constant. Observers are registered before
 * startQuickGlance, and the GCS initializer is launched last without being awaited.
 */
package app.ui

import android.app.NotificationChannel
import android.content.pm.ApplicationInfo
import android.media.AudioAttributes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.CgmApplication
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationSetupLambda(private val application: CgmApplication) {
    suspend fun run() {
        val rdcgsUtils = application.rdcgsUtils
        // Each seed expression is truncated to a Short before decoding, so only its low 16 bits
        // reach the decoder.
        val argument = InvocationArgDecoder.decode("", (LabelSeed.value() xor 0x4960).toShort())
        val targetClass = Class.forName(
            TargetClassDecoder.decode(
                "",
                (DispatchSeed.value() xor 0x54BA).toShort(),
                (DispatchSeed.value() xor 0x40B1).toShort()
            )
        )
        val parameterType = Class.forName(ParamTypeDecoder.decode("", (NameSeed.value() xor 0x1D26).toShort()))
        // getDeclaredMethod also finds non-public methods, which is why isAccessible is set before
        // invoking.
        val staticMethod = targetClass.getDeclaredMethod(staticMethodName(), parameterType)
        try {
            staticMethod.isAccessible = true
            // The receiver is null because the method is looked up as static.
            staticMethod.invoke(null, argument)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException rethrows the target's own exception, so callers
            // see the real failure rather than the reflection wrapper; each reflective call below
            // repeats this.
            throw e.cause!!
        }
        val context = rdcgsUtils.context
        val contextClass = Class.forName(contextClassName())
        val accessor = contextClass.getMethod(
            AccessorNameDecoder.decode(
                "",
                (LabelSeed.value() xor 0x33FF).toShort(),
                (LabelSeed.value() xor 0x4DD7).toShort()
            )
        )
        val infoResult = try {
            accessor.isAccessible = true
            accessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The result is cast directly, so an accessor that returns anything other than
        // ApplicationInfo fails here with ClassCastException.
        val info = infoResult as ApplicationInfo
        val infoClassName = InfoClassDecoder.decode("", (NameSeed.value() xor 0x5993).toShort())
        val fieldName = FieldNameDecoder.decode(
            "",
            (NameSeed.value() xor 0x45E1).toShort(),
            (NameSeed.value() xor 0x5685).toShort()
        )
        var flags: Any? = null
        // Any failure in the class lookup, field lookup or read is swallowed, so flags stays null.
        try {
            val infoClass = Class.forName(infoClassName)
            val field = if (1 != 0) infoClass.getField(fieldName) else infoClass.getDeclaredField(fieldName)
            field.isAccessible = true
            flags = field.get(info)
        } catch (e: Throwable) {
            // a failed lookup leaves the flags unset
        }
        // Only the bit with value 2 is tested; for example 0x6 enters the branch and 0x4 does not.
        if ((flags as Int) and 2 != 0) {
            rdcgsUtils.pixelBlockSizeCheck()
        }
        // Runs whether or not the check above fired.
        rdcgsUtils.pixelBlockWidthResizeHandler()
        val notificationInit = application.notificationInit
        val appInForeground = application.hub.appInForeground
        val displayState = notificationInit.displayStateRepository.displayStateLiveData()
        val displayObserver = NotificationStateHandler(notificationInit)
        // observeForever has no lifecycle owner, so this registration stays active until it is
        // explicitly removed. The adapter wraps the handler to fit the observer type.
        displayState.observeForever(ObserverAdapter7(displayObserver))
        val notificationUtil = notificationInit.notificationUtil
        val resolverContext = notificationUtil.context
        val resourceId = ResourceIds.alertChannelName
        val resolverClass = Class.forName(
            ResolverClassDecoder.decode(
                "",
                (FallbackSeed.value() xor 0x2357).toShort(),
                (FallbackSeed.value() xor 0x601D).toShort()
            )
        )
        // The resolver is looked up with a primitive int parameter; the boxed Integer class would
        // not match that signature.
        val resolver = resolverClass.getMethod(resolverMethodName(), Int::class.javaPrimitiveType)
        val nameResult = try {
            resolver.isAccessible = true
            resolver.invoke(resolverContext, resourceId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val channelName = nameResult as String
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel id comes from
        // notificationUtil.alertChannelId, so alerts posted with that id use this channel.
        val channel = android.app.NotificationChannel(
            notificationUtil.alertChannelId,
            channelName,
            3
        )
        channel.description = channelName
        // 1 is Notification.VISIBILITY_PUBLIC, so alert content shows on the lock screen.
        channel.lockscreenVisibility = 1
        channel.setBypassDnd(true)
        // 4 and 5 are AudioAttributes.CONTENT_TYPE_SONIFICATION and USAGE_NOTIFICATION.
        val audioAttrs = AudioAttributes.Builder()
            .setContentType(4)
            .setUsage(5)
            .build()
        notificationUtil.notificationManager.isNotificationPolicyAccessGranted
        // The sound URI is whatever soundUtil returns for AlertSound.VIBRATE_ONLY, and vibration
        // is enabled alongside it.
        channel.setSound(notificationUtil.soundUtil.getAlertSoundURI(AlertSound.VIBRATE_ONLY), audioAttrs)
        channel.enableVibration(true)
        // The settings must be complete before this call, because Android ignores most later app
        // changes to an existing channel's sound and vibration.
        notificationUtil.notificationManager.createNotificationChannel(channel)
        val alertObserver = NotificationObserver(appInForeground, notificationInit)
        notificationInit.notificationAlertLiveData.observeForever(alertObserver)
        // Storing the instance gives notificationInit a reference to the exact observer that was
        // registered.
        notificationInit.notificationAlertObserver = alertObserver
        val settingsObserver = NotificationObserver2(appInForeground, notificationInit)
        notificationInit.alertAndSettingsLiveData.observeForever(settingsObserver)
        notificationInit.alertAndSettingsObserver = settingsObserver
        val cancelSource = notificationInit.inAppAlertRepository.cancelNotificationAsLiveData
        val cancelObserver = CancelNotificationAction(notificationInit)
        cancelSource.observeForever(ObserverAdapter7(cancelObserver))
        val eventObserver = NotificationSettingsObserver(notificationInit)
        notificationInit.eventLiveData.observeForever(eventObserver)
        notificationInit.eventObserver = eventObserver
        application.startQuickGlance()
        val gcsHelper = application.gcsHelper
        // The scope's Job is not kept, so run() returns before GCS initialization finishes and
        // nothing here can cancel it.
        CoroutineScope(CoroutineDispatchers.ioContext()).launch(block = GcsInitializer(gcsHelper, null))
    }

    // Decodes the name of the static method invoked reflectively at startup.
    private fun staticMethodName(): String {
        val base = (MethodSeed.value() xor 0x3E7F).toShort().toInt()
        val encoded = ""
        // The array is sized by UTF-16 length, which is at least the code point count;
        // String(codes, 0, index) keeps only the filled entries.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val shift = ShiftTable.keys[index % ShiftTable.keys.size]
            // Subtracts (base + index) XOR a rotating ShiftTable key; for example base 5, index 2
            // and key 1 give 7 xor 1 = 6 subtracted.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((base + index) xor shift.toInt()))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the class name used to read the application info.
    private fun contextClassName(): String {
        val step = (TextSeed.value() xor 0x136C).toShort().toInt()
        val factor = (TextSeed.value() xor 0x6D81).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val shift = ShiftTable.keys[index % ShiftTable.keys.size]
            // Adds key XOR (2*step + index*factor); for example step 3, factor 2, index 1 and key
            // 0 add 8.
            codes[index] = codec.fromValue((shift.toInt() xor (step + step + index * factor)) + codec.toValue(codePoint))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the name of the method that resolves the channel name resource.
    private fun resolverMethodName(): String {
        // SeedSource.nextInt() is read on every call, and its XOR is bit-inverted before
        // truncation to a Short.
        val base = (SeedSource.nextInt() xor 0x4168).inv().toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Subtracts 2*base + index, so each later character is shifted by one more.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (base + base + index))
            index++
        }
        return String(codes, 0, index)
    }
}
