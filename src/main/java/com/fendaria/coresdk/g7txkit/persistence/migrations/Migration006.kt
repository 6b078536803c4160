package com.fendaria.coresdk.g7txkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.persistence.migrations.ISessionKeyDataRecordMigrator
import com.fendaria.coresdk.g7txkit.persistence.isTableExists
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MessageKeySeed
import com.fendaria.sdkutils.reflect.PairKeyDecoder
import com.fendaria.sdkutils.reflect.StringKeySeed
import kotlinx.coroutines.runBlocking

/**
 * Migration from version 5 to 6.
 *
 * This Migration:
 * - migrates the stored session key data records through the injected [ISessionKeyDataRecordMigrator].
 * - runs a follow-up statement on the migrator's table afterwards.
 */
@VisibleForTesting
object Migration006 : Migration(5, 6) {

    override fun migrate(db: SupportSQLiteDatabase) {
        migrateSessionKeyRecords(db)
    }

    private fun migrateSessionKeyRecords(db: SupportSQLiteDatabase) {

        val migrator = InjectedValues.get(ISessionKeyDataRecordMigrator::class)

        // Nothing to migrate when the table does not exist.
        if (!db.isTableExists(migrator.tableName)) {
            return
        }

        try {
            runBlocking {
                migrator.migrateRecords(db)
            }
            // follow-up statement on the migrator's table
            val sb = StringBuilder()
            val statementPrefix = PairKeyDecoder.decode(
                "",
                (StringKeySeed.value() xor 0x3915).toShort(),
                (StringKeySeed.value() xor 0x4023).toShort()
            )
            db.execSQL(sb.append((statementPrefix)).append((migrator.tableName)).toString())
        } catch (error: Exception) {

            error.message

            // The decoded message is built but not used.
            val messageKey = (MessageKeySeed.value() xor 0x3bd3).inv().toShort()
            val chars = IntArray(12)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                val code = decoder.codeOf(ch)
                val table = KeyTable.table
                val tableKey = table[index % table.size]
                chars[index] = decoder.charOf(code - (tableKey.toInt() xor (messageKey + index)))
                index++
            }
            String(chars, 0, index)
        }
    }
}
