/*
 * Reads one medication event row through a prepared Room query and maps it into a
 * MedicationEventEntity. Both read methods open a transaction on the DAO's database, run the held
 * statement, and resolve each column index from a name built at runtime by a key-driven character
 * loop or a helper decode call. They then copy the first row's values into the entity and set its
 * record id. They mark the transaction successful before returning, and close the cursor and end
 * the transaction in nested finally blocks. The dispatcher picks a read or a statement release
 * from a numeric code.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity;
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomStateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Callable whose untyped call and typed callEntity both produce one entity or null from the same
 * statement; the DAO instance supplies the database and the string-to-enum converters.
 */
public class MedicationEventQuery implements Callable {

    /**
     * Prepared query run by both read methods; finalize and dispatch case 3 hand it back through
     * release, after which neither read method should run it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Owning DAO; its nested accessors give the database for the transaction and query, and its
     * converters turn stored strings into MedicationDeliveryType and SourcePlatform.
     */
    public final MedicationEventDao_Impl dao;

    /**
     * Stores both references as given, with no checks, so a null dao fails only when a read method
     * first reaches the database.
     */
    public MedicationEventQuery(MedicationEventDao_Impl dao, RoomSQLiteQuery statementArg) {
        this.dao = dao;
        this.statement = statementArg;
    }

    /**
     * Runs the statement inside a transaction, resolves all column indexes before touching any
     * row, and maps only the first row; an empty result gives null.
     */
    @NonNull
    @Override
    public Object call() {
        // Starts the transaction that the outer finally ends, so every later exit, including a
        // thrown exception, closes it; without setTransactionSuccessful the end rolls back.
        MedicationEventDao_Impl._$$Nest$fget__db(dao).beginTransaction();
        try {
            // Room's DBUtil.query with false does not copy the cursor into memory, and null passes
            // no cancellation signal, so the cursor stays live until closed below.
            final Cursor _cursor = DBUtil.query(MedicationEventDao_Impl._$$Nest$fget__db(dao), this.statement, false, null);
            try {
                // Column names are decoded at runtime
                short firstTextKey = (short) (MersenneTwister.next() ^ 0xd5a);
                // Capacity is fixed at eight code points; a longer source would throw
                // ArrayIndexOutOfBoundsException on the ninth write.
                int[] firstTextChars = new int[8];
                StringCursor firstTextReader = new StringCursor("");
                int firstTextLength = 0;
                // Each code point is looked up in its CharacterSet, turned into a position inside
                // that set, shifted up by key plus its index, and mapped back; at index 3 the
                // shift is key + 3.
                while (firstTextReader.hasNext()) {
                    int code = firstTextReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    firstTextChars[firstTextLength] = charset.fromCode(firstTextKey + firstTextLength + charset.toCode(code));
                    firstTextLength++;
                }
                // The String constructor takes code points with offset 0 and the counted length,
                // so unused slots are ignored; getColumnIndexOrThrow throws
                // IllegalArgumentException if the result has no such column.
                int firstTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(firstTextChars, 0, firstTextLength));

                // The name comes from ContextLocator.decode with two keys taken from successive
                // RandomSource.next() calls, the first call feeding the first key.
                int secondTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, ContextLocator.decode("", (short) (RandomSource.next() ^ 0x2add), (short) (RandomSource.next() ^ 0x2caa)));

                // Key for the delivery type name; the loop below uses it three times over.
                short deliveryTypeKey = (short) (RandomSource2.next() ^ 0x3d1b);
                int[] deliveryTypeChars = new int[13];
                StringCursor deliveryTypeReader = new StringCursor("");
                int deliveryTypeLength = 0;
                // Each character is shifted down by three times the key plus its index; at index 2
                // the subtracted amount is 3·key + 2 before fromCode maps it back.
                while (deliveryTypeReader.hasNext()) {
                    int code = deliveryTypeReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    deliveryTypeChars[deliveryTypeLength] = charset.fromCode(charset.toCode(code) - (deliveryTypeKey + deliveryTypeKey + deliveryTypeKey + deliveryTypeLength));
                    deliveryTypeLength++;
                }
                int deliveryTypeForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(deliveryTypeChars, 0, deliveryTypeLength));

