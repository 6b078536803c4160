/*
 * Runs a prepared Room query against the DAO's database and turns each row of the resulting Cursor
 * into a PenSettingsEntity, returning them as a list. Both queryEntities and dispatch take the
 * same path. They open the cursor with DBUtil.query and build each column name from a coded string
 * and a key computed at run time. Each name is resolved to an index with
 * CursorUtil.getColumnIndexOrThrow, and then the rows are read, with nullable columns tested first
 * and some values passed through the DAO's enum mapper and type converter. call() and invoke()
 * reach the query only through dispatch, which returns null unless its selector passes a runtime
 * check. Once mapping ends, or an index lookup or row read fails, the cursor is closed and the
 * statement released, and a failure is rethrown unchanged through sneakyThrow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Pairs the DAO that owns the database with one prepared statement. Each completed query path,
 * successful or failed after the cursor opens, ends by releasing that statement, so the
 * statement's useful life ends with that run.
 */
public class PenSettingsQueryCallable implements Callable {
    /**
     * Prepared query run by both query paths. They release it only after the cursor built from it
     * has been closed.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Supplies the RoomDatabase through its generated accessor, the PenManufacturer string-to-enum
     * mapper and the type converter that produces InsulinActionType. The callable reads these but
     * never replaces them.
     */
    public final PenSettingsDao_Impl dao;

