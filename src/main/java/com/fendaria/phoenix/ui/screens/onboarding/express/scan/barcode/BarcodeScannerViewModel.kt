/*
 * Turns a scanned sensor barcode into screen state and runs the side effects that follow a scan.
 * onBarcodeDetected parses the text, checks it with the validator, builds a display name from
 * string resources by reflection and publishes a success or error state through uiState. scan()
 * puts the flow back to its initial value so the next detection can publish again.
 * onScannedValidBarcode, onScannedInvalidBarCode and onInvalidCor only perform side effects
 * (vibration, stored pairing data, sensor type, COR validity) and leave uiState alone. The only
 * state shared across calls is the state flow and countDownTimer, which onCleared cancels.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode

import android.os.CountDownTimer
import android.text.Html
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.core.text.HtmlCompat
import app.ui.ActivitySource
import app.ui.AlertCountdownTimer
import app.ui.BaseViewModel
import app.ui.CharCodec
import app.ui.EmailEntryMethod
import app.ui.ExceptionState
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.NavStateBase
import app.ui.NavStateHolder
import app.ui.ScanErrorState
import app.ui.ScanSuccessState
import app.ui.ScannedBarcode
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SeedStore
import app.ui.SensorBarcodeInfo
import app.ui.SensorType
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringIds
import com.fendaria.dexcomone.media.AlertVibrator
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.ICodeValidator
import com.fendaria.phoenix.util.SensorBarcodeParser
import com.fendaria.phoenix.util.SensorConfigInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the collaborators used by the scan flow; logger goes only to BaseViewModel, which exposes
 * it here as bulkDataLogger.
 */