                // The third text, two flag and fourth text column names come from separate helper
                // decoders, each keyed from a different generator and constant.
                int thirdTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unmask("", (short) (MersenneTwister.next() ^ 0x1b3)));
                int firstFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, CommandHelper.decode("", (short) (SeedTable.next() ^ 0x1c7b), (short) (SeedTable.next() ^ 0x2e05)));
                int secondFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoUtils.decode("", (short) (EntropySource.next() ^ 0xffffec9a)));
                int fourthTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, ArchiveScanner.decode("", (short) (RandomStateSource.next() ^ 0xffffcd4f), (short) (RandomStateSource.next() ^ 0xffffe945)));

                // Key for the source platform name, combined with each index by XOR rather than
                // addition.
                short sourcePlatformKey = (short) (StateRegisters.next() ^ 0x1f3f);
                int[] sourcePlatformChars = new int[15];
                StringCursor sourcePlatformReader = new StringCursor("");
                int sourcePlatformLength = 0;
                // The shift added is key XOR index, so index 0 uses the key itself and index 1
                // uses the key with its lowest bit flipped.
                while (sourcePlatformReader.hasNext()) {
                    int code = sourcePlatformReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    sourcePlatformChars[sourcePlatformLength] = charset.fromCode((sourcePlatformKey ^ sourcePlatformLength) + charset.toCode(code));
                    sourcePlatformLength++;
                }
                int sourcePlatformForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sourcePlatformChars, 0, sourcePlatformLength));

                // The step is the bitwise complement of the generator value XOR constant, taken
                // after the key call on the same source.
                short fifthTextKey = (short) (RandomStateSource.next() ^ 0xffffdaef);
                short fifthTextStep = (short) ~(RandomStateSource.next() ^ 0x35d);
                int[] fifthTextChars = new int[5];
                StringCursor fifthTextReader = new StringCursor("");
                int fifthTextLength = 0;
                // The shift is (index times step) XOR key, added to the in-set position; at index
                // 0 the product is 0, so the shift is just the key.
                while (fifthTextReader.hasNext()) {
                    int code = fifthTextReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    fifthTextChars[fifthTextLength] = charset.fromCode(((fifthTextLength * fifthTextStep) ^ fifthTextKey) + value);
                    fifthTextLength++;
                }
                int fifthTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(fifthTextChars, 0, fifthTextLength));

                // Key and step come from two successive RandomSource.next() calls, key first.
                short sixthTextKey = (short) (RandomSource.next() ^ 0x62fa);
                short sixthTextStep = (short) (RandomSource.next() ^ 0x3eb2);
                int[] sixthTextChars = new int[10];
                StringCursor sixthTextReader = new StringCursor("");
                int sixthTextLength = 0;
                // Each index reads KeyTable.TABLE at index modulo table length, so the table wraps
                // for long names; that entry is XORed with twice the key plus index times step,
                // then added.
                while (sixthTextReader.hasNext()) {
                    int code = sixthTextReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    short[] table = KeyTable.TABLE;
                    short tableValue = table[sixthTextLength % table.length];
                    sixthTextChars[sixthTextLength] = charset.fromCode((tableValue ^ (sixthTextKey + sixthTextKey + sixthTextLength * sixthTextStep)) + value);
                    sixthTextLength++;
                }
                int sixthTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sixthTextChars, 0, sixthTextLength));

                // Seventh text name is decoded by DiagnosticHelper with one
                // MersenneTwister-derived key.
                int seventhTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, DiagnosticHelper.decode("", (short) (MersenneTwister.next() ^ 0xe2c)));

                // Key is the complement of the generator value XOR constant; the loop combines
                // TABLE entries with twice the key plus the index.
                short recordIdKey = (short) ~(RandomStateSource.next() ^ 0x691d);
                int[] recordIdChars = new int[18];
                StringCursor recordIdReader = new StringCursor("");
                int recordIdLength = 0;
                while (recordIdReader.hasNext()) {
                    int code = recordIdReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    short[] table = KeyTable.TABLE;
                    short tableValue = table[recordIdLength % table.length];
                    recordIdChars[recordIdLength] = charset.fromCode((tableValue ^ (recordIdKey + recordIdKey + recordIdLength)) + value);
                    recordIdLength++;
                }
                int recordIdForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(recordIdChars, 0, recordIdLength));

                // The first time value name uses CryptoUtils.decodeWithSeeds with two RandomSource
                // keys, and its flag name uses a single SeedTable key.
                int firstTimeValueForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoUtils.decodeWithSeeds("", (short) (RandomSource.next() ^ 0x4fa5), (short) (RandomSource.next() ^ 0x749)));
                int firstTimeFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, TxStateHelper.decode("", (short) (SeedTable.next() ^ 0x1ace)));

                // Key and offset both come from RandomSource; each character is lowered by key
                // plus index and then by the offset, so at index 4 the total drop is key + 4 +
                // offset.
                short secondTimeValueKey = (short) (RandomSource.next() ^ 0x1f71);
                short secondTimeValueOffset = (short) (RandomSource.next() ^ 0x3418);
                int[] secondTimeValueChars = new int[32];
                StringCursor secondTimeValueReader = new StringCursor("");
                int secondTimeValueLength = 0;
                while (secondTimeValueReader.hasNext()) {
                    int code = secondTimeValueReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    secondTimeValueChars[secondTimeValueLength] = charset.fromCode(value - (secondTimeValueKey + secondTimeValueLength) - secondTimeValueOffset);
                    secondTimeValueLength++;
                }
                int secondTimeValueForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(secondTimeValueChars, 0, secondTimeValueLength));

                // Second time flag name is decoded by KeyTable.decode with a SeedTable-derived
                // key.
                int secondTimeFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decode("", (short) (SeedTable.next() ^ 0x2886)));

                // Each character is lowered by (index times step) XOR key; both values come from
                // StateRegisters, key first.
                short thirdTimeValueKey = (short) (StateRegisters.next() ^ 0x716e);
                short thirdTimeValueStep = (short) (StateRegisters.next() ^ 0x61b7);
                int[] thirdTimeValueChars = new int[24];
                StringCursor thirdTimeValueReader = new StringCursor("");
                int thirdTimeValueLength = 0;
                while (thirdTimeValueReader.hasNext()) {
                    int code = thirdTimeValueReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    thirdTimeValueChars[thirdTimeValueLength] = charset.fromCode(value - ((thirdTimeValueLength * thirdTimeValueStep) ^ thirdTimeValueKey));
                    thirdTimeValueLength++;
                }
                int thirdTimeValueForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(thirdTimeValueChars, 0, thirdTimeValueLength));

                // Third time flag name is decoded by CipherUtils with a StateRegisters-derived
                // key.
                int thirdTimeFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, CipherUtils.decode("", (short) (StateRegisters.next() ^ 0x6f29)));

                MedicationEventEntity _result;
                // moveToFirst returns false for an empty result, which yields null; rows after the
                // first are never read.
                if (_cursor.moveToFirst()) {
                    // Text columns go through an isNull check so a SQL NULL becomes a Java null
                    // rather than a getString result.
                    String firstText = _cursor.isNull(firstTextForColumn) ? null : _cursor.getString(firstTextForColumn);
                    String secondText = _cursor.isNull(secondTextForColumn) ? null : _cursor.getString(secondTextForColumn);
                    // The converter runs only for non-null values, so a NULL delivery type stays
                    // null without calling into the DAO.
                    MedicationDeliveryType deliveryType = _cursor.isNull(deliveryTypeForColumn) ? null : MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(dao, _cursor.getString(deliveryTypeForColumn));
                    String thirdText = _cursor.isNull(thirdTextForColumn) ? null : _cursor.getString(thirdTextForColumn);
                    // Flags are read as integers with no null check; any nonzero value, such as 2,
                    // counts as true.
                    boolean firstFlag = _cursor.getInt(firstFlagForColumn) != 0;
                    boolean secondFlag = _cursor.getInt(secondFlagForColumn) != 0;
                    String fourthText = _cursor.isNull(fourthTextForColumn) ? null : _cursor.getString(fourthTextForColumn);
                    // Source platform has no isNull check, so whatever getString returns is passed
                    // straight to the converter.
                    SourcePlatform sourcePlatform = MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(dao, _cursor.getString(sourcePlatformForColumn));
                    String fifthText = _cursor.isNull(fifthTextForColumn) ? null : _cursor.getString(fifthTextForColumn);
                    String sixthText = _cursor.isNull(sixthTextForColumn) ? null : _cursor.getString(sixthTextForColumn);
                    String seventhText = _cursor.isNull(seventhTextForColumn) ? null : _cursor.getString(seventhTextForColumn);
                    // Each CalculatedTime pairs a long value column with its own integer flag
                    // column, nonzero meaning true.
                    CalculatedTime firstTime = new CalculatedTime(_cursor.getLong(firstTimeValueForColumn), _cursor.getInt(firstTimeFlagForColumn) != 0);
                    CalculatedTime secondTime = new CalculatedTime(_cursor.getLong(secondTimeValueForColumn), _cursor.getInt(secondTimeFlagForColumn) != 0);
                    CalculatedTime thirdTime = new CalculatedTime(_cursor.getLong(thirdTimeValueForColumn), _cursor.getInt(thirdTimeFlagForColumn) != 0);
                    // The constructor takes the three times right after the first text, so its
                    // argument order differs from the order the columns are read.
                    _result = new MedicationEventEntity(firstText, firstTime, secondTime, thirdTime, secondText, deliveryType, thirdText, firstFlag, secondFlag, fourthText, sourcePlatform, fifthText, sixthText, seventhText);
                    // The record id is applied after construction because it is not a constructor
                    // argument; it is read as an int.
                    _result.setDatabaseRecordId(_cursor.getInt(recordIdForColumn));
                } else {
                    _result = null;
                }
                // Marked successful only after the entity is built, so an exception during mapping
                // leaves the transaction to roll back when it ends.
                MedicationEventDao_Impl._$$Nest$fget__db(dao).setTransactionSuccessful();
                return _result;
            } finally {
                // This inner finally closes the cursor before the outer finally ends the
                // transaction.
                _cursor.close();
            }
        } finally {
            // Ends the transaction on every path; it commits only if setTransactionSuccessful ran
            // first.
            MedicationEventDao_Impl._$$Nest$fget__db(dao).endTransaction();
        }
    }

    /**
     * Same flow as call, typed as MedicationEventEntity, with its own key derivations for the same
     * columns; it also returns null when no row exists.
     */
    @NonNull
    public MedicationEventEntity callEntity() {
        MedicationEventDao_Impl._$$Nest$fget__db(dao).beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(MedicationEventDao_Impl._$$Nest$fget__db(dao), this.statement, false, null);
            try {
                // Column names are decoded at runtime
                int firstTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decode("", (short) (RandomSource.next() ^ 0x5e84)));

                // Key and offset both come from RandomStateSource; each character gets key plus
                // index added and the offset taken away, so at index 1 the net shift is key + 1 −
                // offset.
                short secondTextKey = (short) (RandomStateSource.next() ^ 0xfffff0e8);
                short secondTextOffset = (short) (RandomStateSource.next() ^ 0xffffbc00);
                int[] secondTextChars = new int[4];
                StringCursor secondTextReader = new StringCursor("");
                int secondTextLength = 0;
                while (secondTextReader.hasNext()) {
                    int code = secondTextReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    secondTextChars[secondTextLength] = charset.fromCode(secondTextKey + secondTextLength + charset.toCode(code) - secondTextOffset);
                    secondTextLength++;
                }
                int secondTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(secondTextChars, 0, secondTextLength));

                // Delivery type and third text names come from two KeyTable methods, unscramble
                // and unmask, with separately derived keys.
                int deliveryTypeForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unscramble("", (short) (MersenneTwister.next() ^ 0x8a8)));
                int thirdTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unmask("", (short) (EntropySource.next() ^ 0xffffcc52)));
                int firstFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, CommandHelper.decode("", (short) (StateRegisters.next() ^ 0x2f62), (short) (StateRegisters.next() ^ 0x2e22)));

                // Each character is lowered by the TABLE entry at index modulo length XORed with
                // key plus index.
                short secondFlagKey = (short) (RandomSource2.next() ^ 0x2234);
                int[] secondFlagChars = new int[14];
                StringCursor secondFlagReader = new StringCursor("");
                int secondFlagLength = 0;
                while (secondFlagReader.hasNext()) {
                    int code = secondFlagReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    short[] table = KeyTable.TABLE;
                    secondFlagChars[secondFlagLength] = charset.fromCode(value - (table[secondFlagLength % table.length] ^ (secondFlagKey + secondFlagLength)));
                    secondFlagLength++;
                }
                int secondFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(secondFlagChars, 0, secondFlagLength));

                // Each character is lowered by key plus index and raised by the offset; both come
                // from StateRegisters, key first.
                short fourthTextKey = (short) (StateRegisters.next() ^ 0x893);
                short fourthTextOffset = (short) (StateRegisters.next() ^ 0x527b);
                int[] fourthTextChars = new int[15];
                StringCursor fourthTextReader = new StringCursor("");
                int fourthTextLength = 0;
                while (fourthTextReader.hasNext()) {
                    int code = fourthTextReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code) - (fourthTextKey + fourthTextLength);
                    fourthTextChars[fourthTextLength] = charset.fromCode(value + fourthTextOffset);
                    fourthTextLength++;
                }
                int fourthTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(fourthTextChars, 0, fourthTextLength));

                // Same XOR-with-index shift as the source platform loop in call, but the key here
                // is complemented and comes from RandomStateSource.
                short sourcePlatformKey = (short) ~(RandomStateSource.next() ^ 0x1e7a);
                int[] sourcePlatformChars = new int[15];
                StringCursor sourcePlatformReader = new StringCursor("");
                int sourcePlatformLength = 0;
                while (sourcePlatformReader.hasNext()) {
                    int code = sourcePlatformReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    sourcePlatformChars[sourcePlatformLength] = charset.fromCode((sourcePlatformKey ^ sourcePlatformLength) + charset.toCode(code));
                    sourcePlatformLength++;
                }
                int sourcePlatformForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sourcePlatformChars, 0, sourcePlatformLength));

                // Fifth and sixth text names come from ReflectiveDispatcher and
                // EnvironmentChecker, each with two keys drawn from one generator.
                int fifthTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectiveDispatcher.decode("", (short) ~(EntropySource.next() ^ 0x50f), (short) (EntropySource.next() ^ 0xffff872e)));
                int sixthTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, EnvironmentChecker.decode("", (short) (RandomSource2.next() ^ 0x4b4), (short) (RandomSource2.next() ^ 0x3830)));

                // The shift is twice the key plus the index; at index 5 that is 2·key + 5 added to
                // the in-set position.
                short seventhTextKey = (short) (StateRegisters.next() ^ 0x4f90);
                int[] seventhTextChars = new int[9];
                StringCursor seventhTextReader = new StringCursor("");
                int seventhTextLength = 0;
                while (seventhTextReader.hasNext()) {
                    int code = seventhTextReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    seventhTextChars[seventhTextLength] = charset.fromCode(seventhTextKey + seventhTextKey + seventhTextLength + value);
                    seventhTextLength++;
                }
                int seventhTextForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(seventhTextChars, 0, seventhTextLength));

                // Same TABLE-based formula as the record id loop in call, with a StateRegisters
                // key that is not complemented.
                short recordIdKey = (short) (StateRegisters.next() ^ 0x7521);
                int[] recordIdChars = new int[18];
                StringCursor recordIdReader = new StringCursor("");
                int recordIdLength = 0;
                while (recordIdReader.hasNext()) {
                    int code = recordIdReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    short[] table = KeyTable.TABLE;
                    short tableValue = table[recordIdLength % table.length];
                    recordIdChars[recordIdLength] = charset.fromCode((tableValue ^ (recordIdKey + recordIdKey + recordIdLength)) + value);
                    recordIdLength++;
                }
                int recordIdForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(recordIdChars, 0, recordIdLength));

                int firstTimeValueForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoUtils.decodeWithSeeds("", (short) (MersenneTwister.next() ^ 0x5c62), (short) (MersenneTwister.next() ^ 0x52dd)));

                // Complemented key used three times plus the index; at index 0 the shift is 3·key.
                short firstTimeFlagKey = (short) ~(EntropySource.next() ^ 0x475a);
                int[] firstTimeFlagChars = new int[28];
                StringCursor firstTimeFlagReader = new StringCursor("");
                int firstTimeFlagLength = 0;
                while (firstTimeFlagReader.hasNext()) {
                    int code = firstTimeFlagReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    firstTimeFlagChars[firstTimeFlagLength] = charset.fromCode(firstTimeFlagKey + firstTimeFlagKey + firstTimeFlagKey + firstTimeFlagLength + value);
                    firstTimeFlagLength++;
                }
                int firstTimeFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(firstTimeFlagChars, 0, firstTimeFlagLength));

                // Same subtract-key-index-then-offset formula as call's second time value, with
                // StateRegisters constants.
                short secondTimeValueKey = (short) (StateRegisters.next() ^ 0x12ff);
                short secondTimeValueOffset = (short) (StateRegisters.next() ^ 0xdcf);
                int[] secondTimeValueChars = new int[32];
                StringCursor secondTimeValueReader = new StringCursor("");
                int secondTimeValueLength = 0;
                while (secondTimeValueReader.hasNext()) {
                    int code = secondTimeValueReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    secondTimeValueChars[secondTimeValueLength] = charset.fromCode(value - (secondTimeValueKey + secondTimeValueLength) - secondTimeValueOffset);
                    secondTimeValueLength++;
                }
                int secondTimeValueForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(secondTimeValueChars, 0, secondTimeValueLength));

                // Each character is lowered by key plus index, with no table and no offset.
                short secondTimeFlagKey = (short) (MersenneTwister.next() ^ 0xc32);
                int[] secondTimeFlagChars = new int[32];
                StringCursor secondTimeFlagReader = new StringCursor("");
                int secondTimeFlagLength = 0;
                while (secondTimeFlagReader.hasNext()) {
                    int code = secondTimeFlagReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    int value = charset.toCode(code);
                    secondTimeFlagChars[secondTimeFlagLength] = charset.fromCode(value - (secondTimeFlagKey + secondTimeFlagLength));
                    secondTimeFlagLength++;
                }
                int secondTimeFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(secondTimeFlagChars, 0, secondTimeFlagLength));

                // Third time value name is decoded by SdkUtils.decodeWithSeeds with two
                // RandomStateSource keys.
                int thirdTimeValueForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodeWithSeeds("", (short) (RandomStateSource.next() ^ 0xffffc276), (short) (RandomStateSource.next() ^ 0xffff848c)));

                // Each character is lowered by the complemented key XOR the index.
                short thirdTimeFlagKey = (short) ~(RandomStateSource.next() ^ 0x4e4f);
                int[] thirdTimeFlagChars = new int[24];
                StringCursor thirdTimeFlagReader = new StringCursor("");
                int thirdTimeFlagLength = 0;
                while (thirdTimeFlagReader.hasNext()) {
                    int code = thirdTimeFlagReader.next();
                    CharacterSet charset = CharacterSet.forChar(code);
                    thirdTimeFlagChars[thirdTimeFlagLength] = charset.fromCode(charset.toCode(code) - (thirdTimeFlagKey ^ thirdTimeFlagLength));
                    thirdTimeFlagLength++;
                }
                int thirdTimeFlagForColumn = CursorUtil.getColumnIndexOrThrow(_cursor, new String(thirdTimeFlagChars, 0, thirdTimeFlagLength));

                MedicationEventEntity _result;
                // Row mapping matches call field for field: nullable texts, converted enums,
                // integer flags and three CalculatedTime pairs.
                if (_cursor.moveToFirst()) {
                    String firstText = _cursor.isNull(firstTextForColumn) ? null : _cursor.getString(firstTextForColumn);
                    String secondText = _cursor.isNull(secondTextForColumn) ? null : _cursor.getString(secondTextForColumn);
                    MedicationDeliveryType deliveryType = _cursor.isNull(deliveryTypeForColumn) ? null : MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(dao, _cursor.getString(deliveryTypeForColumn));
                    String thirdText = _cursor.isNull(thirdTextForColumn) ? null : _cursor.getString(thirdTextForColumn);
                    boolean firstFlag = _cursor.getInt(firstFlagForColumn) != 0;
                    boolean secondFlag = _cursor.getInt(secondFlagForColumn) != 0;
                    String fourthText = _cursor.isNull(fourthTextForColumn) ? null : _cursor.getString(fourthTextForColumn);
                    SourcePlatform sourcePlatform = MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(dao, _cursor.getString(sourcePlatformForColumn));
                    String fifthText = _cursor.isNull(fifthTextForColumn) ? null : _cursor.getString(fifthTextForColumn);
                    String sixthText = _cursor.isNull(sixthTextForColumn) ? null : _cursor.getString(sixthTextForColumn);
                    String seventhText = _cursor.isNull(seventhTextForColumn) ? null : _cursor.getString(seventhTextForColumn);
                    CalculatedTime firstTime = new CalculatedTime(_cursor.getLong(firstTimeValueForColumn), _cursor.getInt(firstTimeFlagForColumn) != 0);
                    CalculatedTime secondTime = new CalculatedTime(_cursor.getLong(secondTimeValueForColumn), _cursor.getInt(secondTimeFlagForColumn) != 0);
                    CalculatedTime thirdTime = new CalculatedTime(_cursor.getLong(thirdTimeValueForColumn), _cursor.getInt(thirdTimeFlagForColumn) != 0);
                    // Same constructor argument order as in call, with the times placed before the
                    // second text.
                    _result = new MedicationEventEntity(firstText, firstTime, secondTime, thirdTime, secondText, deliveryType, thirdText, firstFlag, secondFlag, fourthText, sourcePlatform, fifthText, sixthText, seventhText);
                    _result.setDatabaseRecordId(_cursor.getInt(recordIdForColumn));
                } else {
                    _result = null;
                }
                // Commit marker set before returning, as in call, so the outer finally commits
                // rather than rolls back.
                MedicationEventDao_Impl._$$Nest$fget__db(dao).setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            MedicationEventDao_Impl._$$Nest$fget__db(dao).endTransaction();
        }
    }

    /**
     * Releasing the statement returns this Room query to its shared pool, so it must not be run
     * again after this object is collected.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    // Runs the operation selected by the code: the entity query, the statement release or the query
    public Object dispatch(int code, Object... args) {
        // Java's remainder keeps the sign of code, so a negative code gives a negative selector
        // and reaches the default branch; the divisor depends on ValueCache.next() at call time.
        switch (code % (ValueCache.next() ^ 0xdaf37513)) {
            case 1:
                // Selector 1 runs the typed read and returns its entity or null.
                return callEntity();
            case 3:
                // Selector 3 releases the statement at once; after this the read methods should
                // not be invoked on this object.
                this.statement.release();
                return null;
            case 328:
                // Selector 328 runs the untyped read and returns the same kind of result as
                // callEntity.
                return call();
            default:
                // Every other selector does nothing and returns null, which a caller cannot tell
                // apart from an empty query result.
                return null;
        }
    }
}
