/*
 * Binds one transmitter communication record to the positional parameters of a Room insert
 * statement, and also supplies that statement's SQL text. Every entry point forwards a numeric key
 * to handle. The remainder of that key against a runtime divisor picks a branch: two branches
 * write the same eighteen columns from a TxCommRecordEntity, and one builds the SQL string from
 * code points. Battery status and calibration bounds are written as JSON text, list and state
 * fields go through the DAO's type converter, and the command result goes through Gson with a
 * dedicated serializer. Room's EntityInsertionAdapter calls createQuery to prepare the statement
 * and then calls bind once for each entity it inserts.
 */
package com.fendaria.sdkutils.reflect

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResult
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResultSerializer
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import org.json.JSONObject

/**
 * The adapter is typed with Any?, so Room hands each entity to the Any? overload of bind. The
 * binding branches cast the second argument to TxCommRecordEntity, so a null or an object of any
 * other type throws at that cast.
 */
open class TxCommRecordEntityInsertionAdapter(
    @JvmField val dao: TxCommRecordDao_Impl,
    database: RoomDatabase
) : EntityInsertionAdapter<Any?>(database) {

    /**
     * Typed overload that passes a different key from the Any? override, so the two entry points
     * can land on different branches for the same entity. Its parameter is nullable, but a null
     * entity still reaches the non-null cast in the binding branches and throws there.
     */
    fun bind(statement: SupportSQLiteStatement, entity: TxCommRecordEntity?) {
        handle(285384, statement, entity)
    }

    /**
     * Room calls this for each entity given to insert. The statement and entity are passed on
     * unchanged, in that order, as the vararg arguments.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
        handle(415985, statement, entity)
    }

    // Every entry point passes a key; its remainder against a runtime seed selects the branch to run.
    private fun handle(key: Int, vararg args: Any?): Any? {
        // Kotlin's % gives a result with the sign of the dividend: for instance 7 % -3 is 1 and -7
        // % 3 is -1. With the positive keys used in this class, the selector is therefore zero or
        // positive whatever the sign of the divisor. A divisor of zero would make % throw
        // ArithmeticException.
        val selector = key % (DispatchSeed.nextInt() xor 0xdaf37513.toInt())
        // These are assigned only in branches 1 and 3. Every other branch returns before the
        // shared recordId bind at the end, so that bind always sees both values set.
        val statement: SupportSQLiteStatement
        val entity: TxCommRecordEntity
        // Branches 1 and 3 bind the same values to the same positions. They differ only in how the
        // JSON keys inside the battery and calibration objects are produced, so any change to a
        // column must be made in both branches.
        when (selector) {
            1 -> {
                // The arguments are read as statement first and entity second, the order both bind
                // methods use. A dispatch caller that supplies a different order or type makes
                // these casts throw.
                statement = args[0] as SupportSQLiteStatement
                entity = args[1] as TxCommRecordEntity
                // A null txId binds SQL NULL, not an empty string, so the column can tell an
                // absent identifier apart from a blank one.
                if (entity.txId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.txId!!)
                }
                // Start and end times are non-null longs and are bound directly. Their certainty
                // flags are stored as 1 for true and 0 for false, because SQLite has no boolean
                // storage type.
                statement.bindLong(2, entity.communicationStartTime)
                statement.bindLong(3, (if (entity.communicationStartTimeCertainty) 1 else 0).toLong())
                statement.bindLong(4, entity.communicationEndTime)
                statement.bindLong(5, (if (entity.communicationEndTimeCertainty) 1 else 0).toLong())
                // Nullable longs bind NULL when absent, so a missing transmitter time stays
                // distinguishable from a stored 0.
                if (entity.txTimeInMillis == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.txTimeInMillis!!)
                }
                if (entity.txTimeReceived == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.txTimeReceived!!)
                }
                // A nullable Boolean maps to three states: null binds NULL, true binds 1 and false
                // binds 0.
                val receivedCertainty: Int? =
                    if (entity.txTimeReceivedCertainty == null) null
                    else if (entity.txTimeReceivedCertainty!!) 1 else 0
                if (receivedCertainty == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, receivedCertainty.toLong())
                }
                // The DAO's type converter turns the diagnostic list into one string. Whenever the
                // converter yields null, the column gets NULL.
                val diagnosticData: String? =
                    TxCommRecordDao_Impl.getTypeConverter(dao).fromListDiagnosticData(entity.diagnosticData)
                if (diagnosticData == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, diagnosticData)
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                // Only the status code's opcode byte is stored. toLong sign-extends the byte, so
                // an opcode with the high bit set, such as 0x80, is written as -128 rather than
                // 128. A null status leaves column 10 NULL.
                val txStatusError: G6TransmitterStatusCode? = entity.txStatusError
                val opcode: Byte? = if (txStatusError != null) txStatusError.opcode else null
                if (opcode == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, opcode.toLong())
                }
                // The communication and authentication error lists each go through their own
                // converter method, and land in columns 11 and 12.
                val commErrors: String? =
                    TxCommRecordDao_Impl.getTypeConverter(dao).fromListG6CommunicationError(entity.commErrors)
                if (commErrors == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, commErrors)
                }
                val authErrors: String? =
                    TxCommRecordDao_Impl.getTypeConverter(dao).fromListG6AuthenticationError(entity.authErrors)
                if (authErrors == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, authErrors)
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                // Battery status is written as a JSON object with four entries: dynamic voltage,
                // static voltage, temperature and runtime days. Each key is built at the point it
                // is used. A null battery status leaves column 13 NULL rather than holding an
                // empty object.
                val batteryInfo: G6BatteryStatus? = entity.batteryInfo
                val batteryJson: String?
                if (batteryInfo != null) {
                    val json = JSONObject()
                    // The voltages and runtime days are converted with toInt before put, so
                    // JSONObject stores them as integers. Temperature is put without conversion.
                    val dynamicVoltage = batteryInfo.dynamicVoltage.toInt()
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (ShiftSeed.nextInt() xor 0x7a4e).toShort()
                        // The step scales the shift with the character's position: character i is
                        // moved back by (i * step) xor base before being mapped. At index 0 this
                        // is 0 xor base, which is base itself.
                        val step = (ShiftSeed.nextInt() xor 0x7dcb).toShort()
                        // The array length caps the decoded length, because the loop writes one
                        // code point per input character. String(codes, 0, index) then uses only
                        // the filled part of the array.
                        val codes = IntArray(14)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            // Each character is classified into a CharacterSet. Its offset within
                            // that set is shifted, and mapCodePoint turns the shifted offset back
                            // into a code point of the same set.
                            val charSet = CharacterSet.forValue(next)
                            codes[index] = charSet.mapCodePoint(
                                charSet.offsetOf(next) - (index * step xor base.toInt())
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }, dynamicVoltage)
                    val staticVoltage = batteryInfo.staticVoltage.toInt()
                    json.put(run {
                        val seed = OffsetSeed.nextInt()
                        // The expression (seed.inv() and mask.inv()) or (mask and seed) sets a bit
                        // to 1 exactly where seed and mask agree, which equals (seed xor
                        // mask).inv(). toShort then keeps only the low 16 bits.
                        LabelDecoder.decode("", (seed.inv() and 0x81f.inv() or (0x81f and seed)).toShort())
                    }, staticVoltage)
                    json.put(run {
                        // The value seed xor 0x5022 is narrowed with toShort, so only the low 16
                        // bits of the seed affect the key.
                        val seed = DispatchSeed.nextInt()
                        KeyDecoder.decode("", (seed xor 0x5022).toShort())
                    }, batteryInfo.temperature)
                    val runtimeDays = batteryInfo.transmitterRuntimeDays.toInt()
                    json.put(run {
                        // 0xfffff3d5.toInt() is a negative Int. After the xor, toShort discards
                        // the upper 16 bits, so only the low half of the constant changes the
                        // result.
                        val first = (BiasSeed.nextInt() xor 0xfffff3d5.toInt()).toShort()
                        val seed = BiasSeed.nextInt()
                        NameDecoder.decode("", first, (seed.inv() and 0x2efb.inv() or (0x2efb and seed)).toShort())
                    }, runtimeDays)
                    // The object is stored as compact JSON text in column 13.
                    batteryJson = json.toString()
                } else {
                    batteryJson = null
                }
                if (batteryJson == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, batteryJson)
                }
                // isBatteryLow uses the same three-state mapping as the received-time certainty.
                val batteryLow: Int? =
                    if (entity.isBatteryLow == null) null
                    else if (entity.isBatteryLow!!) 1 else 0
                if (batteryLow == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, batteryLow.toLong())
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                // Calibration bounds become a JSON object with eight entries: autoCalibration, two
                // bound errors, max, min, last BG value, last calibration time and weight. A null
                // value leaves column 15 NULL.
                val calibrationBounds: G6CalibrationBounds? = entity.calibrationBounds
                val calibrationJson: String?
                if (calibrationBounds != null) {
                    val json = JSONObject()
                    val autoCalibration = calibrationBounds.autoCalibration
                    json.put(run {
                        val first = (BiasSeed.nextInt() xor 0xffff9e78.toInt()).toShort()
                        val seed = BiasSeed.nextInt()
                        // ((seed.inv() or 0x1584) and (seed or 0xffffea7b)) is another form of
                        // (seed xor 0x1584).inv(), since 0xffffea7b is 0x1584 inverted. Each
                        // result bit is 1 only where seed and 0x1584 agree.
                        FieldDecoder.decode(
                            "", first,
                            ((seed.inv() or 0x1584) and (seed or 0xffffea7b.toInt())).toShort()
                        )
                    }, autoCalibration)
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (MaskSeed.nextInt() xor 0x6fd6).toShort()
                        val codes = IntArray(14)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            val keys = KeyTable.keys
                            // The table is read cyclically, position modulo its size. Character 0
                            // uses the first entry, and the table wraps once the position reaches
                            // its size. An empty table would make the modulo throw.
                            val tableKey = keys[index % keys.size]
                            // Each position subtracts tableKey xor (base + index). Because the
                            // subtracted amount depends on both the table entry and the position,
                            // equal input characters at different positions map differently.
                            codes[index] = charSet.mapCodePoint(
                                charSet.offsetOf(next) - (tableKey.toInt() xor (base + index))
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }, calibrationBounds.calBoundError0.toInt())
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (MaskSeed.nextInt() xor 0x2190).toShort()
                        // Here shift is added after subtracting base + index, so each offset
                        // becomes offset − (base + index) + shift.
                        val shift = (MaskSeed.nextInt() xor 0xc0d).toShort()
                        val codes = IntArray(14)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            codes[index] = charSet.mapCodePoint(charSet.offsetOf(next) - (base + index) + shift)
                            index++
                        }
                        String(codes, 0, index)
                    }, calibrationBounds.calBoundError1.toInt())
                    json.put(run {
                        val seed = BiasSeed.nextInt()
                        // This uses the same agree-bit pattern as above, with mask 0x4251, before
                        // narrowing to Short.
                        SymbolDecoder.decode("", (seed.inv() and 0x4251.inv() or (0x4251 and seed)).toShort())
                    }, calibrationBounds.calBoundMax.toInt())
                    json.put(run {
                        val seed = MaskSeed.nextInt()
                        // TermDecoder takes two Short arguments. Each comes from its own
                        // MaskSeed.nextInt call, xored with its own constant.
                        TermDecoder.decode(
                            "", (seed xor 0x2772).toShort(),
                            (MaskSeed.nextInt() xor 0x6633).toShort()
                        )
                    }, calibrationBounds.calBoundMin.toInt())
                    // The keys for lastBGvalue, lastCalibrationTime and weight are each produced
                    // by a single decoder call. Each value is narrowed with toInt before it is
                    // stored.
                    json.put(
                        TagDecoder.decode(
                            "", (ShiftSeed.nextInt() xor 0x42e).toShort(),
                            (ShiftSeed.nextInt() xor 0x31c4).toShort()
                        ),
                        calibrationBounds.lastBGvalue.toInt()
                    )
                    json.put(
                        WordDecoder.decode("", (MaskSeed.nextInt() xor 0x48d2).toShort()),
                        calibrationBounds.lastCalibrationTime.toInt()
                    )
                    json.put(
                        CodeDecoder.decode("", (MaskSeed.nextInt() xor 0x62f3).toShort()),
                        calibrationBounds.weight.toInt()
                    )
                    calibrationJson = json.toString()
                } else {
                    calibrationJson = null
                }
                if (calibrationJson == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, calibrationJson)
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                val executedCommandResult: CommandResult? = entity.executedCommandResult
                val commandResultJson: String?
                if (executedCommandResult != null) {
                    // A new Gson is built on every bind. It starts from the no-adapter base and
                    // registers CommandResultSerializer for CommandResult. newBuilder leaves the
                    // base instance untouched, so the serializer applies only to this conversion.
                    commandResultJson = JsonHelper.getGsonWithNoAdapters().newBuilder()
                        .registerTypeAdapter(CommandResult::class.java, CommandResultSerializer()).create()
                        .toJson(executedCommandResult)
                } else {
                    commandResultJson = null
                }
                if (commandResultJson == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, commandResultJson)
                }
                // The communication state goes through the converter. Column 17 is NULL only when
                // the converter returns null; the check order is reversed from the other columns,
                // but the effect is the same.
                val txCommState: String? = TxCommRecordDao_Impl.getTypeConverter(dao).fromTxCommState(entity.txCommState)
                if (txCommState != null) {
                    statement.bindString(17, txCommState)
                } else {
                    statement.bindNull(17)
                }
            }

            3 -> {
                statement = args[0] as SupportSQLiteStatement
                entity = args[1] as TxCommRecordEntity
                if (entity.txId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.txId!!)
                }
                statement.bindLong(2, entity.communicationStartTime)
                statement.bindLong(3, (if (entity.communicationStartTimeCertainty) 1 else 0).toLong())
                statement.bindLong(4, entity.communicationEndTime)
                statement.bindLong(5, (if (entity.communicationEndTimeCertainty) 1 else 0).toLong())
                if (entity.txTimeInMillis == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.txTimeInMillis!!)
                }
                if (entity.txTimeReceived == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.txTimeReceived!!)
                }
                val receivedCertainty: Int? =
                    if (entity.txTimeReceivedCertainty == null) null
                    else if (entity.txTimeReceivedCertainty!!) 1 else 0
                if (receivedCertainty == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, receivedCertainty.toLong())
                }
                val diagnosticData: String? =
                    TxCommRecordDao_Impl.getTypeConverter(dao).fromListDiagnosticData(entity.diagnosticData)
                if (diagnosticData == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, diagnosticData)
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                val txStatusError: G6TransmitterStatusCode? = entity.txStatusError
                val opcode: Byte? = if (txStatusError != null) txStatusError.opcode else null
                if (opcode == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, opcode.toLong())
                }
                val commErrors: String? =
                    TxCommRecordDao_Impl.getTypeConverter(dao).fromListG6CommunicationError(entity.commErrors)
                if (commErrors == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, commErrors)
                }
                val authErrors: String? =
                    TxCommRecordDao_Impl.getTypeConverter(dao).fromListG6AuthenticationError(entity.authErrors)
                if (authErrors == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, authErrors)
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                val batteryInfo: G6BatteryStatus? = entity.batteryInfo
                val batteryJson: String?
                if (batteryInfo != null) {
                    val json = JSONObject()
                    val dynamicVoltage = batteryInfo.dynamicVoltage.toInt()
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (RandomState.nextInt() xor 0x68df).toShort()
                        // Both base and shift are subtracted, so each offset becomes offset −
                        // (base + index) − shift.
                        val shift = (RandomState.nextInt() xor 0x45f1).toShort()
                        val codes = IntArray(14)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            codes[index] = charSet.mapCodePoint(charSet.offsetOf(next) - (base + index) - shift)
                            index++
                        }
                        String(codes, 0, index)
                    }, dynamicVoltage)
                    val staticVoltage = batteryInfo.staticVoltage.toInt()
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (DispatchSeed.nextInt() xor 0x7c31).toShort()
                        // This key is limited to 13 characters and subtracts only base + index per
                        // position.
                        val codes = IntArray(13)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            codes[index] = charSet.mapCodePoint(charSet.offsetOf(next) - (base + index))
                            index++
                        }
                        String(codes, 0, index)
                    }, staticVoltage)
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (ShiftSeed.nextInt() xor 0x1873).toShort()
                        // This uses the position-scaled shift, (index * step) xor base, as in
                        // branch 1's first battery key, with capacity 11.
                        val step = (ShiftSeed.nextInt() xor 0xd41).toShort()
                        val codes = IntArray(11)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            codes[index] = charSet.mapCodePoint(
                                charSet.offsetOf(next) - (index * step xor base.toInt())
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }, batteryInfo.temperature)
                    val runtimeDays = batteryInfo.transmitterRuntimeDays
                    // The seed is read before put, and is combined with mask 0x56a1 using the
                    // agree-bit pattern.
                    val seed = OffsetSeed.nextInt()
                    json.put(
                        LabelDecoder.decode("", (seed.inv() and 0x56a1.inv() or (0x56a1 and seed)).toShort()),
                        runtimeDays.toInt()
                    )
                    batteryJson = json.toString()
                } else {
                    batteryJson = null
                }
                if (batteryJson == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, batteryJson)
                }
                val batteryLow: Int? =
                    if (entity.isBatteryLow == null) null
                    else if (entity.isBatteryLow!!) 1 else 0
                if (batteryLow == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, batteryLow.toLong())
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                val calibrationBounds: G6CalibrationBounds? = entity.calibrationBounds
                val calibrationJson: String?
                if (calibrationBounds != null) {
                    val json = JSONObject()
                    val autoCalibration = calibrationBounds.autoCalibration
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val seed = OffsetSeed.nextInt()
                        // Short operands are promoted to Int in arithmetic, so base + base + base
                        // is three times base with no 16-bit truncation. For a base of 100 at
                        // index 2, the loop subtracts 302.
                        val base = (seed.inv() and 0x729f.inv() or (0x729f and seed)).toShort()
                        val codes = IntArray(15)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            codes[index] = charSet.mapCodePoint(charSet.offsetOf(next) - (base + base + base + index))
                            index++
                        }
                        String(codes, 0, index)
                    }, autoCalibration)
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (DispatchSeed.nextInt() xor 0x16d8).toShort()
                        val codes = IntArray(14)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            // Each position here subtracts twice base plus the index.
                            codes[index] = charSet.mapCodePoint(charSet.offsetOf(next) - (base + base + index))
                            index++
                        }
                        String(codes, 0, index)
                    }, calibrationBounds.calBoundError0.toInt())
                    json.put(run {
                        // The two MaskSeed values are read in order and fed to FieldDecoder's
                        // second and third arguments respectively.
                        val first = MaskSeed.nextInt()
                        val second = MaskSeed.nextInt()
                        FieldDecoder.decode("", (first xor 0x621e).toShort(), (second xor 0x7bd5).toShort())
                    }, calibrationBounds.calBoundError1.toInt())
                    json.put(run {
                        val seed = MaskSeed.nextInt()
                        // The value seed xor 0x59 is narrowed to Short, so bits above 16 are
                        // dropped.
                        TokenDecoder.decode("", (seed xor 0x59).toShort())
                    }, calibrationBounds.calBoundMax.toInt())
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (RandomState.nextInt() xor 0x3bdc).toShort()
                        val shift = (RandomState.nextInt() xor 0x41f2).toShort()
                        val codes = IntArray(11)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            // Base plus index is subtracted and shift is added back, with a
                            // capacity of 11 characters.
                            codes[index] = charSet.mapCodePoint(charSet.offsetOf(next) - (base + index) + shift)
                            index++
                        }
                        String(codes, 0, index)
                    }, calibrationBounds.calBoundMin.toInt())
                    json.put(
                        SymbolDecoder.decode("", (XorSeed.nextInt() xor 0x4f75).toShort()),
                        calibrationBounds.lastBGvalue.toInt()
                    )
                    json.put(run {
                        val seed = BiasSeed.nextInt()
                        // The first argument uses the agree-bit pattern with 0x2b25. The second
                        // argument xors a fresh BiasSeed value with a negative constant and keeps
                        // its low 16 bits.
                        TermDecoder.decode(
                            "", (seed.inv() and 0x2b25.inv() or (0x2b25 and seed)).toShort(),
                            (BiasSeed.nextInt() xor 0xffffe891.toInt()).toShort()
                        )
                    }, calibrationBounds.lastCalibrationTime.toInt())
                    json.put(run {
                        // Decodes the JSON key for this value.
                        val base = (MaskSeed.nextInt() xor 0x298d).toShort()
                        val step = (MaskSeed.nextInt() xor 0x40c0).toShort()
                        val codes = IntArray(6)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val next = cursor.nextChar()
                            val charSet = CharacterSet.forValue(next)
                            val keys = KeyTable.keys
                            val tableKey = keys[index % keys.size]
                            codes[index] = charSet.mapCodePoint(
                                (tableKey.toInt() xor (base + base + index * step)) + charSet.offsetOf(next)
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }, calibrationBounds.weight.toInt())
                    calibrationJson = json.toString()
                } else {
                    calibrationJson = null
                }
                if (calibrationJson == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, calibrationJson)
                }
                TxCommRecordDao_Impl.getTypeConverter(dao)
                val executedCommandResult: CommandResult? = entity.executedCommandResult
                val commandResultJson: String?
                if (executedCommandResult != null) {
                    commandResultJson = JsonHelper.getGsonWithNoAdapters().newBuilder()
                        .registerTypeAdapter(CommandResult::class.java, CommandResultSerializer()).create()
                        .toJson(executedCommandResult)
                } else {
                    commandResultJson = null
                }
                if (commandResultJson == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, commandResultJson)
                }
                // Column 17 is bound exactly as in branch 1.
                val txCommState: String? = TxCommRecordDao_Impl.getTypeConverter(dao).fromTxCommState(entity.txCommState)
                if (txCommState != null) {
                    statement.bindString(17, txCommState)
                } else {
                    statement.bindNull(17)
                }
            }

            // This is the only branch that returns a String, and createQuery depends on its key
            // landing here. The array allows up to 420 characters of SQL.
            4 -> {
                // Decodes the insert query.
                val base = (RandomState.nextInt() xor 0xc36).toShort()
                val codes = IntArray(420)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val next = cursor.nextChar()
                    val charSet = CharacterSet.forValue(next)
                    val offset = charSet.offsetOf(next)
                    val keys = KeyTable.keys
                    val tableKey = keys[index % keys.size]
                    // Each position adds tableKey xor (2 × base + index) to the offset, with the
                    // table read cyclically as in the other keyed loops.
                    codes[index] = charSet.mapCodePoint((tableKey.toInt() xor (base + base + index)) + offset)
                    index++
                }
                return String(codes, 0, index)
            }

            else -> return null
        }
        // recordId is bound last, at position 18. SQLite parameter positions are 1-based and must
        // match the placeholders in the SQL from createQuery, so binding positions cannot be
        // reordered independently of that text.
        statement.bindLong(18, entity.recordId)
        // After binding, both binding branches return null, and the bind methods discard the
        // result.
        return null
    }

    public override fun createQuery(): String {
        // The cast requires the key to land on branch 4. Any other branch returns null, and
        // casting null to the non-null String type throws.
        return handle(135440) as String
    }

    /**
     * Exposes handle to callers with any key and any arguments. The same remainder-based selection
     * applies, so a call yields the SQL text, null, or a bound statement depending on where the
     * key lands.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }
}
