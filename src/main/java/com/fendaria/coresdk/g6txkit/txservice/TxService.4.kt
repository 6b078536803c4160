/*
 * Runs the G6 transmitter service. ITxService queries either go to TxServiceRepository or are read
 * from the TxManagerG6 controller, initiatePairing starts a pairing, and the G6Delegate callbacks
 * follow one connection. Those callbacks share one TxCommRecordBuilder. onConnect stamps it with
 * the transmitter id and start time, later callbacks add errors, battery and calibration data and
 * readings, and onDisconnect builds it into txEventLogInfo and hands that to a coroutine on scope.
 * Log tags and messages are built at runtime, either by helper decoders or by inline loops over
 * CharacterSet codes keyed from seed sources. Several callbacks block their calling thread with
 * runBlocking until a suspend action finishes.
 */
package com.fendaria.coresdk.g6txkit.txservice

import android.content.Context
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothBondEvent
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.toSensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecordBuilder
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommandCancelledReason
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitterG7.error.ScannerAccessException
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.ConstantSourceD

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.lang.reflect.InvocationTargetException

/**
 * The constructor is private, so instances can only be made inside this class or its companion.
 * The opt-in annotation means every caller must also opt in to unsigned types.
 */
@ExperimentalUnsignedTypes
internal class TxService private constructor(
    val context: Context,
    private val txServiceRepository: TxServiceRepository,
    private val logger: IDeveloperLogger,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : ITxService,
    G6Delegate,
    G6UserCommandDelegate {

    /**
     * This is lateinit, so any read before it is assigned throws
     * UninitializedPropertyAccessException. The getters below therefore check hasContext() first
     * and rely on && short-circuiting before they touch it.
     */
    lateinit var txManager: TxManagerG6

    /**
     * Copied into the builder's queuedCommands when a disconnect closes a connection that has a
     * valid start time. A null value is passed on as it is.
     */
    var commandState: CommandState? = null
    /**
     * Accumulates one connection's data across the delegate callbacks: auth and communication
     * errors, battery, calibration response and bounds, tx id, start time and readings.
     * onDisconnect reads it but never replaces it.
     */
    lateinit var commRecordBuilder: TxCommRecordBuilder
    /**
     * Only onBondStateChanged uses it, through logBluetoothBondEvent. That callback fails if this
     * has not been assigned.
     */
    private lateinit var eventLogger: IEventLogger

    /**
     * Holds the event information for the current connection. onDisconnect fills it in, passes the
     * instance to a coroutine, then swaps in a fresh one, so no two connections ever share an
     * instance.
     */
    private var txEventLogInfo = TxEventLogInfo()

    /**
     * This and the three overloads below only forward to the repository and add no checks of their
     * own.
     */
    override suspend fun getRecordsWithTxId(transmitterId: String) =
        txServiceRepository.getRecordsWithTxId(transmitterId)

    override suspend fun getSensorReadings(readingId: Long, readingCount: Long) =
        txServiceRepository.getSensorReadings(readingId, readingCount)

    override suspend fun getSensorReadings(transmitterId: String, readingId: Long, readingCount: Long) =
        txServiceRepository.getSensorReadings(transmitterId, readingId, readingCount)

    override suspend fun getSensorReadings(transmitterId: String) =
        txServiceRepository.getSensorReadings(transmitterId)

    /**
     * Returns null instead of throwing when there is no context or no controller. The controller
     * is read only after both checks pass.
     */
    override fun getTransmitterId(): String? =
        if (hasContext() && txManager.hasTxController) txManager.txController.transmitterId else null

    override fun getTransmitterStaticInfo(): ITransmitterStaticInfo? =
        if (hasContext() && txManager.hasTxController) txManager.txController.g6StaticInfo else null

    /**
     * Not part of ITxService. It exposes the raw controller under the same null rules as
     * getTransmitterId.
     */
    fun getTxController() =
        if (hasContext() && txManager.hasTxController) txManager.txController else null

    /**
     * Blocks the calling thread until the companion-level getTxPrivateData finishes, so it must
     * not be called from a thread that cannot block.
     */
    override fun getTxPrivateData(strTx: String) = runBlocking { TxService.getTxPrivateData(context, strTx) }

    /**
     * Runs in order: a reflective static call, a context check, setting the tx id, activating the
     * controller, then a blocking txSuccess. Any failing step returns a Failure or lets an
     * exception propagate. The success value is the time read before the id was set.
     */
    override fun initiatePairing(transmitterId: String):
        Result<CalculatedTime, InitiatePairingError> {
        // Runs a static method whose class and method names are decoded at runtime
        val className = run {
            // key is ~(seed xor 0x2d77), cut to 16 bits and sign-extended. The formula (~s or m)
            // and (s or ~m) keeps exactly the bits where seed and mask agree.
            val seed = SeedSource.value()
            val key = ((seed.inv() or 0x2d77) and (seed or 0xffffd288.toInt())).toShort().toInt()
            val seed2 = SeedSource.value()
            val key2 = ((seed2.inv() and 0x3f4c.inv()) or (0x3f4c and seed2)).toShort().toInt()
            // The decoded name is written here one code point per slot. String(codes, 0, index)
            // later takes only the slots that were filled.
            val codes = IntArray(25)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                // This carry loop is bit-level addition: it leaves sum = key + index. For example,
                // 5 + 3 goes 5,3 → 6,2 → 4,4 → 0,8 → 8,0, giving 8. The carry shifts left each
                // round, so the loop ends within 32 rounds even for negative values.
                var sum = key
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = next
                }
                // The result is code − (key + index) + key2, since the second carry loop adds key2
                // the same way. CharacterSet.fromCode then maps that number back to a code point.
                var value = code - sum
                carry = key2
                while (carry != 0) {
                    val next = value xor carry
                    carry = (value and carry) shl 1
                    value = next
                }
                codes[index] = charset.fromCode(value)
                // (index or 1) + (index and 1) equals index + 1. For example, 2 gives 3 + 0 = 3
                // and 3 gives 3 + 1 = 4.
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        // Class.forName and getDeclaredMethod throw if the name does not resolve. Those exceptions
        // are not caught, so pairing stops before any state changes.
        val checkClass = Class.forName(className)
        val methodName = run {
            val seed = ConstantKeyD.value()
            val key = ((seed.inv() and 0x55bc) or (0x55bc.inv() and seed)).toShort().toInt()
            val codes = IntArray(1)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                // (index.inv() and key) or (key.inv() and index) is index xor key. Each output
                // code is therefore code + (index xor key).
                codes[index] = charset.fromCode(((index.inv() and key) or (key.inv() and index)) + charset.toCode(point))
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        // Looks up a parameterless method. The call passes null as receiver, so it only succeeds
        // for a static method.
        val checkMethod = checkClass.getDeclaredMethod(methodName)
        try {
            checkMethod.isAccessible = true
            checkMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper and rethrows the target's own exception, so callers
            // see the check's real failure type. Nothing after this line runs in that case.
            throw e.cause!!
        }

        // The tag is built before the check so both the failure log and the later info log can use
        // it.
        val contextReady = hasContext()
        val tagKey = (ConstantKeyC.value() xor 0x469e).toShort()
        val tagSeed = ConstantKeyC.value()
        val tag = StringDecoderB2.decode("", tagKey, ((tagSeed.inv() and 0x2d73) or (0x2d73.inv() and tagSeed)).toShort())
        if (!contextReady) {
            val message = run {
                val seed = StateRegisters.value()
                val key = ((seed.inv() and 0x436b) or (0x436b.inv() and seed)).toShort().toInt()
                val codes = IntArray(63)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val charset = CharacterSet.forChar(point)
                    val code = charset.toCode(point)
                    // Starting with carry and sum both equal to key makes the loop double key. For
                    // example, 3,3 → 0,6 → 6,0 gives 6. The output code is code + index + 2·key.
                    var carry = key
                    var sum = carry
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (carry and sum) shl 1
                        sum = next
                    }
                    codes[index] = charset.fromCode(sum + index + code)
                    index = (index or 1) + (index and 1)
                }
                String(codes, 0, index)
            }
            logger.e(tag, message)
            // Returns early, before setTxId or any controller access, so a missing context leaves
            // txManager untouched.
            return Result.Failure(InitiatePairingError.NoTxController)
        }

        // timeProvider is read here as a member of this class.
        val currentTime = timeProvider.getCurrentTime()
        // The id is set before activation. If activation then throws, the id has already been
        // passed to txManager.
        txManager.setTxId(transmitterId)

        val prefixSeed = ConstantKeyE.value()
        val prefixSeed2 = ConstantKeyE.value()
        val prefix = CryptoUtils.decode(
            "",
            ((prefixSeed.inv() or 0xffffd1cb.toInt()) and (prefixSeed or 0x2e34)).toShort(),
            ((prefixSeed2.inv() or 0xffffdab7.toInt()) and (prefixSeed2 or 0x2548)).toShort()
        )
        val suffixSeed = IntSourceC.value()
        logger.i(
            tag,
            prefix + transmitterId +
                TxStateHelper.decode("", ((suffixSeed.inv() and 0x3e49.inv()) or (0x3e49 and suffixSeed)).toShort())
        )

        // Setting isActive may raise ScannerAccessException. That one exception becomes the
        // ScannerException failure; any other exception propagates.
        try {
            txManager.txController.isActive = true
        } catch (t: ScannerAccessException) {
            return Result.Failure(InitiatePairingError.ScannerException)
        }

        // Blocks this thread on the injected dispatcher until txSuccess returns. true maps to
        // Success carrying the earlier currentTime, and false maps to PersistenceFailed.
        val success = runBlocking(dispatcher) { txSuccess(currentTime, transmitterId) }
        return when (success) {
            true -> Result.Success(currentTime)
            false -> Result.Failure(InitiatePairingError.PersistenceFailed)
        }
    }

    // region G6Delegate

    override fun onAuthenticationError(error: G6AuthenticationError) {
        // The error's string form is appended to a message that is decoded at runtime. The error
        // is then recorded in the builder.
        val message = KeyTable.decode("", (ConstantKeyC.value() xor 0x797d).toShort()) + error
        val tagSeed = SeedSource.value()
        logger.i(
            MethodNameDecoder.decode(
                "",
                ((tagSeed.inv() or 0x3ebd) and (tagSeed or 0xffffc142.toInt())).toShort(),
                (SeedSource.value() xor 0xffffc415.toInt()).toShort()
            ),
            message
        )
        commRecordBuilder.addAuthError(error)
    }

    override fun onBatteryStatusUpdate(info: G6BatteryStatus) {
        // The tag key comes from one RandomSource2 read and the second key argument from another
        // read.
        val tagKey = (RandomSource2.value() xor 0x21c2).toShort()
        val tagSeed = RandomSource2.value()
        val tag = CommandHelper.decode("", tagKey, ((tagSeed.inv() and 0x5a3e) or (0x5a3e.inv() and tagSeed)).toShort())
        val message = run {
            val seed = ConstantSourceD.value()
            val key = ((seed.inv() or 0xffffb2bd.toInt()) and (seed or 0x4d42)).toShort().toInt()
            val codes = IntArray(15)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                // mask is a KeyTable.table entry picked by index modulo the table size, so indexes
                // past the end wrap back to the start.
                val mask = KeyTable.table[index % KeyTable.table.size].toInt()
                var sum = key
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = next
                }
                // The carry loop above leaves sum = key + index, so each code becomes code − (mask
                // xor (key + index)).
                codes[index] = charset.fromCode(code - (mask xor sum))
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        logger.i(tag, message)
        // Stores the battery status in the current connection's builder after logging.
        commRecordBuilder.setBatteryInfo(info)
    }

    override fun onBondStateChanged(state: BleBondState) {
        val stateName = state.name
        val seed = SeedSource.value()
        // The bond state's enum name is appended to the message and is also passed on to the event
        // logger below.
        val message = CipherStreamLoader.decode("", ((seed.inv() or 0x4e5d) and (seed or 0xffffb1a2.toInt())).toShort()) + stateName
        val tagSeed = ConstantSourceD.value()
        logger.i(
            ReflectiveDispatcher.decode(
                "",
                ((tagSeed.inv() or 0xffff9201.toInt()) and (tagSeed or 0x6dfe)).toShort(),
                (ConstantSourceD.value() xor 0x3549).toShort()
            ),
            message
        )
        // This is the only use of eventLogger in the class, and no builder field changes here.
        logBluetoothBondEvent(eventLogger, state.name)
    }

    override fun onCalibrationStatusUpdate(info: G6CalibrationStatus) {
        val prefix = run {
            val seed = ConstantKeyD.value()
            val key = ((seed.inv() or 0xffffcd74.toInt()) and (seed or 0x328b)).toShort().toInt()
            val codes = IntArray(21)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                var carry = key
                var sum = carry
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = next
                }
                // sum is 2·key from the doubling loop, and (a and b) + (a or b) equals a + b.
                // shift is therefore 2·key + index, and the next line adds it to code the same
                // way.
                val shift = (sum and index) + (sum or index)
                codes[index] = charset.fromCode((shift and code) + (code or shift))
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        // The calibration status's string form follows the decoded prefix.
        val message = "$prefix$info"
        val tag = run {
            val key = (ConstantSourceD.value() xor 0x76a7).toShort().toInt()
            val codes = IntArray(9)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                var code = charset.toCode(point)
                val mask = KeyTable.table[index % KeyTable.table.size].toInt()
                var carry = key
                var sum = carry
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = next
                }
                var step = index
                while (step != 0) {
                    val next = sum xor step
                    step = (step and sum) shl 1
                    sum = next
                }
                // (~mask or ~sum) and (mask or sum) is mask xor sum. The loop after it adds code,
                // so the output is code + (mask xor (2·key + index)).
                var value = (mask.inv() or sum.inv()) and (mask or sum)
                while (code != 0) {
                    val next = value xor code
                    code = (code and value) shl 1
                    value = next
                }
                codes[index] = charset.fromCode(value)
                // Unlike the loops above, this one advances index with a plain increment.
                index++
            }
            String(codes, 0, index)
        }
        logger.i(tag, message)
        commRecordBuilder.setCalibrationResponse(info)
    }

    override fun onCalibrationBoundsAvailable(bounds: G6CalibrationBounds) {
        val tag = run {
            val key = (RandomSource2.value() xor 0x4603).toShort().toInt()
            val codes = IntArray(9)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                var carry = key
                var sum = carry
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = next
                }
                // sum is 2·key, so value starts at 3·key and the step loop adds index. Each output
                // code is 3·key + index + code.
                var value = (sum and key) + (sum or key)
                var step = index
                while (step != 0) {
                    val next = value xor step
                    step = (value and step) shl 1
                    value = next
                }
                codes[index] = charset.fromCode(value + code)
                index++
            }
            String(codes, 0, index)
        }
        val seed = StateRegisters.value()
        val seed2 = StateRegisters.value()
        // This is the class's only debug-level log. It comes before the bounds are stored.
        logger.d(
            tag,
            DiagnosticHelper.decode(
                "",
                ((seed.inv() or 0xffffa77d.toInt()) and (seed or 0x5882)).toShort(),
                ((seed2.inv() or 0xffffdd9b.toInt()) and (seed2 or 0x2264)).toShort()
            )
        )
        commRecordBuilder.setCalibrationBounds(bounds)
    }

    /**
     * Only logs a warning with the cancel reason. Neither the builder nor commandState changes.
     */
    override fun onCommandTimeout(reason: G6CommandCancelledReason) {
        val seed = ConstantKeyE.value()
        val seed2 = ConstantKeyE.value()
        val errorMessage = MethodNameDecoder.decode(
            "",
            ((seed.inv() and 0x5ab9) or (0x5ab9.inv() and seed)).toShort(),
            ((seed2.inv() and 0x390e) or (0x390e.inv() and seed2)).toShort()
        ) + reason
        logger.w(CipherUtils.decode("", (ConstantKeyE.value() xor 0x6d38).toShort()), errorMessage)
    }

    override fun onCommunicationError(error: G6CommunicationError) {
        val seed = ConstantKeyC.value()
        val errorMessage = CryptoUtils.decodeSingle("", ((seed.inv() or 0xffffb9c7.toInt()) and (seed or 0x4638)).toShort()) + error
        val errorTag = run {
            val key = (RandomSource2.value() xor 0xa47).toShort().toInt()
            val key2 = (RandomSource2.value() xor 0x4bc).toShort().toInt()
            val codes = IntArray(9)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                // The output is code − (key + index) + key2, where the key2 loop performs the
                // addition.
                var value = charset.toCode(point) - (key + index)
                var carry = key2
                while (carry != 0) {
                    val next = value xor carry
                    carry = (value and carry) shl 1
                    value = next
                }
                codes[index] = charset.fromCode(value)
                // Starting step at 1 makes this carry loop add one to index, so it acts as
                // index++.
                var step = 1
                while (step != 0) {
                    val next = index xor step
                    step = (index and step) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        logger.i(errorTag, errorMessage)
        // The error is stored after logging. Unlike onCommandTimeout, this callback does change
        // the builder.
        commRecordBuilder.addCommError(error)
    }

    override fun onConnect() {
        val message = run {
            val key = (ConstantKeyC.value() xor 0x7492).toShort().toInt()
            val codes = IntArray(9)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                // Each code becomes code + (key xor index), using the (a and b) + (a or b) sum.
                val mixed = key xor index
                codes[index] = charset.fromCode((mixed and code) + (code or mixed))
                var step = 1
                while (step != 0) {
                    val next = index xor step
                    step = (index and step) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        val tag = run {
            val key = (StateRegisters.value() xor 0x68de).toShort().toInt()
            val seed = StateRegisters.value()
            val factor = ((seed.inv() or 0xffffc92f.toInt()) and (seed or 0x36d0)).toShort().toInt()
            val codes = IntArray(9)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                var code = charset.toCode(point)
                val product = index * factor
                // This is (index·factor) xor key. The loop then adds code to it.
                var sum = (product.inv() or key.inv()) and (product or key)
                while (code != 0) {
                    val next = sum xor code
                    code = (code and sum) shl 1
                    sum = next
                }
                codes[index] = charset.fromCode(sum)
                index++
            }
            String(codes, 0, index)
        }
        logger.i(tag, message)

        // If the builder already has a valid start time, the previous connection was not closed
        // through onDisconnect. This is logged as an error, but the method carries on and
        // overwrites the start time.
        if (commRecordBuilder.isCommunicationStartTimeValid) {
            val seed = SeedSource.value()
            val seed2 = SeedSource.value()
            logger.e(
                tag,
                StringDecoderB2.decode(
                    "",
                    ((seed.inv() and 0x495c.inv()) or (0x495c and seed)).toShort(),
                    ((seed2.inv() or 0x447c) and (seed2 or 0xffffbb83.toInt())).toShort()
                )
            )
        }

        // Throws IllegalArgumentException when no transmitter id is available, which stops the
        // method before it touches the builder. The message block runs only on that failure.
        require(getTransmitterId() != null) {
            val seed = SeedSource.value()
            val key = ((seed.inv() or 0x1ca5) and (seed or 0xffffe35a.toInt())).toShort().toInt()
            val codes = IntArray(52)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                val mask = KeyTable.table[index % KeyTable.table.size].toInt()
                // sum begins at 2·key and the carry loop adds index. The output code is (mask xor
                // (2·key + index)) + code.
                var sum = key + key
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = charset.fromCode(((mask.inv() or sum.inv()) and (mask or sum)) + code)
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        // getTransmitterId() is called again here, and !! relies on the require just above.
        commRecordBuilder.setTxId(getTransmitterId()!!)
        // This start time decides whether onDisconnect later builds a record, because that method
        // checks isCommunicationStartTimeValid.
        commRecordBuilder.setCommunicationStartTime(timeProvider.getCurrentTime())
        logger.i(tag, DiagnosticHelper.decodeSingle("", (ConstantSourceD.value() xor 0x6d93).toShort()))
        // Blocks the connect callback until requestReadingsAction completes, so later callbacks on
        // the same thread wait for it.
        runBlocking { requestReadingsAction() }
    }

    override fun onConnectionCompleted() {
        val tagKey = (RandomSource2.value() xor 0x56f3).toShort()
        val tagSeed = RandomSource2.value()
        val tag = CryptoUtils.decode("", tagKey, ((tagSeed.inv() and 0x3b22) or (0x3b22.inv() and tagSeed)).toShort())
        val message = run {
            val seed = SeedSource.value()
            val key = ((seed.inv() or 0x3ad2) and (seed or 0xffffc52d.toInt())).toShort().toInt()
            val codes = IntArray(21)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                var carry = key
                var sum = carry
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = next
                }
                // sum is 2·key here, so each code becomes code + 3·key + index.
                codes[index] = charset.fromCode(sum + key + index + code)
                var step = 1
                while (step != 0) {
                    val next = index xor step
                    step = (index and step) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        logger.i(tag, message)
        // Blocks until requestCalibrationBoundsAction(true) returns, in the same way onConnect
        // blocks on readings.
        runBlocking { requestCalibrationBoundsAction(true) }
    }

    override fun onDisconnect(error: G6CommunicationError) {
        val seed = RandomSource2.value()
        val errorMessage = MethodNameDecoder.decodeSingle("", ((seed.inv() and 0x965) or (0x965.inv() and seed)).toShort()) + error
        logger.i(
            ContextLocator.decode("", (RandomSource2.value() xor 0x3b5a).toShort(), (RandomSource2.value() xor 0x3d6e).toShort()),
            errorMessage
        )

        // The record is built only for a connection whose start time is valid. Otherwise
        // txCommRecord keeps whatever value this instance already had.
        if (commRecordBuilder.isCommunicationStartTimeValid) {
            commRecordBuilder.queuedCommands = this.commandState
            txEventLogInfo.txCommRecord = commRecordBuilder.build(timeProvider.getCurrentTime())
        }

        // The disconnect status is set on every call, whether or not a record was built.
        txEventLogInfo.disconnectStatus = error

        // Captures the current instance before the field is reassigned below. This lets the
        // launched coroutine log this connection's data even though txEventLogInfo will already
        // point to a new object.
        val info = txEventLogInfo
        val contextName = run {
            val key = (ConstantKeyD.value() xor 0x433a).toShort().toInt()
            val codes = IntArray(38)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                val code = charset.toCode(point)
                val triple = key + key + key
                // triple is 3·key, and (a and b) + (a or b) adds index, so each code becomes code
                // − (3·key + index).
                codes[index] = charset.fromCode(code - ((triple and index) + (triple or index)))
                index++
            }
            String(codes, 0, index)
        }
        // Fire-and-forget: the coroutine runs on dispatcher with a named context. This callback
        // neither waits for it nor sees its failures.
        scope.launch(context = dispatcher + CoroutineContextName(contextName)) { onDisconnectLog(info) }

        // This must come after the launch. Resetting earlier would hand the coroutine an empty
        // instance.
        txEventLogInfo = TxEventLogInfo()
    }

    override fun onReading(reading: G6Reading) {
        val message = run {
            val seed = SeedSource.value()
            val key = ((seed.inv() and 0x5897.inv()) or (0x5897 and seed)).toShort().toInt()
            val key2 = (SeedSource.value() xor 0xffffe469.toInt()).toShort().toInt()
            val codes = IntArray(9)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                var code = charset.toCode(point)
                // The first loop gives key + index and the second adds code. The output code is
                // key + index + code − key2.
                var sum = key
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                while (code != 0) {
                    val next = sum xor code
                    code = (sum and code) shl 1
                    sum = next
                }
                codes[index] = charset.fromCode(sum - key2)
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        val tag = run {
            val seed = ConstantKeyE.value()
            val key = ((seed.inv() or 0xffffddaf.toInt()) and (seed or 0x2250)).toShort().toInt()
            val codes = IntArray(9)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val charset = CharacterSet.forChar(point)
                // Each code is shifted down by 3·key + index.
                codes[index] = charset.fromCode(charset.toCode(point) - (key + key + key + index))
                index = (index or 1) + (index and 1)
            }
            String(codes, 0, index)
        }
        logger.i(tag, message)
        // The safe calls give null when txTimeOffsetInfo or its txStartCalculatedTime is missing.
        // Otherwise the reading's txTime is converted with toMillis and added to the transmitter
        // start time with the imported plus.
        val timeOfReading = commRecordBuilder.txTimeOffsetInfo?.txStartCalculatedTime?.plus(reading.txTime.toMillis())

        // A reading is stored only when it can be placed in time. Otherwise it is dropped and only
        // logged.
        if (timeOfReading != null) {
            // The reading is converted using the builder's own txId, the one stamped in onConnect,
            // rather than an id from the reading.
            commRecordBuilder.setSensorReading(
                reading.toSensorReading(
                    commRecordBuilder.txId,
                    timeOfReading
                )
            )
        } else {
            val discardMessage = run {
                val key = (SeedSource.value() xor 0xffffee0e.toInt()).toShort().toInt()
                val codes = IntArray(38)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val charset = CharacterSet.forChar(point)
                    val code = charset.toCode(point)
                    val twice = key + key
                    // twice is 2·key, so each code becomes code − (2·key + index).
                    codes[index] = charset.fromCode(code - ((twice and index) + (twice or index)))
                    index = (index or 1) + (index and 1)
                }
                String(codes, 0, index)
            }
            // Error-level log for the dropped reading. Nothing else is recorded about it.
            logger.e(tag, discardMessage)
        }
    }

    // end region
}
