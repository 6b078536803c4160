/*
 * Stores and reads per-user flags, counters and timestamps as string key–value pairs through the
 * KeyValueDAOWrapper, and reports DAO failures to the inherited notifyDatabaseError on many of its
 * paths. Every key name is derived at runtime from a seed and a per-index formula. The companion
 * computes its keys once, when the class initializes, while the direct readers and setters
 * recompute theirs on each call. Most public suspend members only pass a selector number and their
 * continuation to dispatch. dispatch runs dispatchSuspendCall, which handles reduced selectors 1
 * to 13 and hands the rest to dispatchFallback. Values are written with toString and read back
 * with toBoolean, toInt or toLong, with defaults for missing values.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.TxStateHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * A repository which handles Key-Value pairs.  Internal use only.
 */
@Mockable
class UserKeyValueRepository(@JvmField val keyValueDAO: KeyValueDAOWrapper) : PersistenceEventPublisher() {

    /**
     * All keys below are computed once, when the companion initializes. If any of these
     * computations throws, class initialization fails with an ExceptionInInitializerError. The
     * loops share one shape: take code points from the source, change each one by an
     * index-dependent term between toValue and fromValue, and build the key from the filled prefix
     * of a fixed-size array.
     */
    companion object {
        // The key names are stored encoded and decoded when the class is initialized.

        @JvmField
        val SETTINGS_SYNCED: String = RandomSource.decode("", (SeedTable.seed() xor 0x3520).inv().toShort())

        /**
         * Key for trend graphs settings
         */
        @JvmField
        val TREND_GRAPH_SETTINGS_SYNCED: String = MersenneTwister.decode("", (StringCursor.seed() xor 0xcb82).toShort(),
            (StringCursor.seed() xor 0xef55).toShort())

        /**
         * Key for alert threshold settings
         */
        @JvmField
        val ALERT_SETTINGS_SYNCED: String = run {
            // offset and shift are each the seed xor a constant, cut to 16 bits and sign-extended
            // by toShort().toInt(). For example, 0x8000 becomes -32768, so either term can be
            // negative.
            val offset = (CipherStreamLoader.seed() xor 0x3a70).toShort().toInt()
            val shift = (CipherStreamLoader.seed() xor 0x4d92).toShort().toInt()
            // The capacity of 21 bounds the key. A source yielding more than 21 code points would
            // throw ArrayIndexOutOfBoundsException.
            val codePoints = IntArray(21)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                // The added term grows by one per position. Position 0 adds offset + shift, and
                // position 3 adds offset + shift + 3.
                codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint) + shift)
                index++
            }
            // Only the first index entries are used, so a shorter source leaves the unused tail of
            // the array out of the key.
            String(codePoints, 0, index)
        }

        /**
         * Key for share monitor state
         */
        @JvmField
        val SHARE_MONITOR_STATE_SYNCED: String = KeyTable.decode("", (StateRegisters.seed() xor 0x3a15).toShort(),
            (StateRegisters.seed() xor 0x5aa3).toShort())

        /**
         * Key for quick glance being used
         */
        @JvmField
        val QUICK_GLANCE_ENABLED: String = run {
            // Here offset is used twice and step scales the index, so the term before masking is 2
            // * offset + index * step.
            val offset = (RandomSource2.seed() xor 0x9a6).toShort().toInt()
            val step = (RandomSource2.seed() xor 0x30bf).toShort().toInt()
            val codePoints = IntArray(20)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                // The table entries repeat in a cycle. With a 4-entry table, position 5 uses entry
                // 1. An empty table would make the % throw ArithmeticException.
                val keys = ArchiveScanner.keyTable
                val mask = keys[index % keys.size].toInt()
                // The term is mask xor (2 * offset + index * step), so unlike the plain additive
                // keys it does not grow by a fixed amount per position.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (mask xor (offset + offset + index * step)))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Key the latest acknowledged alerts
         */
        @JvmField
        val ACKNOWLEDGED_ALERTS_THRESHOLD_INFO: String = run {
            // The net change per position is shift - offset - index. For example, position 2 gets
            // shift - offset - 2.
            val offset = (StateRegisters.seed() xor 0x788a).toShort().toInt()
            val shift = (StateRegisters.seed() xor 0x388a).toShort().toInt()
            val codePoints = IntArray(38)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) + shift)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Derived by a single RandomSource.decode call with a 16-bit seed taken from
         * PayloadLoader.
         */
        @JvmField
        val ACKNOWLEDGED_ALERTS_SETTINGS_INFO: String = RandomSource.decode("", (PayloadLoader.seed() xor 0x6fca).toShort())

        /**
         * Key for the Stop Sensor State Machine state
         */
        @JvmField
        val STOP_SENSOR_FLOW: String = CharacterSet.decode("", (SeedTable.seed() xor 0x4719).inv().toShort())

        /**
         * Key for getting and setting the last seen app version.
         */
        @JvmField
        val KEY_LAST_SEEN_APP_VERSION: String = run {
            // Subtracts index xor mask, which does not grow linearly. With mask 4, positions 0 to
            // 5 subtract 4, 5, 6, 7, 0, 1.
            val mask = (SeedTable.seed() xor 0xafdd).toShort().toInt()
            val codePoints = IntArray(21)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index xor mask))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Capacity 15, so at most 15 code points fit.
         */
        @JvmField
        val NEW_CERT_LOADED: String = run {
            // Adds 2 * offset + index at each position. For example, position 4 gets 2 * offset +
            // 4.
            val offset = (StateRegisters.seed() xor 0x5a44).toShort().toInt()
            val codePoints = IntArray(15)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (offset + offset + index))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Represent the key for max number of days REPORTS show
         */
        @JvmField
        val KEY_REPORTS_DAY_COUNT: String = run {
            // Subtracts (index * step) xor mask, so both the step and the mask shape the term at
            // each position.
            val mask = (ReflectiveDispatcher.seed() xor 0x6be0).toShort().toInt()
            val step = (ReflectiveDispatcher.seed() xor 0x4f44).toShort().toInt()
            val codePoints = IntArray(21)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) xor mask))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Default number of days to display in statistics
         */
        const val DEFAULT_REPORTS_DAY_COUNT: Int = 14

        /**
         * Key for previous warning value.
         */
        @JvmField
        val LAST_TREATMENT_DECISION_WARNING_ACKNOWLEDGED: String = run {
            // Capacity 45. The added term is 3 * offset + index.
            val offset = (RandomSource2.seed() xor 0x434b).toShort().toInt()
            val codePoints = IntArray(45)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(offset + offset + offset + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * The subtracted total is offset + index + shift. For example, position 1 loses offset +
         * shift + 1.
         */
        @JvmField
        val KEY_URGENT_LOW_SOON_START_TIME: String = run {
            // The two terms come from separate RandomSource2.seed() calls, each xored with its own
            // constant.
            val offset = (RandomSource2.seed() xor 0x38ef).toShort().toInt()
            val shift = (RandomSource2.seed() xor 0x583).toShort().toInt()
            val codePoints = IntArray(26)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) - shift)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * The net change is offset + index - shift, so shift counts against the growing offset.
         */
        @JvmField
        val KEY_EULA_HAS_EVER_BEEN_ACCEPTED: String = run {
            // Like the other pairs, both terms are cut to 16 bits before use.
            val offset = (StateRegisters.seed() xor 0x167).toShort().toInt()
            val shift = (StateRegisters.seed() xor 0x280b).toShort().toInt()
            val codePoints = IntArray(27)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint) - shift)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Adds offset + index only. Position 0 gets offset, and position 32 (the last that fits in
         * 33) gets offset + 32.
         */
        @JvmField
        val KEY_EULA_NEW_ONE_NEEDS_TO_BE_ACCEPTED: String = run {
            // A single seed-derived term, xored with one constant.
            val offset = (CipherStreamLoader.seed() xor 0x52bb).toShort().toInt()
            val codePoints = IntArray(33)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Key to keep track if the UOM has been selected
         */
        @JvmField
        val KEY_UOM_HAS_BEEN_SELECTED: String = ArchiveScanner.unmask("", (RandomSource2.seed() xor 0x4595).toShort())

        /**
         * Key to indicate if the cert being used on the transmitter needs to be updated
         */
        @JvmField
        val KEY_DEVICE_CERT_UPDATE_REQUIRED: String = ArchiveScanner.unscramble("", (RandomSource2.seed() xor 0x3429).toShort())

        /**
         * Key to indicate when the EULA has been accepted
         */
        @JvmField
        val LEGAL_AGREEMENT_ACCEPTED: String = CharacterSet.decodePair("", (ValueCache.seed() xor 0x79ce).toShort(),
            (ValueCache.seed() xor 0x5bad).toShort())

        /**
         * Key to indicate that the user acknowledged a problem with the database that was unrecoverable.
         */
        @JvmField
        val UNRECOVERABLE_DATABASE_WARNING_ACKNOWLEDGED: String = run {
            // Capacity 43. Subtracts 3 * offset + index, the mirror of the additive form used for
            // LAST_TREATMENT_DECISION_WARNING_ACKNOWLEDGED.
            val offset = (CipherStreamLoader.seed() xor 0x31b4).toShort().toInt()
            val codePoints = IntArray(43)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + offset + index))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Value indicating that no warning has been acknowledged.
         */
        const val NO_WARNING_ACKNOWLEDGED: Int = 0

        /**
         * Key for getting and setting the unit of measure for blood glucose.
         */
        @JvmField
        val UNITS_OF_MEASURE: String = ArchiveScanner.decode("", (ValueCache.seed() xor 0xc9b).toShort())

        /**
         * Adds (index * step) xor mask. With step 3 and mask 1, positions 0, 1 and 2 add 1, 2 and
         * 7.
         */
        @JvmField
        val SETTINGS_IMPORTED_SCREEN_VIEWED: String = run {
            // Both terms come from PayloadLoader.seed(), xored with different constants.
            val mask = (PayloadLoader.seed() xor 0x1d0f).toShort().toInt()
            val step = (PayloadLoader.seed() xor 0x6105).toShort().toInt()
            val codePoints = IntArray(31)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + ((index * step) xor mask))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Derived by ArchiveScanner.decode with a 16-bit seed from CipherStreamLoader.
         */
        @JvmField
        val DISK_SPACE_NOTIFICATION_OK_PRESSED: String = ArchiveScanner.decode("", (CipherStreamLoader.seed() xor 0x7c7f).toShort())

        /**
         * Matches what isQuickGlanceEnabled returns when no value is stored.
         */
        const val DEFAULT_QUICK_GLANCE: Boolean = true

        /**
         * Key to indicate that the save button is pressed for activity entry
         */
        @JvmField
        val ACTIVTY_SAVE_PRESSED: String = CharacterSet.decode("", (SeedTable.seed() xor 0xc5a7).toShort())

        /**
         * Key to indicate that the save button is pressed for meal entry
         */
        @JvmField
        val MEAL_SAVE_PRESSED: String = CommandHelper.decode("", (CipherStreamLoader.seed() xor 0x6224).toShort())

        // Selector 52 unpacks the repository, three flags, a continuation, an int and one more
        // argument, and returns Unit; every other selector yields null.
        @JvmStatic
        fun updateUserLoginState(selector: Int, vararg args: Any?): Any? {
            // Kotlin's % keeps the sign of the dividend, so a negative selector never matches 52.
            // If the seed xor constant is zero, the % throws ArithmeticException.
            if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 52) {
                return null
            }
            // Each cast throws ClassCastException if the argument has another type, and fewer than
            // seven arguments throw ArrayIndexOutOfBoundsException. Only the repository and
            // continuation casts accept null.
            args[0] as UserKeyValueRepository?
            args[1] as Boolean
            args[2] as Boolean
            args[3] as Boolean
            args[4] as Continuation<*>?
            args[5] as Int
            // The seventh argument is read without a cast, so any value, including null, is
            // accepted.
            args[6]
            // This path always returns Unit. The mismatch path above returns null.
            return Unit
        }
    }

    /**
     * Each constant carries its own fixed text in type. That text is not derived from the
     * constant's name, as the differing case of the last one shows.
     */
    enum class OneTimeEventType(val type: String) {
        HYPO_TREAT_ALL_TRANSACTION_CLEARED("hypoTreatAllTransactionCleared"),

        /**
         * Represent when database events are cleared
         */
        EVENTS_CLEARED("eventsCleared"),

        /**
         * Unlike the first two texts, this one starts with a capital letter.
         */
        PLAN_TO_POST_EVERY_3_HOURS_EXPLANATION_DELIVERED("PlanToPostEvery3HoursExplanationDelivered");
    }

    /**
     * The single constant's type text is identical to its name.
     */
    enum class OneTimeSettings(val type: String) {
        ALTERNATE_UNITS_OF_MEASURE_INTRO_SCREEN("ALTERNATE_UNITS_OF_MEASURE_INTRO_SCREEN");
    }


    /**
     * Recomputes its key on every call. A stored text equal to "true", ignoring case, gives true;
     * a missing or other value gives false; DAO exceptions are reported and also give false.
     */
    suspend fun hasLegalAgreementSubmitted(): Boolean {
        // Decode the stored key name.
        val seed = (RandomSource.getCachedInt() xor 0x5efb).toShort().toInt()
        val codePoints = IntArray(24)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // Subtracts seed xor length, so the term changes by bit pattern rather than by one per
            // position.
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (seed xor length))
            length++
        }
        val key = String(codePoints, 0, length)
        return try {
            keyValueDAO.getValue(key)?.toBoolean() ?: false
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    /**
     * Has no try, so a DAO exception reaches the caller without going through notifyDatabaseError.
     */
    suspend fun hasShareServiceStateSynced(): Boolean {
        // Decode the stored key name.
        val seed = (EntropySource.nextSecureInt() xor 0xc6dc).toShort().toInt()
        // inv() flips every bit before the cut to 16 bits. For example, 0 becomes -1.
        val offset = (EntropySource.nextSecureInt() xor 0x1722).inv().toShort().toInt()
        val codePoints = IntArray(26)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // The net change is seed + length - offset per position.
            codePoints[length] = charset.fromValue(seed + length + charset.toValue(codePoint) - offset)
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    /**
     * Subtracts 2 * seed + length. DAO exceptions propagate to the caller.
     */
    suspend fun hasTrendGraphSettingsSynced(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x1bb3).toShort().toInt()
        val codePoints = IntArray(27)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // For example, position 3 loses 2 * seed + 3.
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (seed + seed + length))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    /**
     * Reports DAO exceptions and returns false, like hasLegalAgreementSubmitted.
     */
    suspend fun hasUserAcceptedFirstEula(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x5e41).toShort().toInt()
        val codePoints = IntArray(27)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // KeyTable.KEYS is cycled by position. An empty table would make the % throw
            // ArithmeticException.
            val mask = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
            // Subtracts mask xor (seed + length), mixing the table entry into the growing term.
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (mask xor (seed + length)))
            length++
        }
        val key = String(codePoints, 0, length)
        return try {
            keyValueDAO.getValue(key)?.toBoolean() ?: false
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    /**
     * Adds seed xor length. DAO exceptions propagate.
     */
    suspend fun hasUserSelectedUom(): Boolean {
        // Decode the stored key name.
        val seed = (ValueCache.getValue() xor 0x381a).toShort().toInt()
        val codePoints = IntArray(21)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue((seed xor length) + charset.toValue(codePoint))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    /**
     * The term is mask xor (2 * seed + length * step), added rather than subtracted. There is no
     * try, so DAO exceptions reach the caller.
     */
    suspend fun isActivitySavePressed(): Boolean {
        // Decode the stored key name.
        val seed = (MersenneTwister.nextInt() xor 0x1668).toShort().toInt()
        val step = (MersenneTwister.nextInt() xor 0x2cc7).toShort().toInt()
        val codePoints = IntArray(21)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val mask = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
            val offset = seed + seed + length * step
            codePoints[length] = charset.fromValue((mask xor offset) + charset.toValue(codePoint))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    /**
     * Capacity 17. DAO exceptions propagate to the caller.
     */
    suspend fun isMealSavePressed(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x1b14).toShort().toInt()
        val codePoints = IntArray(17)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val mask = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
            // Same mask cycling as isActivitySavePressed, but without a step: the term is mask xor
            // (2 * seed + length).
            val offset = mask xor (seed + seed + length)
            codePoints[length] = charset.fromValue(offset + charset.toValue(codePoint))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    /**
     * DAO exceptions are reported and give false.
     */
    suspend fun isNewCertLoaded(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x7826).toShort().toInt()
        val codePoints = IntArray(15)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // Adds 3 * seed + length to each position.
            codePoints[length] = charset.fromValue(seed + seed + seed + length + charset.toValue(codePoint))
            length++
        }
        val key = String(codePoints, 0, length)
        return try {
            keyValueDAO.getValue(key)?.toBoolean() ?: false
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    /**
     * Returns true when nothing is stored, matching DEFAULT_QUICK_GLANCE. Otherwise only a stored
     * "true", ignoring case, gives true, so a stored "false" turns the setting off. There is no
     * try around either read.
     */
    suspend fun isQuickGlanceEnabled(): Boolean {
        val key = DiagnosticHelper.decodeWithKey(
            "",
            (StateRegisters.computeSeed() xor 0x7c4).toShort(),
            (StateRegisters.computeSeed() xor 0x2268).toShort()
        )
        // Enabled by default while nothing is stored.
        if (keyValueDAO.getValue(key) == null) {
            return true
        }
        // This is a second DAO read. If the value disappears between the two reads, the ?: gives
        // false instead of the default.
        return keyValueDAO.getValue(key)?.toBoolean() ?: false
    }

    /**
     * The seed is bit-flipped by inv() before the 16-bit cut. The loop subtracts length xor seed,
     * and there is no try.
     */
    suspend fun isSettingsImportedScreenViewed(): Boolean {
        // Decode the stored key name.
        val seed = (SeedSource.nextInt() xor 0x578).inv().toShort().toInt()
        val codePoints = IntArray(31)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (length xor seed))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    /**
     * Stores "true" or "false" via toString, which the readers' toBoolean parses back. DAO
     * exceptions propagate without being reported.
     */
    suspend fun setIsActivitySavePressed(value: Boolean) {
        val key = SdkUtils.decode("", (EntropySource.nextSecureInt() xor 0x87ad).toShort())
        keyValueDAO.insert(KeyValue(key, value.toString()))
    }

    /**
     * The net change per position is seed + length - offset, with a capacity of 21.
     */
    suspend fun setIsMealSavePressed(value: Boolean) {
        // Decode the stored key name.
        val seed = (StateRegisters.computeSeed() xor 0x7d4c).toShort().toInt()
        val offset = (StateRegisters.computeSeed() xor 0x76e8).toShort().toInt()
        val codePoints = IntArray(21)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(seed + length + charset.toValue(codePoint) - offset)
            length++
        }
        val key = String(codePoints, 0, length)
        // Writes without a try, so insert failures reach the caller.
        keyValueDAO.insert(KeyValue(key, value.toString()))
    }

    /**
     * Stores the given text unchanged, unlike the Boolean overload further down, which goes
     * through dispatch.
     */
    suspend fun setUserSelectedUom(uom: String) {
        val key = KeyTable.unscramble("", (RandomSource.getCachedInt() xor 0xbaa).toShort())
        keyValueDAO.insert(KeyValue(key, uom))
    }

    // Runs the repository's stored-setting lookups, selected by number; other selectors go to dispatchFallback.
    // Setting keys are kept encoded and decoded before each lookup.
    private suspend fun dispatchSuspendCall(selectorRaw: Int, vararg args: Any?): Any? = when (val selector = selectorRaw % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
        // Reads a flag under a key of at most 34 code points. Any DAO exception is reported and
        // read as false.
        1 -> {
            val seed = MersenneTwister.nextInt()
            // (s.inv() or 0xffff8b7c) and (s or 0x7483) equals s xor 0x7483, because 0xffff8b7c is
            // the complement of 0x7483. shift is therefore that xor, cut to 16 bits.
            val shift = ((seed.inv() or 0xffff8b7c.toInt()) and (seed or 0x7483)).toShort().toInt()
            val codePoints = IntArray(34)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val charSet = CharacterSet.forValue(code)
                val offset = charSet.offsetOf(code)
                val doubled = shift + shift
                // (a and b) + (a or b) always equals a + b. So position 4 adds 2 * shift + 4 to
                // offset.
                codePoints[count] = charSet.toCode((doubled and count) + (doubled or count) + offset)
                // (count or 1) + (count and 1) equals count + 1. For example, count 2 gives 3 + 0
                // and count 3 gives 3 + 1.
                count = (count or 1) + (count and 1)
            }
            val key = String(codePoints, 0, count)
            try {
                // Without ?., the standard library's nullable String.toBoolean is used, which
                // returns false for null. A missing value therefore still reads as false.
                keyValueDAO.getValue(key).toBoolean()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
        2 -> {
            val seed = RandomSource.getCachedInt()
            // The and/or form equals seed xor 0x58b1. In the same way, step below equals seed2 xor
            // 0x5965.
            val base = ((seed.inv() and 0x58b1) or (0x58b1.inv() and seed)).toShort().toInt()
            val seed2 = RandomSource.getCachedInt()
            val step = ((seed2.inv() and 0x5965) or (0x5965.inv() and seed2)).toShort().toInt()
            val codePoints = IntArray(34)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val charSet = CharacterSet.forValue(code)
                val offset = charSet.offsetOf(code)
                val tableValue = KeyTable.table[count % KeyTable.table.size].toInt()
                val scaled = count * step
                // This is the sum scaled + base. For example, count 2 with step 3 and base 1 gives
                // 7.
                val shift = (scaled and base) + (scaled or base)
                // (t.inv() and s) or (s.inv() and t) is t xor s, so each position loses tableValue
                // xor shift.
                codePoints[count] = charSet.toCode(offset - ((tableValue.inv() and shift) or (shift.inv() and tableValue)))
                count += 1
            }
            val key = String(codePoints, 0, count)
            try {
                keyValueDAO.getValue(key).toBoolean()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
        // Returns the stored text unparsed. The result is null both when the value is missing and
        // when the DAO throws, so a caller cannot tell those cases apart.
        3 -> {
            val seed = SeedTable.getCachedInt()
            val base = ((seed.inv() and 0x25f4) or (0x25f4.inv() and seed)).toShort().toInt()
            val seed2 = SeedTable.getCachedInt()
            // 0xffffca80 is the complement of 0x357f, so shift equals seed2 xor 0x357f, cut to 16
            // bits.
            val shift = ((seed2.inv() or 0xffffca80.toInt()) and (seed2 or 0x357f)).toShort().toInt()
            val codePoints = IntArray(21)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val charSet = CharacterSet.forValue(code)
                // Subtracts base + count + shift from each position.
                codePoints[count] = charSet.toCode(charSet.offsetOf(code) - (base + count) - shift)
                count += 1
            }
            val key = String(codePoints, 0, count)
            try {
                keyValueDAO.getValue(key)
            } catch (e: Exception) {
                notifyDatabaseError(e)
                null
            }
        }
        4 -> {
            val seed = MersenneTwister.nextInt()
            val seed2 = MersenneTwister.nextInt()
            // The first seed equals seed xor 0x5132 and the second equals seed2 xor 0x5cbb, since
            // 0xffffa344 is the complement of 0x5cbb.
            val key = SdkUtils.decodeString("",
                ((seed.inv() and 0x5132) or (0x5132.inv() and seed)).toShort(),
                ((seed2.inv() or 0xffffa344.toInt()) and (seed2 or 0x5cbb)).toShort())
            try {
                keyValueDAO.getValue(key)?.toBoolean() ?: false
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
        5 -> {
            val seed = SeedTable.getCachedInt()
            // Equals seed xor 0x5c70, cut to 16 bits.
            val shift = ((seed.inv() and 0x5c70) or (0x5c70.inv() and seed)).toShort().toInt()
            val codePoints = IntArray(33)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val charSet = CharacterSet.forValue(code)
                // (s or c) and (s.inv() or c.inv()) equals s xor c, so each position loses shift
                // xor count.
                codePoints[count] = charSet.toCode(charSet.offsetOf(code) - ((shift or count) and (shift.inv() or count.inv())))
                count++
            }
            val key = String(codePoints, 0, count)
            try {
                // Returns a Flow. Only building it is inside the try, so errors raised during
                // collection reach the collector. distinctUntilChanged compares the raw texts, so
                // "true" followed by "TRUE" emits true twice.
                keyValueDAO.getFlowValue(key).distinctUntilChanged().map { it.toBoolean() }
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // This fallback flow emits a single false and then completes.
                flow { emit(false) }
            }
        }
        6 -> {
            val seed = MersenneTwister.nextInt()
            val key = ContextLocator.decodeString("",
                ((seed.inv() or 0xffffab6b.toInt()) and (seed or 0x5494)).toShort(),
                (MersenneTwister.nextInt() xor 0x67fb).toShort())
            try {
                // A missing value gives 14, the same as DEFAULT_REPORTS_DAY_COUNT. Text such as
                // "abc" makes toInt throw NumberFormatException, which is caught below, so that
                // case is also reported and gives 14.
                keyValueDAO.getValue(key)?.toInt() ?: 14
            } catch (e: Exception) {
                notifyDatabaseError(e)
                14
            }
        }
        7 -> {
            // Neither the key lookup nor the read is inside a try, so DAO exceptions propagate.
            val key = KeyTable.decodeStringAlt("", (RandomSource2.nextInt() xor 0x1f51).toShort())
            keyValueDAO.getValue(key).toBoolean()
        }
        8 -> {
            val seed = StateRegisters.computeSeed()
            // 0xffffc228 is the complement of 0x3dd7, so shift equals seed xor 0x3dd7.
            val shift = ((seed.inv() or 0xffffc228.toInt()) and (seed or 0x3dd7)).toShort().toInt()
            val codePoints = IntArray(43)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val charSet = CharacterSet.forValue(code)
                val offset = charSet.offsetOf(code)
                val tableValue = KeyTable.table[count % KeyTable.table.size].toInt()
                // (shift and count) + (shift or count) is shift + count, so each position loses
                // tableValue xor (shift + count).
                codePoints[count] = charSet.toCode(offset - (tableValue xor ((shift and count) + (shift or count))))
                count += 1
            }
            val key = String(codePoints, 0, count)
            try {
                keyValueDAO.getValue(key).toBoolean()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
        9 -> {
            val key = CipherStreamLoader.decodeString("", (MersenneTwister.nextInt() xor 0x3b65).toShort())
            try {
                // A missing value gives 0L. Non-numeric text throws NumberFormatException inside
                // the try, so it is reported and also gives 0L.
                keyValueDAO.getValue(key)?.toLong() ?: 0L
            } catch (e: Exception) {
                notifyDatabaseError(e)
                0L
            }
        }
        10 -> {
            val seed = StateRegisters.computeSeed()
            val key = EnvironmentChecker.decodeString("",
                ((seed.inv() and 0x1157) or (0x1157.inv() and seed)).toShort(),
                (StateRegisters.computeSeed() xor 0x21ef).toShort())
            try {
                keyValueDAO.getValue(key).toBoolean()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
        11 -> {
            val seed = SeedTable.getCachedInt()
            // 0xffffcdf2 is the complement of 0x320d, so shift equals seed xor 0x320d.
            val shift = ((seed.inv() or 0xffffcdf2.toInt()) and (seed or 0x320d)).toShort().toInt()
            val codePoints = IntArray(38)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val charSet = CharacterSet.forValue(code)
                val offset = charSet.offsetOf(code)
                val tableValue = KeyTable.table[count % KeyTable.table.size].toInt()
                val mask = tableValue xor (shift + shift + count)
                // (mask and offset) + (offset or mask) is offset + mask, so the table-mixed term
                // is added.
                codePoints[count] = charSet.toCode((mask and offset) + (offset or mask))
                // Same count + 1 step as in case 1.
                count = (count or 1) + (count and 1)
            }
            val key = String(codePoints, 0, count)
            try {
                keyValueDAO.getValue(key).toBoolean()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }
        12 -> {
            val key = TxStateHelper.decodeString("", (SeedTable.getCachedInt() xor 0x331c).toShort())
            try {
                // A missing value gives 0, the same as NO_WARNING_ACKNOWLEDGED. Non-numeric text
                // is reported and also gives 0.
                keyValueDAO.getValue(key)?.toInt() ?: 0
            } catch (e: Exception) {
                notifyDatabaseError(e)
                0
            }
        }
        13 -> {
            val shift = (SeedTable.getCachedInt() xor 0xd84).toShort().toInt()
            val codePoints = IntArray(21)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val charSet = CharacterSet.forValue(code)
                codePoints[count] = charSet.toCode(charSet.offsetOf(code) - (shift + count))
                // Advances by one, so the loop subtracts shift + count at each position.
                count = (count or 1) + (count and 1)
            }
            val key = String(codePoints, 0, count)
            // No try, so DAO exceptions reach the caller.
            keyValueDAO.getValue(key).toBoolean()
        }
        else -> dispatchFallback(selector, *args)
    }

    /**
     * Each wrapper gives dispatch a selector, its arguments and its own continuation last.
     * dispatch returns either the finished result or COROUTINE_SUSPENDED, which
     * suspendCoroutineUninterceptedOrReturn passes through. The wrapper therefore completes with
     * whatever dispatchSuspendCall produced.
     */
    suspend fun setUserHasAcknowledgedAlertsSettingsInfoScreen(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(154828, value, it) }
    }

    suspend fun getUserHasAcknowledgedAlertsSettingsInfoScreen(): Boolean {
        // The result is not checked against Boolean. A value of another type fails with
        // ClassCastException when it is unboxed on return.
        return suspendCoroutineUninterceptedOrReturn { dispatch(333763, it) }
    }

    suspend fun setUserHasAcknowledgedAlertsThresholdInfoScreen(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(333798, value, it) }
    }

    suspend fun getUserHasAcknowledgedAlertsThresholdInfoScreen(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(440178, it) }
    }

    suspend fun getUrgentLowSoonStartTime(): Long {
        return suspendCoroutineUninterceptedOrReturn { dispatch(237022, it) }
    }

    suspend fun setUrgentLowSoonStartTime(timeStamp: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(338632, timeStamp, it) }
    }

    /**
     * dispatch strips the continuation, so dispatchFallback sees the three flags as args[0] to
     * args[2] in this order.
     */
    suspend fun setIsUserLoggedIn(hasLoggedIn: Boolean, firstLogin: Boolean, isConsentRequired: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> {
            dispatch(62911, hasLoggedIn, firstLogin, isConsentRequired, it)
        }
    }

    suspend fun setLastSeenAppVersion(version: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(449872, version, it) }
    }

    suspend fun setNewEulaMustBeAccepted(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(275744, value, it) }
    }

    suspend fun getNewEulaIsCached(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(420823, it) }
    }

    /**
     * No continuation is passed, so dispatch runs the call to completion on the calling thread. It
     * throws IllegalStateException if the call suspends, and the cast to Flow<Boolean> is
     * unchecked.
     */
    fun getNewEulaIsCachedAsFlow(): Flow<Boolean> {
        return dispatch(411150) as Flow<Boolean>
    }

    suspend fun setLegalAgreementSubmitted(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(212860, value, it) }
    }

    suspend fun setAppUsesMmol(usesMmol: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(174158, usesMmol, it) }
    }

    suspend fun getUnitsOfMeasure(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(420826, it) }
    }

    suspend fun setNewCertLoaded(startNewSensor: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(111285, startNewSensor, it) }
    }

    suspend fun hasAlertSettingsSynced(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(140286, it) }
    }

    suspend fun setAlertSettingsSynced(alertSettingsSynced: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(145135, alertSettingsSynced, it) }
    }

    suspend fun setTrendGraphSettingsSynced(trendGraphSettingsSynced: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(96780, trendGraphSettingsSynced, it) }
    }

    suspend fun setShareServiceStateSynced(shareServiceStateSynced: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(237052, shareServiceStateSynced, it) }
    }

    suspend fun setUserAcceptedFirstEula(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(348307, value, it) }
    }

    suspend fun getLastSeenAppVersion(): String {
        return suspendCoroutineUninterceptedOrReturn { dispatch(270875, it) }
    }

    suspend fun setDeviceCertificateUpdateRequired(isUpdateRequired: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(357965, isUpdateRequired, it) }
    }

    suspend fun getDeviceCertificateUpdateRequired(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(72556, it) }
    }

    /**
     * This Boolean overload goes through dispatch, unlike the String overload, which inserts
     * directly.
     */
    suspend fun setUserSelectedUom(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(241897, value, it) }
    }

    /**
     * Expression-bodied form. Its inferred return type is Unit, like the block-bodied setters.
     */
    suspend fun setMealSavePressed(enabled: Boolean) =
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(411178, enabled, it) }

    suspend fun setActivitySavePressed(enabled: Boolean) =
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(38720, enabled, it) }

    suspend fun setUserHasAcknowledgedTreatmentDecisionWarning(textId: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(357984, textId, it) }
    }

    /**
     * The stored value comes back as Int. A non-Int result fails when it is unboxed.
     */
    suspend fun getUserHasAcknowledgedTreatmentDecisionWarning(): Int {
        return suspendCoroutineUninterceptedOrReturn { dispatch(319254, it) }
    }

    suspend fun setUnrecoverableDatabaseWarningAcknowledged(acknowledged: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(280587, acknowledged, it) }
    }

    suspend fun getUnrecoverableDatabaseWarningAcknowledged(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(212836, it) }
    }

    suspend fun setDiskSpaceCriticalOkPressed(okPressed: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(328944, okPressed, it) }
    }

    suspend fun getDiskSpaceCriticalOkPressed(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(53209, it) }
    }

    suspend fun setQuickGlanceEnabled(enabled: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(304767, enabled, it) }
    }

    suspend fun setSettingsImportedScreenViewed(settingsImportedViewed: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(116126, settingsImportedViewed, it) }
    }

    suspend fun setIsStopSensorFlow(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(29051, value, it) }
    }

    /**
     * The Int is stored through dispatch and later read back with toInt.
     */
    suspend fun setReportsDayCount(days: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(251561, days, it) }
    }

    suspend fun getReportsDayCount(): Int {
        return suspendCoroutineUninterceptedOrReturn { dispatch(251530, it) }
    }

    /**
     * The entry point of the dispatched members: runs [dispatchSuspendCall] for [selector] with [args]. A suspending
     * caller passes its continuation as the last argument and gets either COROUTINE_SUSPENDED (the continuation is
     * resumed with the result later) or the result itself; a caller without a continuation gets the result, which
     * the members it serves (the flow getter) give at once.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The cast is unchecked. Only the last argument is tested for being a Continuation.
        @Suppress("UNCHECKED_CAST")
        val continuation = args.lastOrNull() as? Continuation<Any?>
        // Strips the continuation so that dispatchSuspendCall receives only the real arguments. A
        // genuine last argument that is itself a Continuation would be taken as the caller's.
        val callArgs = if (continuation != null) args.copyOfRange(0, args.size - 1) else args
        val call: suspend () -> Any? = { dispatchSuspendCall(selector, *callArgs) }
        if (continuation != null) {
            // Runs on the current thread without a dispatcher. It returns the result directly if
            // nothing suspends; otherwise it returns COROUTINE_SUSPENDED and resumes the
            // continuation later.
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
        // This completion ignores any resumption, which is why the next line rejects a suspended
        // call.
        val result = call.startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) { })
        // A call that suspends here throws IllegalStateException instead of returning
        // COROUTINE_SUSPENDED.
        check(result !== COROUTINE_SUSPENDED) { "selector $selector suspends and needs a continuation" }
        return result
    }

    /**
     * The selectors that [dispatchSuspendCall] does not look up itself: 14 to 23 are the direct readers above, 24 to
     * 47 the setters, in the order of their names as the getters 1 to 13 are, each storing its value under the key
     * of its name; 30 (setIsUserLoggedIn) goes to the companion's [updateUserLoginState].
     */
    private suspend fun dispatchFallback(selectorRaw: Int, vararg args: Any?): Any? {
        // Reduces the selector again. Reducing an already reduced value by the same modulus leaves
        // it unchanged; for example, 17 % 50 % 50 is still 17.
        val selector = selectorRaw % (ValueCache.getValue() xor 0xdaf37513.toInt())
        return when (selector) {
            14 -> hasLegalAgreementSubmitted()
            15 -> hasShareServiceStateSynced()
            16 -> hasTrendGraphSettingsSynced()
            17 -> hasUserAcceptedFirstEula()
            18 -> hasUserSelectedUom()
            19 -> isActivitySavePressed()
            20 -> isMealSavePressed()
            21 -> isNewCertLoaded()
            22 -> isQuickGlanceEnabled()
            23 -> isSettingsImportedScreenViewed()
            // The arguments are passed in the order updateUserLoginState casts them. Whether 52
            // passes its check depends on ValueCache.seed(), so the result is Unit or null.
            30 -> updateUserLoginState(52, this, args[0], args[1], args[2], null, 0, null)
            else -> {
                // An unknown selector throws IllegalArgumentException before any write. That throw
                // is outside the try, so it reaches the caller.
                val key = when (selector) {
                    24 -> ACTIVTY_SAVE_PRESSED
                    25 -> ALERT_SETTINGS_SYNCED
                    26 -> UNITS_OF_MEASURE
                    27 -> KEY_DEVICE_CERT_UPDATE_REQUIRED
                    28 -> DISK_SPACE_NOTIFICATION_OK_PRESSED
                    29 -> STOP_SENSOR_FLOW
                    31 -> KEY_LAST_SEEN_APP_VERSION
                    32 -> LEGAL_AGREEMENT_ACCEPTED
                    33 -> MEAL_SAVE_PRESSED
                    34 -> NEW_CERT_LOADED
                    35 -> KEY_EULA_NEW_ONE_NEEDS_TO_BE_ACCEPTED
                    36 -> QUICK_GLANCE_ENABLED
                    37 -> KEY_REPORTS_DAY_COUNT
                    38 -> SETTINGS_IMPORTED_SCREEN_VIEWED
                    39 -> SHARE_MONITOR_STATE_SYNCED
                    40 -> TREND_GRAPH_SETTINGS_SYNCED
                    41 -> UNRECOVERABLE_DATABASE_WARNING_ACKNOWLEDGED
                    42 -> KEY_URGENT_LOW_SOON_START_TIME
                    43 -> KEY_EULA_HAS_EVER_BEEN_ACCEPTED
                    44 -> ACKNOWLEDGED_ALERTS_SETTINGS_INFO
                    45 -> ACKNOWLEDGED_ALERTS_THRESHOLD_INFO
                    46 -> LAST_TREATMENT_DECISION_WARNING_ACKNOWLEDGED
                    47 -> KEY_UOM_HAS_BEEN_SELECTED
                    else -> throw IllegalArgumentException("no member for selector $selectorRaw")
                }
                try {
                    // A null argument is stored as the text "null", and a Boolean as "true" or
                    // "false". A missing args[0] throws inside the try and is reported like a DAO
                    // failure.
                    keyValueDAO.insert(KeyValue(key, args[0].toString()))
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                }
                // Returns Unit after every write attempt, including a failed one.
                Unit
            }
        }
    }

    /**
     * Forwards unchanged to dispatch, so the same rule applies: a Continuation as the last
     * argument selects the suspending path.
     */
    fun handleCall(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
