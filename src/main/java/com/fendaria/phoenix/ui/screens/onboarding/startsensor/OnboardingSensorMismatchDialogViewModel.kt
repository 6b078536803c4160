/*
 * Builds the display texts for the onboarding dialog shown when the sensor type does not match,
 * and handles the dialog's navigation clicks. While the object is constructed, property
 * initializers run first, then the init block: each reads a key from a source object, XORs it with
 * a constant, turns names into text with decodeText or a decoder object, and calls
 * invokeTextLookup against resourceProvider.context with a TextResourceIds entry. The init block
 * picks one of two branches per property from isSensorTypeG715DaysUS. The navigation methods log
 * the clicked view before navigating.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.content.Context
import android.view.View
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SensorConfigInfo
import app.ui.BaseViewModel
import app.ui.BiasSource
import app.ui.CharCodec
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LiteralDecoder
import app.ui.MaskSource
import app.ui.NameDecoder
import app.ui.OffsetSource
import app.ui.PadSource
import app.ui.PhraseDecoder
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftSource
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TextResourceIds
import app.ui.TokenDecoder
import app.ui.ViewModelMarker
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * View Model for the onboarding dialog shown when the sensor type does not match.
 */
@ViewModelMarker
class OnboardingSensorMismatchDialogViewModel(
    resourceProvider: ResourceProvider,
    sensorConfigInfo: SensorConfigInfo,
    val sensorMismatchChecker: SensorMismatchChecker,
    bulkDataLogger: IBulkDataLogger
) : BaseViewModel(bulkDataLogger)
{
    val chooseSensorSiteLabel : String =
            resourceProvider.getSensorMismatchWearSiteLabel()

    /**
     * These five values have no initializer, so Kotlin requires the init block below to assign
     * each exactly once on every branch.
     */
    val sensorTypeLabel : String
    val sensorTypeDescription : String
    val sensorTypeBulletA : String
    val sensorTypeBulletB : String
    val minorsInfoVisibility : Int

    /**
     * Texts and images describing the sensor within the dialog
     */
    val sensorDescriptionText : String = run {
        val className = StringDecoder.decode("", (SaltSource.value() xor 0x3907).toShort())
        // The xor result is cut to its low 16 bits by toShort and sign-extended by toInt; for
        // example 0x18000 becomes 0x8000, which is -32768.
        val methodKey = (SaltSource.value() xor 0x5400).toShort().toInt()
        // Each character code gets three times methodKey plus its position added; with methodKey
        // 2, index 1 and code 100 the new code is 107.
        val methodName = decodeText("") { index, code -> methodKey + methodKey + methodKey + index + code }
        invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorDescription)
    }
    val ageDescriptionText = resourceProvider.getAgeDescriptionText()
    val ageDescriptionImage = resourceProvider.getAgeDescriptionImage()
    val age24Months6YearsText = resourceProvider.age24Months6YearsText()
    val age24Months6YearsImage = resourceProvider.age24Months6YearsImage()


    /**
     * Acknowledges the sensor mismatch and navigates to the glucose tab.
     */
    fun navigateToGlucoseScreen(view: View) {
        logNavId(view)
        // Of the three navigation methods, only this one acknowledges the mismatch, and it does so
        // before navigating to the glucose tab.
        sensorMismatchChecker.acknowledgeSensorMismatch()
        navigateTo(ResourceProvider.actionFromSensorTypeMismatchToGlucoseTab)
    }

    /**
     * Navigates to the "How to find your sensor" dialog.
     */
    fun navigateToHowToFindSensorDialog(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromSensorTypeMismatchToHowToFindSensor)
    }

    /**
     * Navigates to the sensor wear site dialog.
     */
    fun navigateToSensorWearSiteDialog(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromSensorTypeMismatchToSensorWearSite)
    }

    /**
     * Decodes [encoded] one character at a time, [transform] giving each character's new code.
     */
    private fun decodeText(encoded: String, transform: (index: Int, code: Int) -> Int): String {
        // The array is sized by the input's char count, and count tracks how many codes were
        // actually written, so only the filled part becomes the result.
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // The same codec converts the character to a code and the transformed code back, and
            // the transform also receives the position, so equal characters at different positions
            // can map differently.
            codes[count] = codec.fromCode(transform(count, codec.toCode(ch)))
            count++
        }
        // String(IntArray, offset, count) treats the ints as Unicode code points and throws
        // IllegalArgumentException if any transformed value is not a valid code point.
        return String(codes, 0, count)
    }

    /**
     * Reflectively calls the method [methodName] of class [className], taking one int, on [context]
     * with [resId], and returns its text.
     */
    private fun invokeTextLookup(context: Context, className: String, methodName: String, resId: Int): String {
        // getMethod finds only public methods, inherited ones included, whose single parameter is
        // a primitive int; a missing class or method throws ClassNotFoundException or
        // NoSuchMethodException to the caller.
        val method: Method = Class.forName(className).getMethod(methodName, Int::class.javaPrimitiveType)
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is unwrapped so callers see the exception the invoked method
            // itself threw.
            throw e.cause!!
        }
        // The cast throws if the invoked method returned anything other than a non-null String.
        return result as String
    }

    /**
     * Initialize displays depending on the type of sensor
     */
    init {
        // The sensor type is checked again for each property, and every branch derives its own
        // class and method names from different sources and constants and passes a different
        // TextResourceIds entry.
        sensorTypeLabel = if (sensorConfigInfo.isSensorTypeG715DaysUS()) {
            val classMask = (MaskSource.value() xor 0x38bf).toShort().toInt()
            val classOffset = (MaskSource.value() xor 0x2bd6).toShort().toInt()
            // Each code has classMask plus its position subtracted, then classOffset; with
            // classMask 3, index 2, classOffset 1 and code 100 the new code is 94.
            val className = decodeText("") { index, code -> code - (classMask + index) - classOffset }
            val methodKey = (OffsetSource.value() xor 0x6f25).toShort().toInt()
            val methodName = decodeText("") { index, code -> code + methodKey + methodKey + index }
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeLabelG715Day)
        }
        else {
            val classMask = (ShiftSource.value() xor 0x5bcc).toShort().toInt()
            val classOffset = (ShiftSource.value() xor 0x4e45).toShort().toInt()
            val className = decodeText("") { index, code -> classMask + index + code + classOffset }
            val methodKey = (MaskSource.value() xor 0x3345).toShort().toInt()
            val methodName = decodeText("") { index, code ->
                ((methodKey + methodKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt()) + code
            }
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeLabelOther)
        }

        sensorTypeDescription = if (sensorConfigInfo.isSensorTypeG715DaysUS()) {
            val className = TextDecoder.decode(
                "",
                (OffsetSource.value() xor 0x1d84).toShort(),
                (OffsetSource.value() xor 0x41b).toShort()
            )
            val methodKey = (SeedSource.value() xor 0x321d).toShort().toInt()
            val methodStep = (SeedSource.value() xor 0x26c2).toShort().toInt()
            // Infix xor binds more loosely than *, so the product is XORed with methodKey before
            // code is added; with index 2, methodStep 3 and methodKey 5, 6 xor 5 gives 3, which is
            // added to code.
            val methodName = decodeText("") { index, code -> (index * methodStep xor methodKey) + code }
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeDescriptionG715Day)
        }
        else {
            val className = NameDecoder.decode("", (PadSource.value() xor 0x661a).toShort())
            val methodName = SymbolDecoder.decode(
                "",
                (ShiftSource.value() xor 0x5cb4).toShort(),
                (ShiftSource.value() xor 0x5fda).toShort()
            )
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeDescriptionOther)
        }

        sensorTypeBulletA = if (sensorConfigInfo.isSensorTypeG715DaysUS()) {
            val classKey = (PadSource.value() xor 0x4f7c).toShort().toInt()
            val classOffset = (PadSource.value() xor 0x478f).toShort().toInt()
            val className = decodeText("") { index, code -> classKey + index + code - classOffset }
            val methodName = LiteralDecoder.decode("", (SaltSource.value() xor 0x64ed).toShort())
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeBulletAG715Day)
        }
        else {
            val classKey = (OffsetSource.value() xor 0x43b1).toShort().toInt()
            // Here three times classKey plus the position is subtracted; with classKey 1, index 0
            // and code 70 the new code is 67.
            val className = decodeText("") { index, code -> code - (classKey + classKey + classKey + index) }
            val methodName = TokenDecoder.decode(
                "",
                (BiasSource.value() xor 0x56a1).toShort(),
                (BiasSource.value() xor 0x582c).toShort()
            )
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeBulletAOther)
        }

        sensorTypeBulletB = if (sensorConfigInfo.isSensorTypeG715DaysUS()) {
            val classKey = (ShiftSource.value() xor 0x34cb).toShort().toInt()
            val className = decodeText("") { index, code -> classKey + classKey + classKey + index + code }
            val methodName = LabelDecoder.decode("", (MaskSource.value() xor 0x597).toShort())
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeBulletBG715Day)
        }
        else {
            val className = PhraseDecoder.decode("", (ShiftSource.value() xor 0x3848).toShort())
            val methodKey = (PadSource.value() xor 0x2f57).toShort().toInt()
            val methodOffset = (PadSource.value() xor 0x46a4).toShort().toInt()
            val methodName = decodeText("") { index, code -> code - (methodKey + index) - methodOffset }
            invokeTextLookup(resourceProvider.context, className, methodName, TextResourceIds.sensorTypeBulletBOther)
        }

        // The minors information is hidden when isSensorTypeG715DaysUS returns true and shown
        // otherwise.
        minorsInfoVisibility = if (sensorConfigInfo.isSensorTypeG715DaysUS()) View.GONE else View.VISIBLE
    }
}