    /**
     * Entry point for an executor or for Room. It passes the fixed selector 58372 to dispatch, so
     * the result is either the mapped List<PenSettingsEntity> or null when dispatch rejects that
     * selector. Checked exceptions from the query still escape even though no throws clause is
     * declared, because sneakyThrow rethrows them as they are.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(58372);
    }

    /**
     * Runs the query without the selector gate and returns the mapped rows. Every column name is
     * rebuilt by its own arithmetic just before its lookup. The first lookup or row read that
     * fails stops the run: its Throwable is stored in error, control leaves the failed block, and
     * the cursor and statement are cleaned up before error is rethrown. A cursor with no rows
     * yields an empty list, not null.
     */
    @NonNull
    public List<PenSettingsEntity> queryEntities() {
        try {
            RoomDatabase database = PenSettingsDao_Impl._$$Nest$fget__db(dao);
            RoomSQLiteQuery query = statement;
            // Opens the cursor on the database without copying it into memory (false) and without
            // a cancellation signal (null). From here on, every exit through the failed block
            // closes this cursor.
            final Cursor _cursor = DBUtil.query(database, query, false, null);

            // Each column name is decoded before its index is looked up.
            int idSeed = MersenneTwister.nextInt();
            // The pattern (~a & b | ~b & a) is a XOR b, so idKey is the low 16 bits of idSeed ^
            // 0x5b16. For idSeed 1 that gives 0x5b17. The short cast keeps only 16 bits, and a
            // value of 0x8000 or more turns negative when it is widened back to int below.
            short idKey = (short) (~idSeed & 0x5b16 | ~0x5b16 & idSeed);
            // idStep is multiplied by the character's position, so each position gets a different
            // shift. Position 0 depends on idKey alone, while position 3 uses (3 * idStep) XOR
            // idKey.
            short idStep = (short) (MersenneTwister.nextInt() ^ 0x396c);
            // Room for nine code points. A decoded name longer than the array would throw
            // ArrayIndexOutOfBoundsException at the store inside the loop, and the same limit
            // applies to every codes array below.
            int[] idCodes = new int[9];
            StringCursor idCursor = new StringCursor("");
            int idLength = 0;
            // Each pass reads one code point and asks CharacterSet which set it belongs to. It
            // then shifts the code point's offset within that set and maps the result back through
            // the same set with toChar.
            while (idCursor.hasNext()) {
                int code = idCursor.next();
                CharacterSet set = CharacterSet.forValue(code);
                int offset = set.offsetOf(code);
                int step = idLength * idStep;
                // (~a | ~b) & (a | b) is another way of writing a XOR b, so mask = (idLength *
                // idStep) ^ idKey.
                int mask = (~step | ~idKey) & (step | idKey);
                // (x & y) + (x | y) equals x + y, because the AND adds back the shared bits that
                // the OR counts only once. With mask 5 and offset 3 this is 1 + 7 = 8, so the
                // stored character comes from offset + mask.
                idCodes[idLength] = set.toChar((mask & offset) + (offset | mask));
                idLength++;
            }
            // Only the first idLength entries are copied, so unused trailing slots of idCodes
            // never reach the string.
            String idColumn = new String(idCodes, 0, idLength);
            Throwable error;
            // Each failing step stores its Throwable in error and breaks out of this labeled
            // block. That skips the return inside the block and falls through to the shared
            // cleanup after it. On success the method returns from inside the block, so the code
            // after it runs only on failure.
            failed: {
                int _cursorIndexOfId;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                    // column with this name. A decoded name that does not match the query's result
                    // columns therefore ends the run here.
                    _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, idColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int nameSeed = MersenneTwister.nextInt();
                short nameKey = (short) (~nameSeed & 0x7543 | ~0x7543 & nameSeed);
                int nameStepSeed = MersenneTwister.nextInt();
                // 0xffffc3b9 is the complement of 0x3c46, so (~s | ~c) & (s | c) reduces to
                // nameStepSeed ^ 0x3c46. For a seed of 0 the result is 0x3c46.
                short nameStep = (short) ((~nameStepSeed | 0xffffc3b9) & (nameStepSeed | 0x3c46));
                int[] nameCodes = new int[8];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int code = nameCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    // KEYS is used cyclically by position: with five keys, position 7 would use
                    // keys[2]. The table must not be empty, since the index is taken modulo its
                    // length.
                    short[] keys = KeyTable.KEYS;
                    short key = keys[nameLength % keys.length];
                    int addend = nameKey;
                    int sum = addend;
                    // Carry-add loop: XOR adds the bits without carries, and the shifted AND moves
                    // the carries forward until none are left. Starting from sum = addend =
                    // nameKey, the loop ends with sum = 2 * nameKey. For nameKey 3 the pair (sum,
                    // addend) goes (3, 3) to (0, 6) to (6, 0), giving 6.
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    int product = nameLength * nameStep;
                    // The same loop adds nameLength * nameStep, so sum = 2 * nameKey + position *
                    // nameStep, with 32-bit wraparound.
                    while (product != 0) {
                        int next = sum ^ product;
                        product = (sum & product) << 1;
                        sum = next;
                    }
                    // The stored character comes from (sum XOR key) + offset, where key is the
                    // table entry for this position.
                    nameCodes[nameLength] = set.toChar(((~sum | ~key) & (key | sum)) + offset);
                    int carry = 1;
                    // A carry loop that starts with carry 1 increments nameLength. For 3, the pair
                    // (nameLength, carry) goes (3, 1) to (2, 2) to (0, 4) to (4, 0), ending at 4.
                    while (carry != 0) {
                        int next = nameLength ^ carry;
                        carry = (carry & nameLength) << 1;
                        nameLength = next;
                    }
                }
                String nameColumn = new String(nameCodes, 0, nameLength);
                int _cursorIndexOfName;
                try {
                    _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, nameColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int labelSeed = MersenneTwister.nextInt();
                // 0xffffd620 is the complement of 0x29df, so the key passed with the coded string
                // is labelSeed ^ 0x29df, cut to 16 bits.
                String labelColumn = DiagnosticHelper.decode("", (short) ((~labelSeed | 0xffffd620) & (labelSeed | 0x29df)));
                int _cursorIndexOfLabel;
                try {
                    _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, labelColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int typeSeed = EntropySource.nextSecureInt();
                // (~s & ~c) | (c & s) is the complement of s ^ c, so typeKey = ~(typeSeed ^
                // 0x46b6), cut to 16 bits. A seed of 0 gives 0xb949, which is -18103 as a short.
                // Several keys below use this complemented form.
                short typeKey = (short) (~typeSeed & ~0x46b6 | 0x46b6 & typeSeed);
                int[] typeCodes = new int[23];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int code = typeCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[typeLength % keys.length];
                    // base = 2 * typeKey + position, with typeKey sign-extended. sum starts as key
                    // XOR base, and the loop that follows adds offset into it.
                    int base = typeKey + typeKey + typeLength;
                    int sum = ~key & base | ~base & key;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    typeCodes[typeLength] = set.toChar(sum);
                    // (x & 1) + (x | 1) is x + 1: for 2 it is 0 + 3, and for 3 it is 1 + 3.
                    typeLength = (typeLength & 1) + (typeLength | 1);
                }
                String typeColumn = new String(typeCodes, 0, typeLength);
                int _cursorIndexOfType;
                try {
                    _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, typeColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                // electronicBase keeps the low 16 bits of a cached int XOR 0x6b1a. electronicStep
                // comes from a second cached int XOR 0x3404, through the XOR pattern on the next
                // lines.
                short electronicBase = (short) (SeedTable.getCachedInt() ^ 0x6b1a);
                int electronicSeed = SeedTable.getCachedInt();
                short electronicStep = (short) (~electronicSeed & 0x3404 | ~0x3404 & electronicSeed);
                int[] electronicCodes = new int[23];
                StringCursor electronicCursor = new StringCursor("");
                int electronicLength = 0;
                while (electronicCursor.hasNext()) {
                    int code = electronicCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[electronicLength % keys.length];
                    // sum starts at position * electronicStep, and the carry loop adds
                    // electronicBase to it.
                    int sum = electronicLength * electronicStep;
                    int addend = electronicBase;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // This name subtracts its shift instead of adding it: the character comes from
                    // offset - (key XOR sum).
                    electronicCodes[electronicLength] = set.toChar(offset - (~key & sum | ~sum & key));
                    int carry = 1;
                    while (carry != 0) {
                        int next = electronicLength ^ carry;
                        carry = (carry & electronicLength) << 1;
                        electronicLength = next;
                    }
                }
                String electronicColumn = new String(electronicCodes, 0, electronicLength);
                int _cursorIndexOfElectronicManufacturer;
                try {
                    _cursorIndexOfElectronicManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, electronicColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int modelSeed = StateRegisters.computeSeed();
                short modelKey = (short) (~modelSeed & 0x754 | ~0x754 & modelSeed);
                int[] modelCodes = new int[23];
                StringCursor modelCursor = new StringCursor("");
                int modelLength = 0;
                while (modelCursor.hasNext()) {
                    int code = modelCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    // sum starts at 2 * modelKey and the loop adds modelKey once more, giving 3 *
                    // modelKey. The character then comes from 3 * modelKey + position + offset.
                    // With modelKey 2, position 4 and offset 10 that is 6 + 4 + 10 = 20.
                    int sum = modelKey + modelKey;
                    int addend = modelKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    modelCodes[modelLength] = set.toChar(sum + modelLength + offset);
                    modelLength++;
                }
                String modelColumn = new String(modelCodes, 0, modelLength);
                int _cursorIndexOfModel;
                try {
                    _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, modelColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                // decodePair takes two keys from separate StateRegisters seeds: the first is XORed
                // with 0x2307 here, the second with 0x6df8 through the XOR pattern below.
                short manufacturerKey = (short) (StateRegisters.computeSeed() ^ 0x2307);
                int manufacturerSeed = StateRegisters.computeSeed();
                String manufacturerColumn = DiagnosticHelper.decodePair("", manufacturerKey,
                        (short) (~manufacturerSeed & 0x6df8 | ~0x6df8 & manufacturerSeed));
                int _cursorIndexOfManufacturer;
                try {
                    _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, manufacturerColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int connectionSeed = RandomState.nextInt();
                // The key is connectionSeed XNOR 0x55b2, cut to 16 bits, because (~s & ~c | c & s)
                // is the complement of s ^ c.
                String connectionColumn = KeyTable.decode("", (short) (~connectionSeed & ~0x55b2 | 0x55b2 & connectionSeed));
                int _cursorIndexOfConnectionState;
                try {
                    _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, connectionColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short friendlyKey = (short) (MersenneTwister.nextInt() ^ 0x45ba);
                int friendlySeed = MersenneTwister.nextInt();
                // friendlyKey is a MersenneTwister draw XOR 0x45ba. The second key is another draw
                // XOR 0x4bb0, since 0xffffb44f is the complement of 0x4bb0.
                String friendlyColumn = SdkUtils.decodeMethod("", friendlyKey,
                        (short) ((~friendlySeed | 0xffffb44f) & (friendlySeed | 0x4bb0)));
                int _cursorIndexOfFriendlyName;
                try {
                    _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, friendlyColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int insertedSeed = EntropySource.nextSecureInt();
                // The key is insertedSeed XNOR 0x3ecd, cut to 16 bits.
                String insertedColumn = CipherUtils.decode("", (short) (~insertedSeed & ~0x3ecd | 0x3ecd & insertedSeed));
                int _cursorIndexOfInserted;
                try {
                    _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, insertedColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int penColorSeed = RandomSource.nextInt();
                String penColorColumn = SdkUtils.decodeTag("",
                        (short) (~penColorSeed & 0x713a | ~0x713a & penColorSeed));
                int _cursorIndexOfPenColor;
                try {
                    _cursorIndexOfPenColor = CursorUtil.getColumnIndexOrThrow(_cursor, penColorColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int stepsSeed = EntropySource.nextSecureInt();
                int stepsMaskSeed = EntropySource.nextSecureInt();
                // Both keys use complemented forms: the first is stepsSeed XNOR 0x275e, and the
                // second, (~m | c) & (m | ~c) with c = 0x5d1e, is stepsMaskSeed XNOR 0x5d1e.
                String stepsColumn = ContextLocator.decodeConstant("",
                        (short) (~stepsSeed & ~0x275e | 0x275e & stepsSeed),
                        (short) ((~stepsMaskSeed | 0x5d1e) & (stepsMaskSeed | 0xffffa2e1)));
                int _cursorIndexOfStepsTaken;
                try {
                    _cursorIndexOfStepsTaken = CursorUtil.getColumnIndexOrThrow(_cursor, stepsColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                // XOR with 0xffffe83f also flips the high bits, but the short cast keeps only the
                // low 16. The key is therefore the seed's low half XOR 0xe83f.
                String appTuiColumn = KeyTable.unmask("",
                        (short) (EntropySource.nextSecureInt() ^ 0xffffe83f));
                int _cursorIndexOfAppTui;
                try {
                    _cursorIndexOfAppTui = CursorUtil.getColumnIndexOrThrow(_cursor, appTuiColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int ipAddressSeed = ValueCache.currentValue();
                // 0xffff87c4 is the complement of 0x783b, so (s | c) & (~s | ~c) reduces to
                // ipAddressSeed ^ 0x783b.
                String ipAddressColumn = KeyTable.translate("",
                        (short) ((ipAddressSeed | 0x783b) & (~ipAddressSeed | 0xffff87c4)));
                int _cursorIndexOfIpAddress;
                try {
                    _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, ipAddressColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short longIdentifierBase = (short) (MersenneTwister.nextInt() ^ 0x2851);
                short longIdentifierShift = (short) (MersenneTwister.nextInt() ^ 0x474f);
                int[] longIdentifierCodes = new int[23];
                StringCursor longIdentifierCursor = new StringCursor("");
                int longIdentifierLength = 0;
                while (longIdentifierCursor.hasNext()) {
                    int code = longIdentifierCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    // The carry loop sets sum = longIdentifierBase + position, and the character
                    // comes from that plus offset and longIdentifierShift.
                    int addend = longIdentifierLength;
                    int sum = longIdentifierBase;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    longIdentifierCodes[longIdentifierLength] = set.toChar(sum + offset + longIdentifierShift);
                    longIdentifierLength = (longIdentifierLength | 1) + (longIdentifierLength & 1);
                }
                String longIdentifierColumn = new String(longIdentifierCodes, 0, longIdentifierLength);
                int _cursorIndexOfLongIdentifier;
                try {
                    _cursorIndexOfLongIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, longIdentifierColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short deviceLampKey = (short) (SeedTable.getCachedInt() ^ 0x7032);
                int[] deviceLampCodes = new int[24];
                StringCursor deviceLampCursor = new StringCursor("");
                int deviceLampLength = 0;
                while (deviceLampCursor.hasNext()) {
                    int code = deviceLampCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[deviceLampLength % keys.length];
                    // base = deviceLampKey + position, and the character comes from offset - (key
                    // XOR base). The array has room for 24 code points.
                    int base = deviceLampKey + deviceLampLength;
                    deviceLampCodes[deviceLampLength] = set.toChar(offset - ((key | base) & (~key | ~base)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = deviceLampLength ^ carry;
                        carry = (carry & deviceLampLength) << 1;
                        deviceLampLength = next;
                    }
                }
                String deviceLampColumn = new String(deviceLampCodes, 0, deviceLampLength);
                int _cursorIndexOfDeviceLamp;
                try {
                    _cursorIndexOfDeviceLamp = CursorUtil.getColumnIndexOrThrow(_cursor, deviceLampColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int hardwareIdSeed = EntropySource.nextSecureInt();
                short hardwareIdKey = (short) (~hardwareIdSeed & ~0x5334 | 0x5334 & hardwareIdSeed);
                short hardwareIdShift = (short) (EntropySource.nextSecureInt() ^ 0xffffcfd3);
                int[] hardwareIdCodes = new int[34];
                StringCursor hardwareIdCursor = new StringCursor("");
                int hardwareIdLength = 0;
                while (hardwareIdCursor.hasNext()) {
                    int code = hardwareIdCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    // (a & b) + (a | b) is a + b, so value = offset - (hardwareIdKey + position),
                    // with hardwareIdKey = ~(seed ^ 0x5334). The character comes from value +
                    // hardwareIdShift, where the shift is a second seed's low 16 bits XOR 0xcfd3.
                    int value = set.offsetOf(code) - ((hardwareIdKey & hardwareIdLength) + (hardwareIdKey | hardwareIdLength));
                    hardwareIdCodes[hardwareIdLength] = set.toChar((value & hardwareIdShift) + (value | hardwareIdShift));
                    int carry = 1;
                    while (carry != 0) {
                        int next = hardwareIdLength ^ carry;
                        carry = (carry & hardwareIdLength) << 1;
                        hardwareIdLength = next;
                    }
                }
                String hardwareIdColumn = new String(hardwareIdCodes, 0, hardwareIdLength);
                int _cursorIndexOfHardwareId;
                try {
                    _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, hardwareIdColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int imeiSeed = StateRegisters.computeSeed();
                // 0xffffbf08 is the complement of 0x40f7, so the key is imeiSeed ^ 0x40f7, cut to
                // 16 bits.
                String imeiColumn = CipherStreamLoader.decodeLabel("",
                        (short) ((~imeiSeed | 0xffffbf08) & (imeiSeed | 0x40f7)));
                int _cursorIndexOfImei;
                try {
                    _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, imeiColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int guidSeed = EntropySource.nextSecureInt();
                short guidKey = (short) (~guidSeed & ~0x5303 | 0x5303 & guidSeed);
                short guidStep = (short) (EntropySource.nextSecureInt() ^ 0xffff8c0b);
                int[] guidCodes = new int[9];
                StringCursor guidCursor = new StringCursor("");
                int guidLength = 0;
                while (guidCursor.hasNext()) {
                    int code = guidCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    int step = guidLength * guidStep;
                    // guidKey is seed XNOR 0x5303 and guidStep is the low 16 bits of a second seed
                    // XOR 0x8c0b. mask = (position * guidStep) XOR guidKey, and the character
                    // comes from mask + offset.
                    int mask = (step | guidKey) & (~step | ~guidKey);
                    guidCodes[guidLength] = set.toChar((mask & offset) + (mask | offset));
                    guidLength = (guidLength & 1) + (guidLength | 1);
                }
                String guidColumn = new String(guidCodes, 0, guidLength);
                int _cursorIndexOfGuid;
                try {
                    _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, guidColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int deviceTypeSeed = StateRegisters.computeSeed();
                short deviceTypeKey = (short) (~deviceTypeSeed & 0x2ff1 | ~0x2ff1 & deviceTypeSeed);
                int deviceTypeStepSeed = StateRegisters.computeSeed();
                short deviceTypeStep = (short) ((~deviceTypeStepSeed | 0xffffb809) & (deviceTypeStepSeed | 0x47f6));
                int[] deviceTypeCodes = new int[11];
                StringCursor deviceTypeCursor = new StringCursor("");
                int deviceTypeLength = 0;
                while (deviceTypeCursor.hasNext()) {
                    int code = deviceTypeCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[deviceTypeLength % keys.length];
                    int addend = deviceTypeKey;
                    int sum = addend;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // By this point sum = 2 * deviceTypeKey, and the loop adds position *
                    // deviceTypeStep. The step is seed ^ 0x47f6, since 0xffffb809 is the
                    // complement of 0x47f6. The character comes from (key XOR sum) + offset.
                    int product = deviceTypeLength * deviceTypeStep;
                    while (product != 0) {
                        int next = sum ^ product;
                        product = (sum & product) << 1;
                        sum = next;
                    }
                    int mask = ~key & sum | ~sum & key;
                    deviceTypeCodes[deviceTypeLength] = set.toChar((mask & offset) + (mask | offset));
                    deviceTypeLength = (deviceTypeLength & 1) + (deviceTypeLength | 1);
                }
                String deviceTypeColumn = new String(deviceTypeCodes, 0, deviceTypeLength);
                List<PenSettingsEntity> _result;
                try {
                    // The last index lookup shares its try with the row loop. A missing deviceType
                    // column and any failure while reading rows therefore take the same exit to
                    // cleanup.
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, deviceTypeColumn);
                    // getCount() only sets the list's starting capacity; the row loop decides how
                    // many entities are added.
                    _result = new ArrayList<PenSettingsEntity>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last one.
                    // Each row is visited once, and a cursor with no rows leaves _result empty.
                    while (_cursor.moveToNext()) {
                        final PenSettingsEntity _item;
                        final String _tmpId;
                        // Nullable columns are tested with isNull before reading, so a SQL NULL
                        // becomes a Java null instead of whatever getString or getInt would return
                        // for it.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpElectronicManufacturer;
                        if (_cursor.isNull(_cursorIndexOfElectronicManufacturer)) {
                            _tmpElectronicManufacturer = null;
                        } else {
                            _tmpElectronicManufacturer = _cursor.getString(_cursorIndexOfElectronicManufacturer);
                        }
                        final String _tmpModel;
                        if (_cursor.isNull(_cursorIndexOfModel)) {
                            _tmpModel = null;
                        } else {
                            _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        }
                        final PenManufacturer _tmpManufacturer;
                        final String _tmp;
                        // manufacturer is read without an isNull check and passed directly to the
                        // DAO's string-to-enum mapper. How a NULL in this column is handled is
                        // left to that mapper.
                        _tmp = _cursor.getString(_cursorIndexOfManufacturer);
                        _tmpManufacturer = PenSettingsDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(dao, _tmp);
                        final String _tmpConnectionState;
                        if (_cursor.isNull(_cursorIndexOfConnectionState)) {
                            _tmpConnectionState = null;
                        } else {
                            _tmpConnectionState = _cursor.getString(_cursorIndexOfConnectionState);
                        }
                        final String _tmpFriendlyName;
                        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
                            _tmpFriendlyName = null;
                        } else {
                            _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
                        }
                        final Boolean _tmpInserted;
                        final Integer _tmp_1;
                        // inserted is three-state: NULL stays null, 0 becomes false, and any other
                        // integer, negatives included, becomes true.
                        if (_cursor.isNull(_cursorIndexOfInserted)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfInserted);
                        }
                        if (_tmp_1 == null) {
                            _tmpInserted = null;
                        } else {
                            _tmpInserted = _tmp_1 != 0;
                        }
                        final Double _tmpPenColor;
                        if (_cursor.isNull(_cursorIndexOfPenColor)) {
                            _tmpPenColor = null;
                        } else {
                            _tmpPenColor = _cursor.getDouble(_cursorIndexOfPenColor);
                        }
                        final Integer _tmpStepsTaken;
                        if (_cursor.isNull(_cursorIndexOfStepsTaken)) {
                            _tmpStepsTaken = null;
                        } else {
                            _tmpStepsTaken = _cursor.getInt(_cursorIndexOfStepsTaken);
                        }
                        final String _tmpAppTui;
                        if (_cursor.isNull(_cursorIndexOfAppTui)) {
                            _tmpAppTui = null;
                        } else {
                            _tmpAppTui = _cursor.getString(_cursorIndexOfAppTui);
                        }
                        final long _tmpIpAddress;
                        // ipAddress, longIdentifier and hardwareId are read into primitives with
                        // no isNull check. The two int columns become booleans that are true for
                        // any non-zero value, so 2 gives true.
                        _tmpIpAddress = _cursor.getLong(_cursorIndexOfIpAddress);
                        final boolean _tmpLongIdentifier;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLongIdentifier);
                        _tmpLongIdentifier = _tmp_2 != 0;
                        final Long _tmpDeviceLamp;
                        if (_cursor.isNull(_cursorIndexOfDeviceLamp)) {
                            _tmpDeviceLamp = null;
                        } else {
                            _tmpDeviceLamp = _cursor.getLong(_cursorIndexOfDeviceLamp);
                        }
                        final boolean _tmpHardwareId;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHardwareId);
                        _tmpHardwareId = _tmp_3 != 0;
                        final String _tmpImei;
                        if (_cursor.isNull(_cursorIndexOfImei)) {
                            _tmpImei = null;
                        } else {
                            _tmpImei = _cursor.getString(_cursorIndexOfImei);
                        }
                        final String _tmpGuid;
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        }
                        final Integer _tmpDeviceType;
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                        }
                        final InsulinActionType _tmpCaloriesBurned;
                        // deviceType is read as a nullable Integer and passed, null included, to
                        // the DAO's Room type converter. The InsulinActionType it returns is held
                        // in _tmpCaloriesBurned.
                        _tmpCaloriesBurned = PenSettingsDao_Impl._$$Nest$fget__roomTypeConverter(dao).toInsulinType(_tmpDeviceType);
                        // Arguments must follow PenSettingsEntity's parameter order exactly. Many
                        // neighbours share a type, such as String or boolean, so swapping two of
                        // them would still compile and put values in the wrong fields.
                        _item = new PenSettingsEntity(_tmpId,_tmpName,_tmpLabel,_tmpType,_tmpElectronicManufacturer,_tmpModel,_tmpManufacturer,_tmpConnectionState,_tmpFriendlyName,_tmpInserted,_tmpPenColor,_tmpStepsTaken,_tmpAppTui,_tmpIpAddress,_tmpLongIdentifier,_tmpDeviceLamp,_tmpHardwareId,_tmpImei,_tmpGuid,_tmpCaloriesBurned);
                        _result.add(_item);
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // Success path: the cursor is closed before the statement is released, and
                // returning here skips the failure cleanup below.
                _cursor.close();
                statement.release();
                return _result;
            }
            // Reached only through break failed. Cleanup runs in the same order as on success
            // before the stored Throwable is rethrown.
            _cursor.close();
            statement.release();
            throw error;
        } catch (Throwable thrown) {
            // The outer catch also catches the rethrow of error just above. It passes the same
            // Throwable to sneakyThrow, so checked exceptions leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the DAO and the prepared query as given, with no null checks.
     */
    public PenSettingsQueryCallable(PenSettingsDao_Impl dao_Impl, RoomSQLiteQuery prepareInt) {
        dao = dao_Impl;
        statement = prepareInt;
    }

    /**
     * Returns the same mapped list as queryEntities, but only when selector passes a modulus check
     * against a runtime value. Past the check it opens the cursor, resolves the columns in the
     * same order and maps the rows the same way, though each column name comes from different
     * seeds and formulas. The check depends on selector alone.
     */
    private Object dispatch(int selector, Object... args) {
        try {
            // Only a selector matching the runtime key runs the query.
            if (selector % (ValueCache.currentValue() ^ 0xdaf37513) != 328) {
                // A rejected selector returns null, not an empty list. Java's % keeps the
                // dividend's sign and throws ArithmeticException for a zero divisor, which the
                // catch below rethrows. As an illustration, a divisor of 1000 would give 58372 %
                // 1000 = 372, so the call would return null.
                return null;
            }
            RoomDatabase database = PenSettingsDao_Impl._$$Nest$fget__db(dao);
            RoomSQLiteQuery query = statement;
            final Cursor _cursor = DBUtil.query(database, query, false, null);

            // Each column name is decoded before its index is looked up.
            String idColumn = ArchiveScanner.decodePair("", (short) (MersenneTwister.nextInt() ^ 0x168d),
                    (short) (MersenneTwister.nextInt() ^ 0x77a1));
            // Holds whichever step fails first; Java's definite-assignment rules ensure it is set
            // on every path that reaches the rethrow.
            Throwable error;
            failed: {
                int _cursorIndexOfId;
                try {
                    _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, idColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int nameSeed = StateRegisters.computeSeed();
                // 0xffffef55 is the complement of 0x10aa, so the key is nameSeed ^ 0x10aa, cut to
                // 16 bits.
                String nameColumn = CipherStreamLoader.decodeLabel("", (short) ((~nameSeed | 0xffffef55) & (nameSeed | 0x10aa)));
                int _cursorIndexOfName;
                try {
                    _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, nameColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short labelBase = (short) (StateRegisters.computeSeed() ^ 0x5320);
                int labelSeed = StateRegisters.computeSeed();
                short labelStep = (short) (~labelSeed & 0x5e48 | ~0x5e48 & labelSeed);
                int[] labelCodes = new int[14];
                StringCursor labelCursor = new StringCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int code = labelCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    // * binds tighter than ^, so sum = (position * labelStep) ^ labelBase before
                    // offset is added. With position 2, step 3 and base 5 this is 6 ^ 5 = 3, then
                    // 3 + offset.
                    int sum = labelLength * labelStep ^ labelBase;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = next;
                    }
                    labelCodes[labelLength] = set.toChar(sum);
                    labelLength = (labelLength | 1) + (labelLength & 1);
                }
                String labelColumn = new String(labelCodes, 0, labelLength);
                int _cursorIndexOfLabel;
                try {
                    _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, labelColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int typeSeed = RandomState.nextInt();
                short typeBase = (short) ((~typeSeed | 0x2d74) & (typeSeed | 0xffffd28b));
                int typeStepSeed = RandomState.nextInt();
                short typeStep = (short) (~typeStepSeed & ~0x7866 | 0x7866 & typeStepSeed);
                int[] typeCodes = new int[23];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int code = typeCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[typeLength % keys.length];
                    int doubled = typeBase + typeBase;
                    int product = typeLength * typeStep;
                    // Both keys are XNOR forms: base with 0x2d74 and step with 0x7866. sum = 2 *
                    // typeBase + position * typeStep, and the character comes from (key XOR sum) +
                    // offset.
                    int sum = (doubled & product) + (doubled | product);
                    int mask = (key | sum) & (~key | ~sum);
                    typeCodes[typeLength] = set.toChar((mask & offset) + (mask | offset));
                    typeLength++;
                }
                String typeColumn = new String(typeCodes, 0, typeLength);
                int _cursorIndexOfType;
                try {
                    _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, typeColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int electronicSeed = EntropySource.nextSecureInt();
                short electronicKey = (short) ((~electronicSeed | 0x5427) & (electronicSeed | 0xffffabd8));
                int[] electronicCodes = new int[23];
                StringCursor electronicCursor = new StringCursor("");
                int electronicLength = 0;
                while (electronicCursor.hasNext()) {
                    int code = electronicCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    int doubled = electronicKey + electronicKey;
                    // electronicKey is seed XNOR 0x5427. sum = 2 * electronicKey + position, and
                    // the loop adds offset. The store uses electronicLength before the carry loop
                    // increments it.
                    int sum = (doubled & electronicLength) + (doubled | electronicLength);
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = next;
                    }
                    int carry = 1;
                    electronicCodes[electronicLength] = set.toChar(sum);
                    while (carry != 0) {
                        int next = electronicLength ^ carry;
                        carry = (carry & electronicLength) << 1;
                        electronicLength = next;
                    }
                }
                String electronicColumn = new String(electronicCodes, 0, electronicLength);
                int _cursorIndexOfElectronicManufacturer;
                try {
                    _cursorIndexOfElectronicManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, electronicColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short modelKey = (short) (StateRegisters.computeSeed() ^ 0x39bd);
                int[] modelCodes = new int[23];
                StringCursor modelCursor = new StringCursor("");
                int modelLength = 0;
                while (modelCursor.hasNext()) {
                    int code = modelCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[modelLength % keys.length];
                    int doubled = modelKey + modelKey;
                    // base = 2 * modelKey + position, and the character comes from (key XOR base)
                    // + offset, where modelKey is a seed's low 16 bits XOR 0x39bd.
                    int base = (doubled & modelLength) + (doubled | modelLength);
                    int sum = (key | base) & (~key | ~base);
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    modelCodes[modelLength] = set.toChar(sum);
                    modelLength = (modelLength | 1) + (modelLength & 1);
                }
                String modelColumn = new String(modelCodes, 0, modelLength);
                int _cursorIndexOfModel;
                try {
                    _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, modelColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short manufacturerBase = (short) (SeedTable.getCachedInt() ^ 0x60ea);
                int manufacturerSeed = SeedTable.getCachedInt();
                short manufacturerStep = (short) (~manufacturerSeed & 0x68dd | ~0x68dd & manufacturerSeed);
                int[] manufacturerCodes = new int[19];
                StringCursor manufacturerCursor = new StringCursor("");
                int manufacturerLength = 0;
                while (manufacturerCursor.hasNext()) {
                    int code = manufacturerCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[manufacturerLength % keys.length];
                    int product = manufacturerLength * manufacturerStep;
                    // sum = position * manufacturerStep + manufacturerBase, and the character
                    // comes from offset - (key XOR sum). The array has room for 19 code points.
                    int sum = (product & manufacturerBase) + (product | manufacturerBase);
                    manufacturerCodes[manufacturerLength] = set.toChar(offset - (~key & sum | ~sum & key));
                    int carry = 1;
                    while (carry != 0) {
                        int next = manufacturerLength ^ carry;
                        carry = (carry & manufacturerLength) << 1;
                        manufacturerLength = next;
                    }
                }
                String manufacturerColumn = new String(manufacturerCodes, 0, manufacturerLength);
                int _cursorIndexOfManufacturer;
                try {
                    _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, manufacturerColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short connectionKey = (short) (MersenneTwister.nextInt() ^ 0x1551);
                int[] connectionCodes = new int[12];
                StringCursor connectionCursor = new StringCursor("");
                int connectionLength = 0;
                while (connectionCursor.hasNext()) {
                    int code = connectionCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    int doubled = connectionKey + connectionKey;
                    // tripled = 3 * connectionKey, so the character comes from 3 * key + position
                    // + offset. With key 1, position 2 and offset 7 that is 3 + 2 + 7 = 12.
                    int tripled = (doubled & connectionKey) + (doubled | connectionKey);
                    int sum = (tripled & connectionLength) + (tripled | connectionLength);
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = next;
                    }
                    connectionCodes[connectionLength] = set.toChar(sum);
                    connectionLength++;
                }
                String connectionColumn = new String(connectionCodes, 0, connectionLength);
                int _cursorIndexOfConnectionState;
                try {
                    _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, connectionColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int friendlySeed = SeedTable.getCachedInt();
                short friendlyKey = (short) (~friendlySeed & 0x187e | ~0x187e & friendlySeed);
                short friendlyShift = (short) (SeedTable.getCachedInt() ^ 0x7e52);
                int[] friendlyCodes = new int[17];
                StringCursor friendlyCursor = new StringCursor("");
                int friendlyLength = 0;
                while (friendlyCursor.hasNext()) {
                    int code = friendlyCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    // The character comes from offset - (friendlyKey + position) - friendlyShift.
                    // friendlyKey is seed ^ 0x187e and friendlyShift is a second seed ^ 0x7e52,
                    // each cut to 16 bits.
                    friendlyCodes[friendlyLength] = set.toChar(set.offsetOf(code) - (friendlyKey + friendlyLength) - friendlyShift);
                    friendlyLength = (friendlyLength | 1) + (friendlyLength & 1);
                }
                String friendlyColumn = new String(friendlyCodes, 0, friendlyLength);
                int _cursorIndexOfFriendlyName;
                try {
                    _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, friendlyColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int insertedSeed = EntropySource.nextSecureInt();
                // The key is insertedSeed XNOR 0x6cfb, cut to 16 bits.
                String insertedColumn = KeyTable.decode("",
                        (short) (~insertedSeed & ~0x6cfb | 0x6cfb & insertedSeed));
                int _cursorIndexOfInserted;
                try {
                    _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, insertedColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int penColorSeed = RandomSource2.nextInt2();
                short penColorKey = (short) (~penColorSeed & 0x79a3 | ~0x79a3 & penColorSeed);
                short penColorStep = (short) (RandomSource2.nextInt2() ^ 0x3594);
                int[] penColorCodes = new int[19];
                StringCursor penColorCursor = new StringCursor("");
                int penColorLength = 0;
                while (penColorCursor.hasNext()) {
                    int code = penColorCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    // * binds first, so the character comes from offset - ((position *
                    // penColorStep) ^ penColorKey). With position 2, step 3, key 5 and offset 10
                    // this is 10 - (6 ^ 5) = 7.
                    penColorCodes[penColorLength] = set.toChar(set.offsetOf(code) - (penColorLength * penColorStep ^ penColorKey));
                    penColorLength++;
                }
                String penColorColumn = new String(penColorCodes, 0, penColorLength);
                int _cursorIndexOfPenColor;
                try {
                    _cursorIndexOfPenColor = CursorUtil.getColumnIndexOrThrow(_cursor, penColorColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int stepsSeed = StateRegisters.computeSeed();
                // The key is stepsSeed ^ 0x231e, cut to 16 bits.
                String stepsColumn = CipherUtils.decode("",
                        (short) (~stepsSeed & 0x231e | ~0x231e & stepsSeed));
                int _cursorIndexOfStepsTaken;
                try {
                    _cursorIndexOfStepsTaken = CursorUtil.getColumnIndexOrThrow(_cursor, stepsColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int appTuiSeed = MersenneTwister.nextInt();
                // 0xffffcf0e is the complement of 0x30f1, so the key is appTuiSeed ^ 0x30f1.
                String appTuiColumn = SdkUtils.decodeTag("",
                        (short) ((~appTuiSeed | 0xffffcf0e) & (appTuiSeed | 0x30f1)));
                int _cursorIndexOfAppTui;
                try {
                    _cursorIndexOfAppTui = CursorUtil.getColumnIndexOrThrow(_cursor, appTuiColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                short ipAddressBase = (short) (RandomSource.nextInt() ^ 0x2d42);
                int ipAddressSeed = RandomSource.nextInt();
                short ipAddressShift = (short) (~ipAddressSeed & 0x13d8 | ~0x13d8 & ipAddressSeed);
                int[] ipAddressCodes = new int[13];
                StringCursor ipAddressCursor = new StringCursor("");
                int ipAddressLength = 0;
                while (ipAddressCursor.hasNext()) {
                    int code = ipAddressCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    int base = ipAddressBase + ipAddressLength;
                    // (base & offset) + (base | offset) is base + offset, so the character comes
                    // from ipAddressBase + position + offset - ipAddressShift.
                    ipAddressCodes[ipAddressLength] = set.toChar((base & offset) + (base | offset) - ipAddressShift);
                    int carry = 1;
                    while (carry != 0) {
                        int next = ipAddressLength ^ carry;
                        carry = (carry & ipAddressLength) << 1;
                        ipAddressLength = next;
                    }
                }
                String ipAddressColumn = new String(ipAddressCodes, 0, ipAddressLength);
                int _cursorIndexOfIpAddress;
                try {
                    _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, ipAddressColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int longIdentifierSeed = ValueCache.currentValue();
                short longIdentifierKey = (short) (~longIdentifierSeed & 0xcc | ~0xcc & longIdentifierSeed);
                int[] longIdentifierCodes = new int[23];
                StringCursor longIdentifierCursor = new StringCursor("");
                int longIdentifierLength = 0;
                while (longIdentifierCursor.hasNext()) {
                    int code = longIdentifierCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    int addend = longIdentifierKey;
                    int sum = addend;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // sum is 2 * longIdentifierKey from the loop above, so total starts at 3 * key
                    // and the next loop adds position. The character comes from offset - total;
                    // with key 1, position 2 and offset 10 it is 10 - 5 = 5.
                    int total = (sum & longIdentifierKey) + (sum | longIdentifierKey);
                    int index = longIdentifierLength;
                    while (index != 0) {
                        int next = total ^ index;
                        index = (total & index) << 1;
                        total = next;
                    }
                    longIdentifierCodes[longIdentifierLength] = set.toChar(offset - total);
                    longIdentifierLength++;
                }
                String longIdentifierColumn = new String(longIdentifierCodes, 0, longIdentifierLength);
                int _cursorIndexOfLongIdentifier;
                try {
                    _cursorIndexOfLongIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, longIdentifierColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int deviceLampSeed = EntropySource.nextSecureInt();
                // The key is deviceLampSeed XNOR 0x5f81, since 0xffffa07e is the complement of
                // 0x5f81.
                String deviceLampColumn = KeyTable.translate("", (short) ((~deviceLampSeed | 0x5f81) & (deviceLampSeed | 0xffffa07e)));
                int _cursorIndexOfDeviceLamp;
                try {
                    _cursorIndexOfDeviceLamp = CursorUtil.getColumnIndexOrThrow(_cursor, deviceLampColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int hardwareIdSeed = RandomSource.nextInt();
                short hardwareIdBase = (short) ((~hardwareIdSeed | 0xffffc7a1) & (hardwareIdSeed | 0x385e));
                int hardwareIdShiftSeed = RandomSource.nextInt();
                short hardwareIdShift = (short) ((~hardwareIdShiftSeed | 0xffffb84c) & (hardwareIdShiftSeed | 0x47b3));
                int[] hardwareIdCodes = new int[34];
                StringCursor hardwareIdCursor = new StringCursor("");
                int hardwareIdLength = 0;
                while (hardwareIdCursor.hasNext()) {
                    int code = hardwareIdCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    // The base is seed ^ 0x385e and the shift is seed ^ 0x47b3. value = base +
                    // position + offset, and the character comes from value + shift.
                    int value = hardwareIdBase + hardwareIdLength + set.offsetOf(code);
                    hardwareIdCodes[hardwareIdLength] = set.toChar((value & hardwareIdShift) + (value | hardwareIdShift));
                    hardwareIdLength = (hardwareIdLength | 1) + (hardwareIdLength & 1);
                }
                String hardwareIdColumn = new String(hardwareIdCodes, 0, hardwareIdLength);
                int _cursorIndexOfHardwareId;
                try {
                    _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, hardwareIdColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int imeiSeed = EntropySource.nextSecureInt();
                short imeiKey = (short) (~imeiSeed & ~0x63b8 | 0x63b8 & imeiSeed);
                int[] imeiCodes = new int[10];
                StringCursor imeiCursor = new StringCursor("");
                int imeiLength = 0;
                while (imeiCursor.hasNext()) {
                    int code = imeiCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    int offset = set.offsetOf(code);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[imeiLength % keys.length];
                    int base = imeiKey + imeiLength;
                    // The character comes from offset - (key XOR (imeiKey + position)), with
                    // imeiKey = seed XNOR 0x63b8 and key taken cyclically from KEYS.
                    imeiCodes[imeiLength] = set.toChar(offset - (~key & base | ~base & key));
                    int carry = 1;
                    while (carry != 0) {
                        int next = imeiLength ^ carry;
                        carry = (carry & imeiLength) << 1;
                        imeiLength = next;
                    }
                }
                String imeiColumn = new String(imeiCodes, 0, imeiLength);
                int _cursorIndexOfImei;
                try {
                    _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, imeiColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                int guidSeed = RandomSource.nextInt();
                short guidBase = (short) (~guidSeed & 0x5830 | ~0x5830 & guidSeed);
                int guidShiftSeed = RandomSource.nextInt();
                short guidShift = (short) (~guidShiftSeed & 0x2d32 | ~0x2d32 & guidShiftSeed);
                int[] guidCodes = new int[9];
                StringCursor guidCursor = new StringCursor("");
                int guidLength = 0;
                while (guidCursor.hasNext()) {
                    int code = guidCursor.next();
                    CharacterSet set = CharacterSet.forValue(code);
                    // value = offset - (guidBase + position), and the character comes from value +
                    // guidShift. The base and shift are seeds XOR 0x5830 and 0x2d32.
                    int value = set.offsetOf(code) - (guidBase + guidLength);
                    guidCodes[guidLength] = set.toChar((value & guidShift) + (value | guidShift));
                    guidLength = (guidLength & 1) + (guidLength | 1);
                }
                String guidColumn = new String(guidCodes, 0, guidLength);
                int _cursorIndexOfGuid;
                try {
                    _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, guidColumn);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                // The key is a MersenneTwister draw's low 16 bits XOR 0x2de5. This lookup happens
                // inside the following try, like the matching one in queryEntities.
                String deviceTypeColumn = CipherStreamLoader.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 0x2de5));
                List<PenSettingsEntity> _result;
                try {
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, deviceTypeColumn);
                    _result = new ArrayList<PenSettingsEntity>(_cursor.getCount());
                    // The row mapping matches queryEntities field for field, including the
                    // unchecked reads of manufacturer, ipAddress, longIdentifier and hardwareId.
                    while (_cursor.moveToNext()) {
                        final PenSettingsEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpElectronicManufacturer;
                        if (_cursor.isNull(_cursorIndexOfElectronicManufacturer)) {
                            _tmpElectronicManufacturer = null;
                        } else {
                            _tmpElectronicManufacturer = _cursor.getString(_cursorIndexOfElectronicManufacturer);
                        }
                        final String _tmpModel;
                        if (_cursor.isNull(_cursorIndexOfModel)) {
                            _tmpModel = null;
                        } else {
                            _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        }
                        final PenManufacturer _tmpManufacturer;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfManufacturer);
                        _tmpManufacturer = PenSettingsDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(dao, _tmp);
                        final String _tmpConnectionState;
                        if (_cursor.isNull(_cursorIndexOfConnectionState)) {
                            _tmpConnectionState = null;
                        } else {
                            _tmpConnectionState = _cursor.getString(_cursorIndexOfConnectionState);
                        }
                        final String _tmpFriendlyName;
                        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
                            _tmpFriendlyName = null;
                        } else {
                            _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
                        }
                        final Boolean _tmpInserted;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfInserted)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfInserted);
                        }
                        if (_tmp_1 == null) {
                            _tmpInserted = null;
                        } else {
                            // NULL stays null and any non-zero integer becomes true, as in
                            // queryEntities.
                            _tmpInserted = _tmp_1 != 0;
                        }
                        final Double _tmpPenColor;
                        if (_cursor.isNull(_cursorIndexOfPenColor)) {
                            _tmpPenColor = null;
                        } else {
                            _tmpPenColor = _cursor.getDouble(_cursorIndexOfPenColor);
                        }
                        final Integer _tmpStepsTaken;
                        if (_cursor.isNull(_cursorIndexOfStepsTaken)) {
                            _tmpStepsTaken = null;
                        } else {
                            _tmpStepsTaken = _cursor.getInt(_cursorIndexOfStepsTaken);
                        }
                        final String _tmpAppTui;
                        if (_cursor.isNull(_cursorIndexOfAppTui)) {
                            _tmpAppTui = null;
                        } else {
                            _tmpAppTui = _cursor.getString(_cursorIndexOfAppTui);
                        }
                        final long _tmpIpAddress;
                        _tmpIpAddress = _cursor.getLong(_cursorIndexOfIpAddress);
                        final boolean _tmpLongIdentifier;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfLongIdentifier);
                        _tmpLongIdentifier = _tmp_2 != 0;
                        final Long _tmpDeviceLamp;
                        if (_cursor.isNull(_cursorIndexOfDeviceLamp)) {
                            _tmpDeviceLamp = null;
                        } else {
                            _tmpDeviceLamp = _cursor.getLong(_cursorIndexOfDeviceLamp);
                        }
                        final boolean _tmpHardwareId;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHardwareId);
                        _tmpHardwareId = _tmp_3 != 0;
                        final String _tmpImei;
                        if (_cursor.isNull(_cursorIndexOfImei)) {
                            _tmpImei = null;
                        } else {
                            _tmpImei = _cursor.getString(_cursorIndexOfImei);
                        }
                        final String _tmpGuid;
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        }
                        final Integer _tmpDeviceType;
                        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                            _tmpDeviceType = null;
                        } else {
                            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                        }
                        final InsulinActionType _tmpCaloriesBurned;
                        _tmpCaloriesBurned = PenSettingsDao_Impl._$$Nest$fget__roomTypeConverter(dao).toInsulinType(_tmpDeviceType);
                        // Argument order must match PenSettingsEntity's constructor, and it is
                        // identical to the call in queryEntities.
                        _item = new PenSettingsEntity(_tmpId,_tmpName,_tmpLabel,_tmpType,_tmpElectronicManufacturer,_tmpModel,_tmpManufacturer,_tmpConnectionState,_tmpFriendlyName,_tmpInserted,_tmpPenColor,_tmpStepsTaken,_tmpAppTui,_tmpIpAddress,_tmpLongIdentifier,_tmpDeviceLamp,_tmpHardwareId,_tmpImei,_tmpGuid,_tmpCaloriesBurned);
                        _result.add(_item);
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // Close the cursor, then release the statement, then return, in the same order as
                // queryEntities.
                _cursor.close();
                statement.release();
                return _result;
            }
            _cursor.close();
            statement.release();
            throw error;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping it, which also covers the
            // ArithmeticException a zero divisor would raise in the selector check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public route into dispatch for a caller-chosen selector. It returns the mapped list, or null
     * when the selector fails the check.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * At each throw site T is inferred as RuntimeException, so callers need no throws clause,
     * while the erased cast lets the original Throwable, checked or not, propagate unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
     * the path end; the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
