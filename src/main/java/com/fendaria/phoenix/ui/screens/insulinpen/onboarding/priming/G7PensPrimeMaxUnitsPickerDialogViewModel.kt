/*
 * Supplies the maximum-units threshold picker dialog shown while pens are primed during
 * onboarding, on top of AlertThresholdBaseViewModel, which is fixed here to the MaximumUnits
 * threshold with no profile type. Cancel runs the base handling and then logs the button press.
 * The title and footer text each come from a string resource id, read by calling a method found
 * through reflection. The class and method names are rebuilt at run time from encoded text using
 * keys derived from seed objects. The collision message is put together from two decoded parts in
 * the same way.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.content.Context
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import app.ui.AlertThresholdBaseViewModel
import app.ui.ButtonAction
import app.CharCodec
import app.ClassKeySeed
import app.ui.InjectableViewModel
import app.KeyTable
import app.ui.MaximumUnitsThreshold
import app.MessageDecoder
import app.MessageKeySeed
import app.MethodKeySeed
import app.PairKeyStringDecoder
import app.ResourceIds
import app.ui.ScreenName
import app.ShiftKeySeed
import app.ui.StringCursor
import app.StringDecoder
import app.TableKeySeed
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The dependencies are passed straight to the base class, which owns the threshold state; this
 * class only overrides the text, cancel and collision hooks.
 */
@InjectableViewModel
class G7PensPrimeMaxUnitsPickerDialogViewModel(
    userAlertRepository: UserAlertsRepository,
    resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    bulkDataRecordWrapper: IBulkDataRecordWrapper,
    g7PensRepository: IG7PensRepository,
    g7SharedPrefs: G7SharedPrefs
) : AlertThresholdBaseViewModel(
    repo = userAlertRepository,
    resourceProvider = resourceProvider,
    thresholdType = MaximumUnitsThreshold.MaximumUnits,
    logger = bulkDataLogger,
    profileType = null,
    bulkDataRecordWrapper = bulkDataRecordWrapper,
    g7PensRepository = g7PensRepository,
    g7SharedPrefs = g7SharedPrefs
) {

    override fun cancelClicked() {
        // The base cancel handling runs before the log entry, so logging happens only if the base
        // call returns without throwing.
        super.cancelClicked()
        bulkDataLogger.buttonPress(
            screenName = ScreenName.G7pensPrimeSettingsMaxUnitsThresholdPicker,
            buttonName = ButtonAction.Cancel
        )
    }

    /**
     * The class name and method name are decoded here on every call, then the method is invoked on
     * the context with the title resource id.
     */
    override fun getTitle(): String {
        val context: Context = resourceProvider.context
        val stringId = ResourceIds.alerts_units_picker_title
        // Both pair keys are xored with the same seed value, so they differ only in their
        // constants; either one being wrong gives a class name that Class.forName cannot resolve.
        val firstKey = (ShiftKeySeed.value() xor 0x2f8b).toShort()
        val secondKey = (ShiftKeySeed.value() xor 0x7194).toShort()
        val contextClass = Class.forName(PairKeyStringDecoder.decode("", firstKey, secondKey))
        val tableKey = (TableKeySeed.value() xor 0x21f1).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val encoded = cursor.next()
            val codec = CharCodec.forChar(encoded)
            val code = codec.toCode(encoded)
            // The mask depends on position. For example, with tableKey 3 and index 1, the table
            // entry at index 1 is xored with 3 + 3 + 1 = 7, and this mask is then added to the
            // character's code.
            val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (tableKey + tableKey + index)
            codePoints[index] = codec.fromCode(mask + code)
            index++
        }
        // Look up the accessor reflectively and call it on the context with the resource id
        val method: Method = contextClass.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            method.invoke(context, stringId)
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is removed so callers see the accessor's own exception. If
            // the wrapper has no cause, the !! raises a NullPointerException instead.
            throw e.cause!!
        }
        // If the invoked method returns something other than a String, this cast throws
        // ClassCastException.
        return result as String
    }

    /**
     * Works like getTitle, but uses the footer resource id and a different decoding scheme for the
     * method name.
     */
    override fun getFooter(): String {
        val context: Context = resourceProvider.context
        val stringId = ResourceIds.alerts_units_picker_detail_text
        val contextClass = Class.forName(StringDecoder.decode("", (ClassKeySeed.value() xor 0x3730).toShort()))
        val baseKey = (MethodKeySeed.value() xor 0x269e).toShort()
        val stepKey = (MethodKeySeed.value() xor 0x24ca).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val encoded = cursor.next()
            val codec = CharCodec.forChar(encoded)
            val code = codec.toCode(encoded)
            // The shift grows with position. For example, with baseKey 10, stepKey 2, index 3 and
            // code 100, the result is 100 - 13 - 2 = 85.
            codePoints[index] = codec.fromCode(code - (baseKey + index) - stepKey)
            index++
        }
        // Look up the accessor reflectively and call it on the context with the resource id
        val method: Method = contextClass.getMethod(String(codePoints, 0, index), Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            method.invoke(context, stringId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as String
    }

    override fun setAlertCollisionMessage(alertSettingsPersistence: AlertSettingsPersistence) {
        val builder = StringBuilder()
        val baseKey = (ShiftKeySeed.value() xor 0x4f6b).toShort()
        val stepKey = (ShiftKeySeed.value() xor 0x32c7).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val encoded = cursor.next()
            val codec = CharCodec.forChar(encoded)
            val code = codec.toCode(encoded)
            // The offset is (index * stepKey) xor baseKey. For example, index 2, stepKey 3 and
            // baseKey 5 give 6 xor 5 = 3, which is added to the code.
            codePoints[index] = codec.fromCode(((index * stepKey) xor baseKey.toInt()) + code)
            index++
        }
        // The decoded loop text comes first, followed by the part decoded with the message seed
        // key.
        val message = builder
            .append(String(codePoints, 0, index))
            .append(MessageDecoder.decode("", (MessageKeySeed.value() xor 0x951).toShort()))
            .toString()
        throw NotImplementedError(message)
    }
}
