/*
 * Backs a confirmation dialog shown before changing how an alert sounds or vibrates. All dialog
 * text is computed once in the initializer: the title comes from the provider for the chosen sound
 * setting, and the description is chosen by alert type and sound setting, then fetched by a
 * reflective call on the provider's context. The bound UI then drives three handlers: cancel posts
 * a dismiss request, the checkbox updates the confirmation flag, and save hands this view model to
 * AlertSoundVibrateSaver inside a coroutine. Combinations without a matching branch leave the
 * description empty.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.ui.AlertSoundVibrateSaver
import app.ui.CharDecoder2
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds79
import app.ui.SeedHolder
import app.ui.SeedProvider5
import app.ui.SeedProviderB
import app.ui.SeedRandom
import app.ui.StringCursor
import app.ui.StringDecoder11
import app.ui.StringDecoder12
import app.ui.StringDecoder14
import app.ui.StringDecoder15
import app.ui.StringDecoderC
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The repository, alert type, sound setting and profile type are public properties, and the whole
 * instance is passed to AlertSoundVibrateSaver on save. The provider is used only during init and
 * is not stored.
 */
class AlertSoundVibrateConfirmationViewModel(
    val userAlertsRepo: UserAlertsRepository,
    provider: ResourceProvider,
    val alertType: AlertTypes,
    val soundSetting: AlertSoundSetting,
    val alertProfileType: AlertProfileType
) : ObservableBulkDataLogger() {

    var dialogTitle: String = ""
    /**
     * Stays empty unless alertType and soundSetting match one of the four supported pairs in init.
     */
    var dialogDescription: String = ""
    /**
     * Starts false and only ever becomes true, through postValue in onClickCancelButton.
     */
    val dialogDismissRequested = MutableLiveData(false)
    /**
     * Mirrors the checkbox state and starts unchecked (false).
     */
    var soundSettingChangeConfirmed = MutableLiveData(false)

    init {
        // The title depends only on soundSetting, so every alert type gets the same title for a
        // given setting.
        dialogTitle = provider.getSoundVibrateOptionTitle(soundSetting)

        // The description text is looked up reflectively on the provider's context by resource id,
        // with the class and method names decoded at runtime.
        dialogDescription = when (alertType) {
            AlertTypes.BriefSensorIssue -> {
                when (soundSetting) {
                    AlertSoundSetting.MATCH_PHONE_SETTING -> {
                        val context: Context = provider.context
                        val resourceId = ResourceIds79.briefSensorIssueMatchPhoneDescription
                        // The class name comes from a decoder whose key is a seed XORed with a
                        // constant and narrowed to Short.
                        val targetClass = Class.forName(
                            StringDecoderC.decode("", (SeedProvider5.seed() xor 0x428c).toShort()))
                        val key = (SeedProviderB.seed() xor 0x65cd).toShort()
                        // The buffer is sized to the source text, and index counts how many codes
                        // were written, so only that prefix is turned into the method name.
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val decoder = CharDecoder2.forCodePoint(ch)
                            // Each character's shift grows by one per position. For example, with
                            // key 5 the character at index 2 moves up by 3*5+2 = 17 codes in its
                            // decoder's space.
                            codes[index] = decoder.fromCode(decoder.toCode(ch) + 3 * key + index)
                            index++
                        }
                        // getMethod finds only public methods, including inherited ones, whose
                        // single parameter is a primitive int.
                        val method: Method = targetClass.getMethod(String(codes, 0, index), Int::class.javaPrimitiveType)
                        try {
                            method.isAccessible = true
                            // The resource id is boxed for invoke. A non-String result fails the
                            // cast with ClassCastException.
                            method.invoke(context, resourceId) as String
                        } catch (e: InvocationTargetException) {
                            // This unwraps the reflection wrapper, so the exception thrown by the
                            // invoked method itself propagates out of the constructor.
                            throw e.cause!!
                        }
                    }
                    AlertSoundSetting.VIBRATE -> {
                        val context: Context = provider.context
                        val resourceId = ResourceIds79.briefSensorIssueVibrateDescription
                        val classKey = (SeedProvider5.seed() xor 0x45fd).toShort()
                        val classCodes = IntArray("".length)
                        val classCursor = StringCursor("")
                        var classIndex = 0
                        while (classCursor.hasNext()) {
                            val ch = classCursor.next()
                            val decoder = CharDecoder2.forCodePoint(ch)
                            // This is the same per-character scheme but subtracts the shift. For
                            // example, with classKey 4 the character at index 3 moves down by
                            // 2*4+3 = 11.
                            classCodes[classIndex] = decoder.fromCode(decoder.toCode(ch) - (2 * classKey + classIndex))
                            classIndex++
                        }
                        val targetClass = Class.forName(String(classCodes, 0, classIndex))
                        val methodKey = (SeedHolder.seed() xor 0x6eec).toShort()
                        val methodCodes = IntArray("".length)
                        val methodCursor = StringCursor("")
                        var methodIndex = 0
                        while (methodCursor.hasNext()) {
                            val ch = methodCursor.next()
                            val decoder = CharDecoder2.forCodePoint(ch)
                            // The method name is decoded with a separate key from SeedHolder, and
                            // the shift is 3*methodKey + position.
                            methodCodes[methodIndex] = decoder.fromCode(decoder.toCode(ch) - (3 * methodKey + methodIndex))
                            methodIndex++
                        }
                        val method: Method = targetClass.getMethod(String(methodCodes, 0, methodIndex), Int::class.javaPrimitiveType)
                        try {
                            method.isAccessible = true
                            method.invoke(context, resourceId) as String
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    }
                    else -> {
                        ""
                    }
                }
            }
            AlertTypes.SignalLoss -> {
                when (soundSetting) {
                    AlertSoundSetting.MATCH_PHONE_SETTING -> {
                        val context: Context = provider.context
                        val resourceId = ResourceIds79.signalLossMatchPhoneDescription
                        // This decoder takes two keys, both derived from the same SeedProvider5
                        // seed XORed with different constants.
                        val targetClass = Class.forName(
                            StringDecoder11.decode("",
                                (SeedProvider5.seed() xor 0x1500).toShort(),
                                (SeedProvider5.seed() xor 0x648d).toShort()))
                        val methodKey = (SeedProvider5.seed() xor 0x3f22).toShort()
                        val method: Method = targetClass.getMethod(
                            StringDecoder12.decode("", methodKey, (SeedProvider5.seed() xor 0x48be).toShort()),
                            Int::class.javaPrimitiveType)
                        try {
                            method.isAccessible = true
                            method.invoke(context, resourceId) as String
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    }
                    AlertSoundSetting.VIBRATE -> {
                        val context: Context = provider.context
                        val resourceId = ResourceIds79.signalLossVibrateDescription
                        val classKey = (SeedHolder.seed() xor 0xe2a).toShort()
                        // The class-name keys come from SeedHolder, while the method-name keys
                        // below come from SeedRandom.
                        val targetClass = Class.forName(
                            StringDecoder14.decode("", classKey, (SeedHolder.seed() xor 0x3b60).toShort()))
                        val method: Method = targetClass.getMethod(
                            StringDecoder15.decode("",
                                (SeedRandom.seed() xor 0x1fa0).toShort(),
                                (SeedRandom.seed() xor 0x9af).toShort()),
                            Int::class.javaPrimitiveType)
                        try {
                            method.isAccessible = true
                            method.invoke(context, resourceId) as String
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    fun onClickCancelButton() {
        // postValue queues the update, so this may be called off the main thread. Nothing is saved
        // on cancel.
        dialogDismissRequested.postValue(true)
    }

    fun onClickConfirmationCheckbox(view: View) {
        // Clicks from any view that is not a CheckBox are ignored. isChecked already reflects the
        // toggle made by this click.
        if (view is CheckBox) {
            onClickConfirmationCheckbox(view.isChecked)
        }
    }

    @VisibleForTesting
    fun onClickConfirmationCheckbox(checked: Boolean) {
        // setValue updates observers synchronously and, per LiveData, must run on the main thread.
        soundSettingChangeConfirmed.value = checked
    }

    fun onClickSaveButton() {
        // This method neither checks soundSettingChangeConfirmed nor requests dismissal. Any such
        // handling is left to the saver, which receives this view model.
        launchCoroutine { AlertSoundVibrateSaver(this).save() }
    }
}