@MarkerAnnotation
class BarcodeScannerViewModel(
    val coreSdkEventSender: ICgmCoreEventSender,
    val validator: ICodeValidator,
    val sensorBarcodeParser: SensorBarcodeParser,
    val sensorTypeChecker: SensorTypeChecker,
    val sensorConfigInfo: SensorConfigInfo,
    val alertVibrator: AlertVibrator,
    val notificationInit: NotificationInit,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : BaseViewModel(logger) {

    /**
     * Starts at NavStateHolder.initialState, and every outcome below replaces the whole value
     * rather than changing part of it.
     */
    val _uiState = MutableStateFlow<NavStateBase>(NavStateHolder.initialState)

    /**
     * Read-only view of the same flow, for collectors that must not write to it.
     */
    val uiState: StateFlow<NavStateBase> = _uiState

    /**
     * Null until startCoolDownTimer runs, then holds the started timer so onCleared can cancel it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * A null applicatorId counts as valid and returns true; only a present id is checked against
     * the user's COR.
     */
    private fun isSensorValidForUserCOR(applicatorId: String?): Boolean {
        return applicatorId?.let { id -> sensorTypeChecker.isApplicatorIdValidForUserCOR(id) } ?: true
    }

    /**
     * Records the given value under the Transmitter source with the Barcode and TransmitterId
     * tags.
     */
    private fun logBulkData(value : String) {
        bulkDataLogger.dataEntry(ActivitySource.Transmitter, EmailEntryMethod.Barcode, EmailEntryMethod.TransmitterId, value)
    }

    /**
     * Runs in a launched coroutine, so the call returns before the stored flag has been written.
     */
    private fun resetCorCheck() {
        launchCoroutine {
            sensorTypeChecker.setStoredCorValidity(false)
        }
    }

    /**
     * Also launched asynchronously; the user's sensor-type choice may still be set when this
     * returns.
     */
    private fun resetSensorType(){
        launchCoroutine {
            sensorConfigInfo.resetUserSelectionSensorType()
        }
    }

    /**
     * Hands the parsed type to notificationInit in a coroutine rather than on the calling thread.
     */
    private fun setSensorType(sensorType: SensorType){
        launchCoroutine {
            notificationInit.setSelectedSensorType(sensorType)
        }
    }

    /**
     * The timer is built with this ViewModel as its argument, and the value returned by start() is
     * kept for later cancellation.
     */
    private fun startCoolDownTimer() {
        countDownTimer = AlertCountdownTimer(this).start()
    }


    /**
     * StateFlow drops a value equal to its current one, so calling this while already in the
     * initial state emits nothing new.
     */
    fun scan() {
        _uiState.value = NavStateHolder.initialState
    }

    /**
     * There are three outcomes: text that fails to parse gives ScanErrorState() with no data,
     * parsed data that fails validation gives ScanErrorState carrying that data, and valid data
     * gives ScanSuccessState with a resolved sensor name.
     */
    fun onBarcodeDetected(scannedBarcode: ScannedBarcode) {


        val sensorBarcodeInfo = sensorBarcodeParser.parse(scannedBarcode.barcodeText)

        if (sensorBarcodeInfo != null) {

            if (validator.isBarcodeValid(sensorBarcodeInfo)) {

                // Class and method names are decoded at runtime and the text is fetched reflectively
                val sensorName  = when (sensorBarcodeInfo.type) {

                    // This type takes its name from a single string resource; every other type
                    // formats a template with an argument resource.
                    SensorType.G7_15_DAYS_NON_DRUG -> {
                        val context = resourceProvider.context
                        val resId =  StringIds.g7FifteenDaySensorName
                        // Seed and step are derived from SeedSource.seed() and cut to Short;
                        // together with the position they set the offset applied to each
                        // character.
                        val classSeed = (SeedSource.seed() xor 0x4638).toShort()
                        val classStep = (SeedSource.seed() xor 0x1fa0).toShort()
                        // The array is sized to the source length, one output code per input
                        // character, and classLength marks how many codes are filled for the
                        // String built below.
                        val classCodes = IntArray("".length)
                        val classCursor = StringCursor("")
                        var classLength = 0
                        while (classCursor.hasNext()) {
                            val c = classCursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.toCode(c)
                            // The key is picked by position modulo the table size, so a table
                            // shorter than the text wraps back to its start.
                            val key = KeyTable.keys[classLength % KeyTable.keys.size]
                            classCodes[classLength] =
                                codec.fromCode((key.toInt() xor (classSeed + classSeed + classLength * classStep)) + code)
                            classLength++
                        }
                        // If no class has the built name, Class.forName throws, and the exception
                        // leaves onBarcodeDetected without any state being published.
                        val resIdClass = Class.forName(String(classCodes, 0, classLength))
                        val methodSeed = (SeedHolder.seed() xor 0x1bc8).toShort()
                        val methodStep = (SeedHolder.seed() xor 0x1744).toShort()
                        val methodCodes = IntArray("".length)
                        val methodCursor = StringCursor("")
                        var methodLength = 0
                        while (methodCursor.hasNext()) {
                            val c = methodCursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.toCode(c)
                            methodCodes[methodLength] =
                                codec.fromCode((methodSeed.toInt() xor (methodLength * methodStep)) + code)
                            methodLength++
                        }
                        // The lookup needs a public method that takes exactly one primitive int,
                        // the resource id passed below.
                        val resIdMethod = resIdClass.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType!!)

                        resIdMethod.isAccessible = true
                        // The InvocationTargetException is unwrapped so callers see the exception
                        // thrown inside the method; a non-String result fails the cast.
                        try {
                            resIdMethod.invoke(context, resId)
                        } catch (e: java.lang.reflect.InvocationTargetException) {
                            throw e.cause as Throwable
                        } as String
                    }
                    else -> {
                        // Two resources are used: the argument is resolved first and then
                        // substituted into the template.
                        val context = resourceProvider.context
                        val templateId = StringIds.sensorNameTemplate
                        val argumentId = StringIds.sensorNameArgument
                        // Here the class name comes from StringDecoder with a single seed, not
                        // from a character loop.
                        val argumentClass = Class.forName(StringDecoder.decode("", (SeedProvider.seed() xor 0x251f).toShort()))
                        val argumentMethodSeed = (SeedStore.seed() xor 0x6753).toShort()
                        val argumentMethodStep = (SeedStore.seed() xor 0x598f).toShort()
                        val argumentMethodCodes = IntArray("".length)
                        val argumentMethodCursor = StringCursor("")
                        var argumentMethodLength = 0
                        while (argumentMethodCursor.hasNext()) {
                            val c = argumentMethodCursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.toCode(c)
                            val key = KeyTable.keys[argumentMethodLength % KeyTable.keys.size]
                            // Unlike the loop above, this one subtracts the keyed,
                            // position-dependent offset from each character code.
                            argumentMethodCodes[argumentMethodLength] =
                                codec.fromCode(code - (key.toInt() xor (argumentMethodLength * argumentMethodStep + argumentMethodSeed)))
                            argumentMethodLength++
                        }
                        val argumentMethod = argumentClass.getMethod(
                            String(argumentMethodCodes, 0, argumentMethodLength), Int::class.javaPrimitiveType!!)

                        // The argument must be a String before the format call, because it is
                        // placed into that call's argument array.
                        val argument = try {
                            argumentMethod.isAccessible = true
                            argumentMethod.invoke(context, argumentId)
                        } catch (e: java.lang.reflect.InvocationTargetException) {
                            throw e.cause as Throwable
                        } as String

                        val formatClassSeed = (SeedSource.seed() xor 0x5040).toShort()
                        val formatClassStep = (SeedSource.seed() xor 0x209).toShort()
                        val formatClassCodes = IntArray("".length)
                        val formatClassCursor = StringCursor("")
                        var formatClassLength = 0
                        while (formatClassCursor.hasNext()) {
                            val c = formatClassCursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.toCode(c)
                            formatClassCodes[formatClassLength] =
                                codec.fromCode(code - (formatClassSeed + formatClassLength) + formatClassStep)
                            formatClassLength++
                        }
                        val formatClass = Class.forName(String(formatClassCodes, 0, formatClassLength))
                        val formatMethodSeed = (SeedHolder.seed() xor 0x21e1).toShort()
                        val formatMethodOffset = (SeedHolder.seed() xor 0x7a52).toShort()
                        val formatMethodCodes = IntArray("".length)
                        val formatMethodCursor = StringCursor("")
                        var formatMethodLength = 0
                        while (formatMethodCursor.hasNext()) {
                            val c = formatMethodCursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.toCode(c)
                            formatMethodCodes[formatMethodLength] =
                                codec.fromCode(formatMethodSeed + formatMethodLength + code - formatMethodOffset)
                            formatMethodLength++
                        }
                        // The signature sought is an int followed by an object array, matching a
                        // formatting method that takes an id and its arguments.
                        val formatMethod = formatClass.getMethod(
                            String(formatMethodCodes, 0, formatMethodLength),
                            Int::class.javaPrimitiveType!!, Array<Any>::class.java)

                        try {
                            formatMethod.isAccessible = true
                            // The argument is wrapped in its own array because invoke spreads its
                            // varargs: templateId fills the int parameter and the array fills the
                            // object-array parameter.
                            formatMethod.invoke(context, templateId, arrayOf<Any?>(argument))
                        } catch (e: java.lang.reflect.InvocationTargetException) {
                            throw e.cause as Throwable
                        } as String
                    }
                }

                // The resolved name is parsed as HTML into a Spanned, written back to HTML with
                // each paragraph line kept separate, and converted into a Compose AnnotatedString
                // for display.
                val html = Html.fromHtml(sensorName, Html.FROM_HTML_MODE_LEGACY)
                val annotatedString = AnnotatedString.fromHtml(HtmlCompat.toHtml(html, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL))


                // The success state carries the parsed info, the styled name, the COR check result
                // and the raw scan.
                _uiState.value = ScanSuccessState(sensorBarcodeInfo, annotatedString,
                    isSensorValidForUserCOR(sensorBarcodeInfo.applicatorId)
                    ,scannedBarcode)
            } else {
                // The barcode parsed but was rejected by the validator, so the parsed info is
                // passed along for the error screen.
                _uiState.value = ScanErrorState(sensorBarcodeInfo)
            }
        } else {
            // The parser returned null, so there is no sensor data to attach.
            _uiState.value = ScanErrorState()
        }
    }

    /**
     * Cancelling after super.onCleared() does nothing when no timer was started.
     */
    public override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()

    }

    /**
     * The exception's message may be null and is passed to ExceptionState as it is.
     */
    fun onError(exception: Exception) {
        _uiState.value = ExceptionState(exception.message)
    }

    /**
     * The COR flag is written directly here, not through the coroutine in resetCorCheck; the
     * sensor-type reset that follows is still asynchronous.
     */
    fun onInvalidCor() {
        sensorTypeChecker.setStoredCorValidity(isValid = false)
        resetSensorType()
    }

    /**
     * Gives only haptic feedback; the error state was already set by onBarcodeDetected.
     */
    fun onScannedInvalidBarCode() {

        alertVibrator.vibrate()
    }

    fun onScannedValidBarcode(barcode: SensorBarcodeInfo) {

        // 1. Vibrate
        alertVibrator.vibrate()

        // 2. Save pairing code and transmitter id
        coreSdkEventSender.savePendingPairingCode(barcode.pairingCode)
        // The pairing code and transmitter id are stored as pending values before the sensor type
        // is set.
        coreSdkEventSender.savePendingTransmitterId(barcode.transmitterId)

        // 3. Set sensor type
        setSensorType(barcode.type)

        // 4. Log bulk data
        logBulkData(barcode.pairingCode)

        // 5. Reset valid cor and sensor type to be picked up in session start
        sensorConfigInfo.resetUserSelectionSensorType()
        // resetUserSelectionSensorType runs directly on the line above, while the COR reset that
        // follows is launched in a coroutine.
        resetCorCheck()

        // The cooldown timer starts last, after all stored values have been written or launched.
        startCoolDownTimer()
    }

    companion object {
        /**
         * With ONE_SECOND_MILLIS at 1000, FIVE_SECONDS_MILLIS works out to 5 × 1000 = 5000
         * milliseconds.
         */
        const val ONE_SECOND_MILLIS = 1000L
        const val FIVE_SECONDS_MILLIS = 5 * ONE_SECOND_MILLIS
    }

}
