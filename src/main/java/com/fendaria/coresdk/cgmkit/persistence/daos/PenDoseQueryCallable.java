/*
 * Loads pen dose rows from a Room query into a list of PenDoseEntity objects, doing the whole read
 * inside a transaction on the DAO's database. call and invoke both go through dispatch, which runs
 * the read only when its code, taken modulo a divisor mixed from a ValueCache value, leaves 328,
 * and returns null otherwise; queryList runs an equivalent read with no such gate. Each read path
 * first builds forty column names from key-driven character transforms, resolves each name to a
 * cursor index once, then walks the cursor row by row. Nullable columns, integer-stored booleans
 * and enum columns go through the DAO's converters before each entity is built. Both paths close
 * the cursor and release the statement before ending the transaction, so one instance serves one
 * completed read.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.StateGenerator;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Pairs a DAO with a prepared statement and turns them into a list of entities on demand; the
 * statement stays owned by this object until a read path releases it in its finally block.
 */
public class PenDoseQueryCallable implements Callable {
    /**
     * The query both read paths pass to DBUtil.query; after one path has finished, its release
     * call has already handed it back to Room, so a second read through the same instance should
     * not be attempted.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Reached only through PenDoseDao_Impl's static helpers: getDb for the database and its
     * transaction, the enum converters for text columns, and getRoomTypeConverter for the insulin
     * type column.
     */
    public final PenDoseDao_Impl dao;

    /**
     * Stores both references as given; nothing touches the database until call, invoke or
     * queryList runs.
     */
    public PenDoseQueryCallable(PenDoseDao_Impl impl, RoomSQLiteQuery query) {
        this.dao = impl;
        this.statement = query;
    }

    /**
     * Callable entry point that forwards the fixed code 256689 to dispatch, so whether it returns
     * a list or null depends on the ValueCache value dispatch reads when it builds its divisor.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(256689);
    }

    /**
     * Reads every row of the statement's result inside one transaction and returns the entities in
     * cursor order; an empty result gives an empty list. setTransactionSuccessful runs only after
     * the last entity is built, so if any name lookup, column read or conversion throws,
     * endTransaction in the outer finally runs without it and SQLite rolls the transaction back.
     */
    @NonNull
    public List<PenDoseEntity> queryList() {
        // The transaction opens before the query runs so the query, the column lookups and the row
        // conversion all happen inside it; the outer finally closes it on every path, including
        // early exceptions.
        PenDoseDao_Impl.getDb(dao).beginTransaction();
        try {
            // The false argument asks DBUtil.query not to copy the cursor into memory and null
            // passes no cancellation signal, so the live cursor must stay open while rows are read
            // and is closed only in the inner finally.
            Cursor cursor = DBUtil.query(PenDoseDao_Impl.getDb(dao), statement, false, null);
            try {
                // Column names are decoded at runtime.
                int seed1 = ValueCache.getValue();
                // The first key is seed1 XOR 0x5c6, because ~a & K | ~K & a sets exactly the bits
                // where a and K differ; the second is a fresh ValueCache value XOR 0x3007, and
                // both are cut to their low 16 bits by the short cast.
                String columnName1 = ArchiveScanner.decodeString("", (short) (~seed1 & 0x5c6 | ~0x5c6 & seed1),
                        (short) (ValueCache.getValue() ^ 0x3007));
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                // column of that name, so a name that comes out wrong fails here, before any row
                // is read, and the open transaction is then rolled back.
                int columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);

                int seed2 = StateGenerator.nextInt();
                // ~a & ~K | K & a keeps a bit as 1 exactly where seed2 and 0x1d2 agree, which is
                // the complement of their XOR; the short cast then keeps only the low 16 bits, so
                // a set top bit makes the key negative once promoted to int.
                short key2 = (short) (~seed2 & ~0x1d2 | 0x1d2 & seed2);
                // The buffer holds at most 14 code points and the loop writes one per source
                // character, so a longer source would throw ArrayIndexOutOfBoundsException.
                int[] codes2 = new int[14];
                StringCursor reader2 = new StringCursor("");
                int length2 = 0;
                // Each source character is mapped to a number by the CharacterSet that
                // forCodePoint picks for it, shifted by its position XOR key2, mapped back and
                // stored at that same position.
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int mixed = ~length2 & key2 | ~key2 & length2;
                    // (m & d) + (m | d) equals m + d, so this stores toCodePoint(decoded +
                    // (position XOR key2)); with key2 = 6, position 3 and a decoded value of 100
                    // it stores toCodePoint(100 + 5) = toCodePoint(105).
                    codes2[length2] = charset.toCodePoint((mixed & decoded) + (mixed | decoded));
                    int increment = 1;
                    // Adds 1 to length2 without the + operator: XOR gives the sum bits, AND
                    // shifted left gives the carry, and the loop repeats until no carry is left;
                    // from 3 it goes to 2 with carry 2, then to 0 with carry 4, then to 4.
                    while (increment != 0) {
                        int next = length2 ^ increment;
                        increment = (length2 & increment) << 1;
                        length2 = next;
                    }
                }
                // new String(int[], offset, count) reads the entries as Unicode code points, so
                // only the first length2 entries count, and an entry that is not a valid code
                // point makes it throw IllegalArgumentException.
                String columnName2 = new String(codes2, 0, length2);
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);

                // Two RandomSource2 calls run in this order: the first, XOR 0x6646, becomes the
                // first key and the second, XOR 0x6970, the second; swapping the calls would swap
                // which value feeds which key.
                int seed3 = RandomSource2.nextInt2();
                String columnName3 = ReflectiveDispatcher.decodeString("",
                        (short) (~seed3 & 0x6646 | ~0x6646 & seed3), (short) (RandomSource2.nextInt2() ^ 0x6970));
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);

                int seed4 = RandomSource2.nextInt2();
                int seed4b = RandomSource2.nextInt2();
                // 0xffff9737 is the complement of 0x68c8, so (~a | ~K) & (a | K) is a XOR 0x68c8;
                // the second key is seed4b XOR 0x628b, both cut to 16 bits.
                String columnName4 = EnvironmentChecker.decodeString("",
                        (short) ((~seed4 | 0xffff9737) & (seed4 | 0x68c8)), (short) (~seed4b & 0x628b | ~0x628b & seed4b));
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);

                // This decoder takes a single key, the cached RandomSource value XOR 0xc2 cut to
                // 16 bits.
                String columnName5 = DiagnosticHelper.decodeString("",
                        (short) (RandomSource.getCachedInt() ^ 0xc2));
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);

                int seed6 = ValueCache.getValue();
                // The only key is seed6 XOR 0x152c, in the same exclusive-or form used above.
                String columnName6 = PayloadLoader.decodeString("",
                        (short) (~seed6 & 0x152c | ~0x152c & seed6));
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);

                short key7 = (short) (RandomSource.getCachedInt() ^ 0x5ca7);
                int seed7 = RandomSource.getCachedInt();
                // 0xffffd20c is the complement of 0x2df3, so the second key is seed7 XOR 0x2df3;
                // the first is a separate RandomSource value XOR 0x5ca7.
                String columnName7 = CryptoUtils.decodeString("", key7,
                        (short) ((~seed7 | 0xffffd20c) & (seed7 | 0x2df3)));
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);

                // The upper 16 bits of the MersenneTwister value drop out in the short cast, so
                // only its low half, XOR 0x3b44, shapes this key.
                short key8 = (short) (MersenneTwister.nextInt() ^ 0x3b44);
                int[] codes8 = new int[19];
                StringCursor reader8 = new StringCursor("");
                int length8 = 0;
                while (reader8.hasNext()) {
                    int ch = reader8.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    // Starts from three times the key; the carry loop below then adds the position
                    // and the next loop adds the character's number, both as bitwise additions.
                    int sum = key8 + key8 + key8;
                    int carry = length8;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (decoded != 0) {
                        int next = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = next;
                    }
                    // The stored value is 3 * key8 + position + decoded; with key8 = 2, position 1
                    // and decoded 50 that is 6 + 1 + 50 = 57.
                    codes8[length8] = charset.toCodePoint(sum);
                    // (n | 1) + (n & 1) equals n + 1: for n = 2 it is 3 + 0 = 3, and for n = 3 it
                    // is 3 + 1 = 4.
                    length8 = (length8 | 1) + (length8 & 1);
                }
                String columnName8 = new String(codes8, 0, length8);
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);

                int seed9 = RandomSource.getCachedInt();
                // 0xffff96a6 is the complement of 0x6959, so key9 is seed9 XOR 0x6959; step9 on
                // the next line is a second cached value XOR 0x5e1d.
                short key9 = (short) ((~seed9 | 0xffff96a6) & (seed9 | 0x6959));
                int seed9b = RandomSource.getCachedInt();
                short step9 = (short) (~seed9b & 0x5e1d | ~0x5e1d & seed9b);
                int[] codes9 = new int[12];
                StringCursor reader9 = new StringCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int ch = reader9.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    // Subtracts both the key plus the position and the step: with key9 = 4, step9
                    // = 1, position 2 and decoded 80 the stored value is toCodePoint(80 - 6 - 1) =
                    // toCodePoint(73).
                    codes9[length9] = charset.toCodePoint(charset.toInt(ch) - ((key9 & length9) + (key9 | length9)) - step9);
                    length9 = (length9 | 1) + (length9 & 1);
                }
                String columnName9 = new String(codes9, 0, length9);
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);

                int seed10 = MersenneTwister.nextInt();
                // 0xffff8aa5 is the complement of 0x755a, so the single key is seed10 XOR 0x755a.
                String columnName10 = KeyTable.decodeString("", (short) ((~seed10 | 0xffff8aa5) & (seed10 | 0x755a)));
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);

                short key11 = (short) (MersenneTwister.nextInt() ^ 0x1cab);
                int seed11 = MersenneTwister.nextInt();
                // Two MersenneTwister values feed this call in order: the first XOR 0x1cab and the
                // second XOR 0x24fc.
                String columnName11 = SdkUtils.decodeString("", key11,
                        (short) (~seed11 & 0x24fc | ~0x24fc & seed11));
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);

                String columnName12 = CipherUtils.decodeString("",
                        (short) (SeedTable.getCachedInt() ^ 0x3f14));
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);

                int seed13 = MersenneTwister.nextInt();
                // 0xffffcf2c is the complement of 0x30d3, so key13 is seed13 XOR 0x30d3.
                short key13 = (short) ((~seed13 | 0xffffcf2c) & (seed13 | 0x30d3));
                int[] codes13 = new int[9];
                StringCursor reader13 = new StringCursor("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int ch = reader13.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    // Adds key, position and character number directly; with key13 = 10, position
                    // 4 and decoded 60 the stored value is toCodePoint(74).
                    codes13[length13] = charset.toCodePoint(key13 + length13 + charset.toInt(ch));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length13 ^ increment;
                        increment = (increment & length13) << 1;
                        length13 = next;
                    }
                }
                String columnName13 = new String(codes13, 0, length13);
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);

                int seed14 = EntropySource.nextSecureInt();
                // key14 is the complement of seed14 XOR 0x6282; step14 takes only the low 16 bits
                // of the second value XOR 0xffffbe93, which is the low half XOR 0xbe93.
                short key14 = (short) (~seed14 & ~0x6282 | 0x6282 & seed14);
                short step14 = (short) (EntropySource.nextSecureInt() ^ 0xffffbe93);
                int[] codes14 = new int[19];
                StringCursor reader14 = new StringCursor("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int ch = reader14.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    // The starting sum is key14 + position, written as (a & b) + (a | b); the loop
                    // below adds the character's number to it.
                    int sum = (key14 & length14) + (key14 | length14);
                    while (decoded != 0) {
                        int next = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = next;
                    }
                    // The step is subtracted last, giving key14 + position + decoded - step14;
                    // with 3, 2, 50 and 5 that is 50.
                    codes14[length14] = charset.toCodePoint(sum - step14);
                    length14++;
                }
                String columnName14 = new String(codes14, 0, length14);
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);

                int seed15 = SeedTable.getCachedInt();
                // key15 is seed15 XOR 0x2df5.
                short key15 = (short) (~seed15 & 0x2df5 | ~0x2df5 & seed15);
                int[] codes15 = new int[20];
                StringCursor reader15 = new StringCursor("");
                int length15 = 0;
                while (reader15.hasNext()) {
                    int ch = reader15.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int doubled = key15 + key15;
                    // doubled holds 2 * key15, and adding key15 again through (a & b) + (a | b)
                    // gives 3 * key15 before the position is added in the carry loop.
                    int sum = (doubled & key15) + (doubled | key15);
                    int carry = length15;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Subtracts 3 * key15 + position from the character's number; with key15 = 2,
                    // position 1 and decoded 90 the stored value is toCodePoint(83).
                    codes15[length15] = charset.toCodePoint(decoded - sum);
                    length15 = (length15 & 1) + (length15 | 1);
                }
                String columnName15 = new String(codes15, 0, length15);
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);

                int seed16 = EntropySource.nextSecureInt();
                // key16 is the complement of seed16 XOR 0x5e32.
                short key16 = (short) (~seed16 & ~0x5e32 | 0x5e32 & seed16);
                int[] codes16 = new int[9];
                StringCursor reader16 = new StringCursor("");
                int length16 = 0;
                while (reader16.hasNext()) {
                    int ch = reader16.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int doubled = key16 + key16;
                    // Subtracts 2 * key16 + position, the inner (a & b) + (a | b) being an
                    // ordinary sum; with key16 = 5, position 2 and decoded 70 the stored value is
                    // toCodePoint(58).
                    codes16[length16] = charset.toCodePoint(decoded - ((doubled & length16) + (doubled | length16)));
                    length16 = (length16 & 1) + (length16 | 1);
                }
                String columnName16 = new String(codes16, 0, length16);
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);

                // Both the key and the step come from successive RandomSource2 calls, XOR 0x42e8
                // and 0x5605, so the order of the two calls fixes which is which.
                short key17 = (short) (RandomSource2.nextInt2() ^ 0x42e8);
                short step17 = (short) (RandomSource2.nextInt2() ^ 0x5605);
                int[] codes17 = new int[14];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int ch = reader17.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    // Sums key17 + position + the character's number in one expression; the loop
                    // below then adds step17 bit by bit.
                    int sum = (key17 & length17) + (key17 | length17) + charset.toInt(ch);
                    int carry = step17;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // The stored value is key17 + position + decoded + step17; with 1, 3, 40 and 2
                    // that is 46.
                    codes17[length17] = charset.toCodePoint(sum);
                    length17 = (length17 | 1) + (length17 & 1);
                }
                String columnName17 = new String(codes17, 0, length17);
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);

                short key18 = (short) (RandomSource.getCachedInt() ^ 0x293d);
                int[] codes18 = new int[8];
                StringCursor reader18 = new StringCursor("");
                int length18 = 0;
                while (reader18.hasNext()) {
                    int ch = reader18.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    // KeyTable.TABLE supplies a per-position key that repeats with the table
                    // length, so position 5 of a three-entry table uses entry 2; an empty table
                    // would make the % below throw ArithmeticException.
                    short[] table = KeyTable.TABLE;
                    short tableKey = table[length18 % table.length];
                    int offset = (key18 & length18) + (key18 | length18);
                    // (t | o) & (~t | ~o) is t XOR o, so the character's number is reduced by
                    // tableKey XOR (key18 + position); with tableKey 3, key18 1, position 1 and
                    // decoded 60 that is 60 - (3 ^ 2) = 59.
                    codes18[length18] = charset.toCodePoint(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
                    length18++;
                }
                String columnName18 = new String(codes18, 0, length18);
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);

                short key19 = (short) (RandomSource.getCachedInt() ^ 0xe26);
                int seed19 = RandomSource.getCachedInt();
                // 0xfffff7c9 is the complement of 0x836, so the second key is seed19 XOR 0x836;
                // the first is a separate cached value XOR 0xe26.
                String columnName19 = ArchiveScanner.decodeString("", key19, (short) ((~seed19 | 0xfffff7c9) & (seed19 | 0x836)));
                int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);

                String columnName20 = CipherStreamLoader.decodeString("",
                        (short) (MersenneTwister.nextInt() ^ 0x252));
                int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);

                int seed21 = StateGenerator.nextInt();
                // With K = 0x3861, (~a | K) & (a | ~K) keeps a where K has a 1 and flips a where K
                // has a 0, which is the complement of a XOR K.
                short key21 = (short) ((~seed21 | 0x3861) & (seed21 | 0xffffc79e));
                short step21 = (short) (StateGenerator.nextInt() ^ 0xffffc98a);
                int[] codes21 = new int[31];
                StringCursor reader21 = new StringCursor("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int ch = reader21.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    // position is at most 30 for this 31-entry buffer and step21 is a short, so
                    // the product stays within about plus or minus 983040 and cannot overflow an
                    // int.
                    int product = length21 * step21;
                    int mixed = ~product & key21 | ~key21 & product;
                    // Stores toCodePoint(decoded + ((position * step21) XOR key21)); with step21 =
                    // 2, key21 = 1, position 3 and decoded 50 that is 50 + (6 ^ 1) = 57.
                    codes21[length21] = charset.toCodePoint((mixed & decoded) + (mixed | decoded));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length21 ^ increment;
                        increment = (increment & length21) << 1;
                        length21 = next;
                    }
                }
                String columnName21 = new String(codes21, 0, length21);
                int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);

                short key22 = (short) (RandomSource2.nextInt2() ^ 0x3436);
                int seed22 = RandomSource2.nextInt2();
                String columnName22 = EnvironmentChecker.decodeString("",
                        key22, (short) (~seed22 & 0x4052 | ~0x4052 & seed22));
                int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);

                int seed23 = StateGenerator.nextInt();
                // key23 is the complement of seed23 XOR 0x4c01.
                short key23 = (short) (~seed23 & ~0x4c01 | 0x4c01 & seed23);
                int[] codes23 = new int[15];
                StringCursor reader23 = new StringCursor("");
                int length23 = 0;
                while (reader23.hasNext()) {
                    int ch = reader23.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    // Adds the key twice, the position and the character's number; with key23 = 3,
                    // position 2 and decoded 60 the stored value is toCodePoint(68).
                    codes23[length23] = charset.toCodePoint(key23 + key23 + length23 + charset.toInt(ch));
                    length23++;
                }
                String columnName23 = new String(codes23, 0, length23);
                int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);

                int seed24 = RandomSource2.nextInt2();
                // key24 is seed24 XOR 0x2711.
                short key24 = (short) (~seed24 & 0x2711 | ~0x2711 & seed24);
                int[] codes24 = new int[20];
                StringCursor reader24 = new StringCursor("");
                int length24 = 0;
                while (reader24.hasNext()) {
                    int ch = reader24.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    short[] table = KeyTable.TABLE;
                    short tableKey = table[length24 % table.length];
                    int doubled = key24 + key24;
                    // + binds tighter than ^, so this is tableKey XOR (2 * key24 + position); the
                    // loop then adds the character's number, giving for tableKey 1, key24 2 and
                    // position 1 the value (1 ^ 5) + decoded = 4 + decoded.
                    int sum = tableKey ^ (doubled & length24) + (doubled | length24);
                    while (decoded != 0) {
                        int next = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = next;
                    }
                    codes24[length24] = charset.toCodePoint(sum);
                    length24 = (length24 & 1) + (length24 | 1);
                }
                String columnName24 = new String(codes24, 0, length24);
                int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);

                int seed25 = SeedTable.getCachedInt();
                String columnName25 = CryptoUtils.decodeString("",
                        (short) ((~seed25 | 0xffffc06b) & (seed25 | 0x3f94)), (short) (SeedTable.getCachedInt() ^ 0x66a3));
                int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);

                // The key comes from StateRegisters.computeSeed XOR 0x7de2.
                short key26 = (short) (StateRegisters.computeSeed() ^ 0x7de2);
                int[] codes26 = new int[9];
                StringCursor reader26 = new StringCursor("");
                int length26 = 0;
                while (reader26.hasNext()) {
                    int ch = reader26.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int sum = key26 + key26 + key26;
                    int carry = length26;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (decoded != 0) {
                        int next = sum ^ decoded;
                        decoded = (decoded & sum) << 1;
                        sum = next;
                    }
                    // As with the eighth name, the stored value is 3 * key26 + position + decoded,
                    // each addition done by a carry loop; only the seed source and buffer size
                    // differ.
                    codes26[length26] = charset.toCodePoint(sum);
                    length26++;
                }
                String columnName26 = new String(codes26, 0, length26);
                int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);

                int seed27 = ValueCache.getValue();
                // Uses DiagnosticHelper.decodeText rather than decodeString, with keys seed27 XOR
                // 0xb50 and the next ValueCache value XOR 0x16d2.
                String columnName27 = DiagnosticHelper.decodeText("",
                        (short) (~seed27 & 0xb50 | ~0xb50 & seed27), (short) (ValueCache.getValue() ^ 0x16d2));
                int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);

                int seed28 = MersenneTwister.nextInt();
                // 0xffffdff9 is the complement of 0x2006, so key28 is seed28 XOR 0x2006.
                short key28 = (short) ((~seed28 | 0xffffdff9) & (seed28 | 0x2006));
                int[] codes28 = new int[11];
                StringCursor reader28 = new StringCursor("");
                int length28 = 0;
                while (reader28.hasNext()) {
                    int ch = reader28.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int carry = length28;
                    int sum = key28;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int increment = 1;
                    // The write uses the current position, because increment is only prepared here
                    // and the counter moves in the loop after it; the value is the character's
                    // number minus key28 + position.
                    codes28[length28] = charset.toCodePoint(decoded - sum);
                    while (increment != 0) {
                        int next = length28 ^ increment;
                        increment = (increment & length28) << 1;
                        length28 = next;
                    }
                }
                String columnName28 = new String(codes28, 0, length28);
                int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);

                int seed29 = EntropySource.nextSecureInt();
                // key29 and step29 are each the complement of a secure value XOR a constant,
                // 0x1fd6 and 0x6665, taken in that call order.
                short key29 = (short) (~seed29 & ~0x1fd6 | 0x1fd6 & seed29);
                int seed29b = EntropySource.nextSecureInt();
                short step29 = (short) (~seed29b & ~0x6665 | 0x6665 & seed29b);
                int[] codes29 = new int[21];
                StringCursor reader29 = new StringCursor("");
                int length29 = 0;
                while (reader29.hasNext()) {
                    int ch = reader29.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int product = length29 * step29;
                    // The character's number is reduced by (position * step29) XOR key29; with
                    // step29 = 3, key29 = 4, position 2 and decoded 80 that is 80 - (6 ^ 4) = 78.
                    codes29[length29] = charset.toCodePoint(decoded - ((product | key29) & (~product | ~key29)));
                    length29++;
                }
                String columnName29 = new String(codes29, 0, length29);
                int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);

                int seed30 = EntropySource.nextSecureInt();
                String columnName30 = CipherUtils.decodeString("",
                        (short) (~seed30 & ~0x3602 | 0x3602 & seed30));
                int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);

                int seed31 = SeedTable.getCachedInt();
                String columnName31 = SdkUtils.decodeText("",
                        (short) ((~seed31 | 0xffffb012) & (seed31 | 0x4fed)));
                int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);

                int seed32 = RandomSource2.nextInt2();
                int seed32b = RandomSource2.nextInt2();
                // Keys are seed32 XOR 0x1af8 and seed32b XOR 0x41b2, taken from two RandomSource2
                // calls in that order.
                String columnName32 = ContextLocator.decodeString("", (short) (~seed32 & 0x1af8 | ~0x1af8 & seed32),
                        (short) (~seed32b & 0x41b2 | ~0x41b2 & seed32b));
                int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);

                int seed33 = StateGenerator.nextInt();
                // With K = 0x78a the expression is the complement of seed33 XOR 0x78a, by the same
                // rule as key21.
                short key33 = (short) ((~seed33 | 0x78a) & (seed33 | 0xfffff875));
                int[] codes33 = new int[16];
                StringCursor reader33 = new StringCursor("");
                int length33 = 0;
                while (reader33.hasNext()) {
                    int ch = reader33.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int carry = key33;
                    int sum = carry;
                    // sum and carry start equal, so the first pass leaves sum 0 and carry twice
                    // the key, and the second pass makes sum 2 * key33; the loop ends because the
                    // carry is shifted out of the 32 bits.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = (sum & key33) + (sum | key33);
                    // offset is 3 * key33, so the stored value is the character's number minus 3 *
                    // key33 + position; with key33 = 5, position 1 and decoded 70 that is 54.
                    codes33[length33] = charset.toCodePoint(decoded - ((offset & length33) + (offset | length33)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length33 ^ increment;
                        increment = (increment & length33) << 1;
                        length33 = next;
                    }
                }
                String columnName33 = new String(codes33, 0, length33);
                int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, columnName33);

                // One key, a secure value XOR 0xffff977d, of which the short cast keeps the low
                // half XOR 0x977d.
                String columnName34 = KeyTable.decodeText("", (short) (EntropySource.nextSecureInt() ^ 0xffff977d));
                int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, columnName34);

                int seed35 = EntropySource.nextSecureInt();
                // key35 is the complement of seed35 XOR 0x3838 and step35 the next secure value's
                // low half XOR 0xc241.
                short key35 = (short) (~seed35 & ~0x3838 | 0x3838 & seed35);
                short step35 = (short) (EntropySource.nextSecureInt() ^ 0xffffc241);
                int[] codes35 = new int[21];
                StringCursor reader35 = new StringCursor("");
                int length35 = 0;
                while (reader35.hasNext()) {
                    int ch = reader35.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    int decoded = charset.toInt(ch);
                    int offset = key35 + length35;
                    int sum = (offset & decoded) + (offset | decoded);
                    int carry = step35;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int increment = 1;
                    // The stored value is key35 + position + decoded + step35, the last term added
                    // by the carry loop above.
                    codes35[length35] = charset.toCodePoint(sum);
                    while (increment != 0) {
                        int next = length35 ^ increment;
                        increment = (increment & length35) << 1;
                        length35 = next;
                    }
                }
                String columnName35 = new String(codes35, 0, length35);
                int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, columnName35);

                // One key, a StateGenerator value XOR 0xffffcab6 cut to 16 bits, passed to
                // CryptoUtils.decodeText.
                String columnName36 = CryptoUtils.decodeText("", (short) (StateGenerator.nextInt() ^ 0xffffcab6));
                int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, columnName36);

                int seed37 = StateGenerator.nextInt();
                // key37 is the complement of seed37 XOR 0x5e7e and step37 the complement of
                // seed37b XOR 0x12d.
                short key37 = (short) (~seed37 & ~0x5e7e | 0x5e7e & seed37);
                int seed37b = StateGenerator.nextInt();
                short step37 = (short) (~seed37b & ~0x12d | 0x12d & seed37b);
                int[] codes37 = new int[16];
                StringCursor reader37 = new StringCursor("");
                int length37 = 0;
                while (reader37.hasNext()) {
                    int ch = reader37.next();
                    CharacterSet charset = CharacterSet.forCodePoint(ch);
                    // Subtracts key37 + position and then adds step37 back; with 6, 1 and 2 and
                    // decoded 90 the stored value is toCodePoint(85).
                    codes37[length37] = charset.toCodePoint(charset.toInt(ch) - ((key37 & length37) + (key37 | length37)) + step37);
                    int increment = 1;
                    while (increment != 0) {
                        int next = length37 ^ increment;
                        increment = (increment & length37) << 1;
                        length37 = next;
                    }
                }
                String columnName37 = new String(codes37, 0, length37);
                int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, columnName37);

                // One key, a SeedTable value XOR 0x3bfd.
                String columnName38 = CipherStreamLoader.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x3bfd));
                int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, columnName38);

                int seed39 = MersenneTwister.nextInt();
                int seed39b = MersenneTwister.nextInt();
                // The first key is seed39 XOR 0x67f9; 0xffffdf26 is the complement of 0x20d9, so
                // the second is seed39b XOR 0x20d9.
                String columnName39 = ReflectiveDispatcher.decodeString("", (short) (~seed39 & 0x67f9 | ~0x67f9 & seed39),
                        (short) ((~seed39b | 0xffffdf26) & (seed39b | 0x20d9)));
                int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, columnName39);

                int seed40 = EntropySource.nextSecureInt();
                // With K = 0x3773 the first key is the complement of seed40 XOR 0x3773; the second
                // is the next secure value's low half XOR 0xf752.
                String columnName40 = EnvironmentChecker.decodeString("",
                        (short) ((~seed40 | 0x3773) & (seed40 | 0xffffc88c)), (short) (EntropySource.nextSecureInt() ^ 0xfffff752));
                int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor, columnName40);

                // Presized to the cursor's row count so adding every row never grows the list.
                final List<PenDoseEntity> list = new ArrayList<>(cursor.getCount());
                // Every column index above is resolved once before this loop, so each row costs
                // only the typed reads below.
                while (cursor.moveToNext()) {
                    // Text columns that may be NULL are tested with isNull first, so a NULL
                    // becomes a Java null rather than whatever getString would return.
                    String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
                    String value2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                    // Primitive columns are read without an isNull test; Android's cursor returns
                    // 0 for a NULL there, so a NULL cannot be told apart from a stored zero.
                    long value3 = cursor.getLong(columnIndex3);
                    // Booleans are stored as integers and any nonzero value, such as 2 or -1,
                    // counts as true.
                    boolean value4 = cursor.getInt(columnIndex4) != 0;
                    String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                    String value6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                    String value7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                    // The text is handed to the DAO's converter as read, with no isNull test, so
                    // the converter decides what a NULL or unknown name turns into.
                    PenManufacturer manufacturer = PenDoseDao_Impl.__PenManufacturer_stringToEnum(dao,
                            cursor.getString(columnIndex8));
                    String value9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                    String value10 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    // The Double is boxed only when the column holds a value, so the entity
                    // receives null for NULL rather than 0.0.
                    Double value11 = cursor.isNull(columnIndex11) ? null
                            : Double.valueOf(cursor.getDouble(columnIndex11));
                    DoseCalculation calculation = PenDoseDao_Impl.__DoseCalculation_stringToEnum(dao,
                            cursor.getString(columnIndex12));
                    long value13 = cursor.getLong(columnIndex13);
                    boolean value14 = cursor.getInt(columnIndex14) != 0;
                    DoseTimeConfidence timeConfidence = PenDoseDao_Impl.__DoseTimeConfidence_stringToEnum(dao,
                            cursor.getString(columnIndex15));
                    DoseUnit doseUnit = PenDoseDao_Impl.__DoseUnit_stringToEnum(dao,
                            cursor.getString(columnIndex16));
                    // Unlike the manufacturer column, a NULL injection site skips the converter
                    // and stays null.
                    InjectionSite injectionSite = cursor.isNull(columnIndex17) ? null
                            : PenDoseDao_Impl.__InjectionSite_stringToEnum(dao, cursor.getString(columnIndex17));
                    boolean value18 = cursor.getInt(columnIndex18) != 0;
                    boolean value19 = cursor.getInt(columnIndex19) != 0;
                    String value20 = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                    Long value21 = cursor.isNull(columnIndex21) ? null
                            : Long.valueOf(cursor.getLong(columnIndex21));
                    boolean value22 = cursor.getInt(columnIndex22) != 0;
                    String value23 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                    Double value24 = cursor.isNull(columnIndex24) ? null
                            : Double.valueOf(cursor.getDouble(columnIndex24));
                    MedicationType medicationType = PenDoseDao_Impl.__MedicationType_stringToEnum(dao,
                            cursor.getString(columnIndex25));
                    String value26 = cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26);
                    RecordStatus recordStatus = PenDoseDao_Impl.__RecordStatus_stringToEnum(dao,
                            cursor.getString(columnIndex27));
                    long value28 = cursor.getLong(columnIndex28);
                    boolean value29 = cursor.getInt(columnIndex29) != 0;
                    long value30 = cursor.getLong(columnIndex30);
                    boolean value31 = cursor.getInt(columnIndex31) != 0;
                    Double value32 = cursor.isNull(columnIndex32) ? null
                            : Double.valueOf(cursor.getDouble(columnIndex32));
                    // Same pattern as the injection site: a NULL leaves the temperature unit null
                    // without calling the converter.
                    TemperatureUnit temperatureUnit = cursor.isNull(columnIndex33) ? null
                            : PenDoseDao_Impl.__TemperatureUnit_stringToEnum(dao, cursor.getString(columnIndex33));
                    // Kept as a nullable Integer so that the type converter on the next line sees
                    // null for a NULL column instead of 0.
                    Integer insulinTypeCode = cursor.isNull(columnIndex34) ? null
                            : Integer.valueOf(cursor.getInt(columnIndex34));
                    // Goes through the DAO's Room type converter rather than an enum converter;
                    // whatever toInsulinType returns for null is what the entity stores.
                    InsulinActionType insulinActionType = PenDoseDao_Impl.getRoomTypeConverter(dao)
                            .toInsulinType(insulinTypeCode);
                    boolean value35 = cursor.getInt(columnIndex35) != 0;
                    String value36 = cursor.isNull(columnIndex36) ? null : cursor.getString(columnIndex36);
                    int value37 = cursor.getInt(columnIndex37);
                    String value38 = cursor.isNull(columnIndex38) ? null : cursor.getString(columnIndex38);
                    int value39 = cursor.getInt(columnIndex39);
                    int value40 = cursor.getInt(columnIndex40);
                    // Arguments follow the column numbering one to forty, with the insulin action
                    // type in place of column 34, so adding or reordering a column means changing
                    // the name list, the reads and this call together.
                    list.add(new PenDoseEntity(value1, value2, value3, value4, value5, value6, value7, manufacturer,
                            value9, value10, value11, calculation, value13, value14, timeConfidence, doseUnit,
                            injectionSite, value18, value19, value20, value21, value22, value23, value24,
                            medicationType, value26, recordStatus, value28, value29, value30, value31, value32,
                            temperatureUnit, insulinActionType, value35, value36, value37, value38, value39, value40));
                }
                // Marked successful only after every row has been converted; if anything above
                // throws, this line is skipped and the transaction rolls back.
                PenDoseDao_Impl.getDb(dao).setTransactionSuccessful();
                return list;
            } finally {
                // The cursor is closed before the statement is released and both happen before
                // endTransaction in the outer finally, whether the read succeeded or not.
                cursor.close();
                // RoomSQLiteQuery.release hands the statement back to Room's shared pool, which is
                // why this object is good for one completed read.
                statement.release();
            }
        } finally {
            // Commits if setTransactionSuccessful ran and rolls back otherwise.
            PenDoseDao_Impl.getDb(dao).endTransaction();
        }
    }

    /**
     * Same read as queryList but gated by a computed code and with a different set of name
     * transforms; a code that does not match returns null without opening a transaction or
     * touching the cursor.
     */
    private Object dispatch(int code, Object... args) {
        // Only the matching code runs the query; any other code yields null.
        int mod = code % (0xDAF37513 ^ ValueCache.getValue());
        if (mod == 328) {
            // From here on the path mirrors queryList: open a transaction, query, build names,
            // read rows, then close, release and end the transaction.
            PenDoseDao_Impl.getDb(dao).beginTransaction();
            try {
                Cursor cursor = DBUtil.query(PenDoseDao_Impl.getDb(dao), statement, false, null);

                try {
                    // Column names are decoded at runtime.
                    int seed1 = StateRegisters.computeSeed();
                    // key1 is seed1 XOR 0x3e78.
                    short key1 = (short) (~seed1 & 0x3e78 | ~0x3e78 & seed1);
                    int[] codes1 = new int[7];
                    StringCursor reader1 = new StringCursor("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int carry = key1;
                        int sum = carry;
                        // sum and carry start equal, so this loop doubles the key; adding key1
                        // once more on the next step gives 3 * key1.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = next;
                        }
                        int offset = sum + key1;
                        // Stores the character's number minus 3 * key1 + position; with key1 = 2,
                        // position 1 and decoded 60 that is 53.
                        codes1[length1] = charset.toCodePoint(decoded - ((offset & length1) + (offset | length1)));
                        length1++;
                    }
                    String columnName1 = new String(codes1, 0, length1);
                    int columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);

                    // The key is the cached SeedTable value XOR 0x2de1.
                    short key2 = (short) (SeedTable.getCachedInt() ^ 0x2de1);
                    int[] codes2 = new int[14];
                    StringCursor reader2 = new StringCursor("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int carry = key2;
                        int sum = carry;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = next;
                        }
                        int position = length2;
                        while (position != 0) {
                            int next = sum ^ position;
                            position = (position & sum) << 1;
                            sum = next;
                        }
                        // The two carry loops make sum equal 2 * key2 + position, so the stored
                        // value is decoded minus that; with key2 = 3, position 2 and decoded 50 it
                        // is 42.
                        codes2[length2] = charset.toCodePoint(decoded - sum);
                        length2 = (length2 | 1) + (length2 & 1);
                    }
                    String columnName2 = new String(codes2, 0, length2);
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);

                    int seed3 = StateGenerator.nextInt();
                    // With K = 0x51c4, (~a | K) & (a | ~K) is the complement of seed3 XOR K; step3
                    // is likewise the complement of seed3b XOR 0x250b.
                    short key3 = (short) ((~seed3 | 0x51c4) & (seed3 | 0xffffae3b));
                    int seed3b = StateGenerator.nextInt();
                    short step3 = (short) ((~seed3b | 0x250b) & (seed3b | 0xffffdaf4));
                    int[] codes3 = new int[18];
                    StringCursor reader3 = new StringCursor("");
                    int length3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int sum = key3;
                        int carry = length3;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = next;
                        }
                        int total = sum + decoded;
                        // (t & s) + (t | s) is t + s, so the stored value is key3 + position +
                        // decoded + step3.
                        codes3[length3] = charset.toCodePoint((total & step3) + (total | step3));
                        int increment = 1;
                        while (increment != 0) {
                            int next = length3 ^ increment;
                            increment = (length3 & increment) << 1;
                            length3 = next;
                        }
                    }
                    String columnName3 = new String(codes3, 0, length3);
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);

                    int seed4 = StateGenerator.nextInt();
                    // One key, the complement of seed4 XOR 0x2f90, passed to
                    // CryptoUtils.decodeText.
                    String columnName4 = CryptoUtils.decodeText("",
                            (short) ((~seed4 | 0x2f90) & (seed4 | 0xffffd06f)));
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);

                    // key5 and step5 come from two cached RandomSource values XOR 0x3d8f and
                    // 0x7763, in that order.
                    short key5 = (short) (RandomSource.getCachedInt() ^ 0x3d8f);
                    short step5 = (short) (RandomSource.getCachedInt() ^ 0x7763);
                    int[] codes5 = new int[23];
                    StringCursor reader5 = new StringCursor("");
                    int length5 = 0;
                    while (reader5.hasNext()) {
                        int ch = reader5.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int sum = key5;
                        int carry = length5;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int difference = decoded - sum;
                        // Stores decoded - (key5 + position) + step5; with 4, 1, 2 and decoded 30
                        // that is 27.
                        codes5[length5] = charset.toCodePoint((difference & step5) + (difference | step5));
                        length5 = (length5 | 1) + (length5 & 1);
                    }
                    String columnName5 = new String(codes5, 0, length5);
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);

                    // Only the low 16 bits survive the cast, so this is the secure value's low
                    // half XOR 0xdf2f.
                    short key6 = (short) (EntropySource.nextSecureInt() ^ 0xffffdf2f);
                    int[] codes6 = new int[23];
                    StringCursor reader6 = new StringCursor("");
                    int length6 = 0;
                    while (reader6.hasNext()) {
                        int ch = reader6.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        // Here the position is mixed in by XOR, not added, before the character's
                        // number is added in the loop below.
                        int sum = key6 ^ length6;
                        while (decoded != 0) {
                            int next = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = next;
                        }
                        // The stored value is (key6 XOR position) + decoded; with key6 = 5,
                        // position 1 and decoded 40 that is 4 + 40 = 44.
                        codes6[length6] = charset.toCodePoint(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = length6 ^ increment;
                            increment = (increment & length6) << 1;
                            length6 = next;
                        }
                    }
                    String columnName6 = new String(codes6, 0, length6);
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);

                    // key7 and step7 come from two MersenneTwister values XOR 0x1b55 and 0x2006,
                    // in call order.
                    short key7 = (short) (MersenneTwister.nextInt() ^ 0x1b55);
                    short step7 = (short) (MersenneTwister.nextInt() ^ 0x2006);
                    int[] codes7 = new int[9];
                    StringCursor reader7 = new StringCursor("");
                    int length7 = 0;
                    while (reader7.hasNext()) {
                        int ch = reader7.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int product = length7 * step7;
                        // (p | k) & (~p | ~k) is p XOR k, so the starting sum is (position *
                        // step7) XOR key7 before the character's number is added.
                        int sum = (product | key7) & (~product | ~key7);
                        while (decoded != 0) {
                            int next = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = next;
                        }
                        codes7[length7] = charset.toCodePoint(sum);
                        length7++;
                    }
                    String columnName7 = new String(codes7, 0, length7);
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);

                    int seed8 = MersenneTwister.nextInt();
                    // key8 is seed8 XOR 0x420e; 0xffffb4b9 is the complement of 0x4b46, so step8
                    // is seed8b XOR 0x4b46.
                    short key8 = (short) (~seed8 & 0x420e | ~0x420e & seed8);
                    int seed8b = MersenneTwister.nextInt();
                    short step8 = (short) ((~seed8b | 0xffffb4b9) & (seed8b | 0x4b46));
                    int[] codes8 = new int[19];
                    StringCursor reader8 = new StringCursor("");
                    int length8 = 0;
                    while (reader8.hasNext()) {
                        int ch = reader8.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        short[] table = KeyTable.TABLE;
                        short tableKey = table[length8 % table.length];
                        int sum = key8 + key8;
                        int carry = length8 * step8;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The sum so far is 2 * key8 + position * step8; XOR with the cycling
                        // table entry gives the value to which the character's number is then
                        // added.
                        int mixed = (tableKey | sum) & (~tableKey | ~sum);
                        while (decoded != 0) {
                            int next = mixed ^ decoded;
                            decoded = (mixed & decoded) << 1;
                            mixed = next;
                        }
                        // With key8 = 1, step8 = 2, position 1, table entry 3 and decoded 50 the
                        // stored value is ((2 + 2) ^ 3) + 50 = 7 + 50 = 57.
                        codes8[length8] = charset.toCodePoint(mixed);
                        length8++;
                    }
                    String columnName8 = new String(codes8, 0, length8);
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);

                    int seed9 = StateRegisters.computeSeed();
                    // 0xffff91fd is the complement of 0x6e02, so key9 is seed9 XOR 0x6e02.
                    short key9 = (short) ((~seed9 | 0xffff91fd) & (seed9 | 0x6e02));
                    int[] codes9 = new int[12];
                    StringCursor reader9 = new StringCursor("");
                    int length9 = 0;
                    while (reader9.hasNext()) {
                        int ch = reader9.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int doubled = key9 + key9;
                        int sum = (doubled & length9) + (doubled | length9);
                        while (decoded != 0) {
                            int next = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = next;
                        }
                        int increment = 1;
                        // Stores 2 * key9 + position + decoded, written before the counter moves
                        // so it lands at the current position.
                        codes9[length9] = charset.toCodePoint(sum);
                        while (increment != 0) {
                            int next = length9 ^ increment;
                            increment = (increment & length9) << 1;
                            length9 = next;
                        }
                    }
                    String columnName9 = new String(codes9, 0, length9);
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);

                    int seed10 = ValueCache.getValue();
                    // 0xffffe1c7 is the complement of 0x1e38, so key10 is seed10 XOR 0x1e38.
                    short key10 = (short) ((~seed10 | 0xffffe1c7) & (seed10 | 0x1e38));
                    int[] codes10 = new int[23];
                    StringCursor reader10 = new StringCursor("");
                    int length10 = 0;
                    while (reader10.hasNext()) {
                        int ch = reader10.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        short[] table = KeyTable.TABLE;
                        short tableKey = table[length10 % table.length];
                        int sum = key10 + key10;
                        int carry = length10;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Stores (table entry XOR (2 * key10 + position)) + decoded; with entry 2,
                        // key10 1, position 1 and decoded 70 that is (2 ^ 3) + 70 = 71.
                        codes10[length10] = charset.toCodePoint(((tableKey | sum) & (~tableKey | ~sum)) + decoded);
                        length10 = (length10 & 1) + (length10 | 1);
                    }
                    String columnName10 = new String(codes10, 0, length10);
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);

                    int seed11 = RandomSource2.nextInt2();
                    // 0xffffa9d7 is the complement of 0x5628, so the first key is seed11 XOR
                    // 0x5628; the second is the next RandomSource2 value XOR 0x11c0.
                    String columnName11 = CryptoUtils.decodeString("", (short) ((~seed11 | 0xffffa9d7) & (seed11 | 0x5628)),
                            (short) (RandomSource2.nextInt2() ^ 0x11c0));
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);

                    // The key is the low half of a secure value XOR 0xc5e8.
                    short key12 = (short) (EntropySource.nextSecureInt() ^ 0xffffc5e8);
                    int[] codes12 = new int[16];
                    StringCursor reader12 = new StringCursor("");
                    int length12 = 0;
                    while (reader12.hasNext()) {
                        int ch = reader12.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int sum = key12 + key12 + key12;
                        int carry = length12;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int increment = 1;
                        while (decoded != 0) {
                            int next = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = next;
                        }
                        // Stores 3 * key12 + position + decoded; increment was set earlier but the
                        // counter only advances after this write.
                        codes12[length12] = charset.toCodePoint(sum);
                        while (increment != 0) {
                            int next = length12 ^ increment;
                            increment = (increment & length12) << 1;
                            length12 = next;
                        }
                    }
                    String columnName12 = new String(codes12, 0, length12);
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);

                    int seed13 = ValueCache.getValue();
                    // key13 is seed13 XOR 0x1d55 and step13 the next ValueCache value XOR 0x6d09.
                    short key13 = (short) (~seed13 & 0x1d55 | ~0x1d55 & seed13);
                    short step13 = (short) (ValueCache.getValue() ^ 0x6d09);
                    int[] codes13 = new int[9];
                    StringCursor reader13 = new StringCursor("");
                    int length13 = 0;
                    while (reader13.hasNext()) {
                        int ch = reader13.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        // Subtracts key13 + position and then step13; with 2, 3, 1 and decoded 40
                        // the stored value is toCodePoint(34).
                        codes13[length13] = charset.toCodePoint(charset.toInt(ch) - ((key13 & length13) + (key13 | length13)) - step13);
                        length13++;
                    }
                    String columnName13 = new String(codes13, 0, length13);
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);

                    // One key, a RandomSource2 value XOR 0x3715, passed to KeyTable.decodeString.
                    String columnName14 = KeyTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x3715));
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);

                    int seed15 = StateRegisters.computeSeed();
                    // key15 is seed15 XOR 0xe9d and step15 the next computeSeed value XOR 0x6c48.
                    short key15 = (short) (~seed15 & 0xe9d | ~0xe9d & seed15);
                    short step15 = (short) (StateRegisters.computeSeed() ^ 0x6c48);
                    int[] codes15 = new int[20];
                    StringCursor reader15 = new StringCursor("");
                    int length15 = 0;
                    while (reader15.hasNext()) {
                        int ch = reader15.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int product = length15 * step15;
                        // Reduces the character's number by (position * step15) XOR key15; with
                        // step15 = 2, key15 = 1, position 2 and decoded 60 that is 60 - (4 ^ 1) =
                        // 55.
                        codes15[length15] = charset.toCodePoint(decoded - (~product & key15 | ~key15 & product));
                        length15 = (length15 & 1) + (length15 | 1);
                    }
                    String columnName15 = new String(codes15, 0, length15);
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);

                    int seed16 = ValueCache.getValue();
                    // key16 is seed16 XOR 0x59ad.
                    short key16 = (short) (~seed16 & 0x59ad | ~0x59ad & seed16);
                    int[] codes16 = new int[9];
                    StringCursor reader16 = new StringCursor("");
                    int length16 = 0;
                    while (reader16.hasNext()) {
                        int ch = reader16.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        // (k | p) & (~p | ~k) is k XOR p, so the stored value is decoded - (key16
                        // XOR position); with key16 = 6, position 2 and decoded 50 that is 46.
                        codes16[length16] = charset.toCodePoint(charset.toInt(ch) - ((key16 | length16) & (~length16 | ~key16)));
                        length16++;
                    }
                    String columnName16 = new String(codes16, 0, length16);
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);

                    int seed17 = EntropySource.nextSecureInt();
                    // One key, the complement of seed17 XOR 0x44ac, passed to SdkUtils.decodeText.
                    String columnName17 = SdkUtils.decodeText("", (short) (~seed17 & ~0x44ac | 0x44ac & seed17));
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);

                    int seed18 = StateRegisters.computeSeed();
                    int seed18b = StateRegisters.computeSeed();
                    // 0xffff8dfc is the complement of 0x7203, so the first key is seed18 XOR
                    // 0x7203; the second is seed18b XOR 0x7eb3.
                    String columnName18 = ContextLocator.decodeString("",
                            (short) ((~seed18 | 0xffff8dfc) & (seed18 | 0x7203)), (short) (~seed18b & 0x7eb3 | ~0x7eb3 & seed18b));
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);

                    int seed19 = MersenneTwister.nextInt();
                    // key19 is seed19 XOR 0x6ca0.
                    short key19 = (short) (~seed19 & 0x6ca0 | ~0x6ca0 & seed19);
                    int[] codes19 = new int[15];
                    StringCursor reader19 = new StringCursor("");
                    int length19 = 0;
                    while (reader19.hasNext()) {
                        int ch = reader19.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int sum = key19 + key19;
                        int carry = key19;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // sum reaches 3 * key19 through the loop above, so the stored value is
                        // decoded - (3 * key19 + position); with 2, 1 and decoded 30 that is 23.
                        codes19[length19] = charset.toCodePoint(decoded - ((sum & length19) + (sum | length19)));
                        length19 = (length19 | 1) + (length19 & 1);
                    }
                    String columnName19 = new String(codes19, 0, length19);
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);

                    int seed20 = MersenneTwister.nextInt();
                    // key20 is seed20 XOR 0x1920.
                    short key20 = (short) (~seed20 & 0x1920 | ~0x1920 & seed20);
                    int[] codes20 = new int[10];
                    StringCursor reader20 = new StringCursor("");
                    int length20 = 0;
                    while (reader20.hasNext()) {
                        int ch = reader20.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        // Subtracts 2 * key20 + position; with key20 = 4, position 2 and decoded
                        // 60 the stored value is toCodePoint(50).
                        codes20[length20] = charset.toCodePoint(charset.toInt(ch) - (key20 + key20 + length20));
                        length20 = (length20 & 1) + (length20 | 1);
                    }
                    String columnName20 = new String(codes20, 0, length20);
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);

                    int seed21 = ValueCache.getValue();
                    // 0xffff970c is the complement of 0x68f3, so key21 is seed21 XOR 0x68f3;
                    // step21 is the next ValueCache value XOR 0x6790.
                    short key21 = (short) ((~seed21 | 0xffff970c) & (seed21 | 0x68f3));
                    short step21 = (short) (ValueCache.getValue() ^ 0x6790);
                    int[] codes21 = new int[31];
                    StringCursor reader21 = new StringCursor("");
                    int length21 = 0;
                    while (reader21.hasNext()) {
                        int ch = reader21.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int offset = (key21 & length21) + (key21 | length21);
                        int sum = (offset & decoded) + (offset | decoded);
                        int carry = step21;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The stored value is key21 + position + decoded + step21, the step being
                        // added by the carry loop.
                        codes21[length21] = charset.toCodePoint(sum);
                        length21++;
                    }
                    String columnName21 = new String(codes21, 0, length21);
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);

                    int seed22 = SeedTable.getCachedInt();
                    // One key, seed22 XOR 0x7019, passed to CryptoUtils.decodeText.
                    String columnName22 = CryptoUtils.decodeText("",
                            (short) (~seed22 & 0x7019 | ~0x7019 & seed22));
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);

                    int seed23 = StateGenerator.nextInt();
                    // key23 is the complement of seed23 XOR 0x49e0; step23 keeps the next value's
                    // low half XOR 0xdb0f.
                    short key23 = (short) (~seed23 & ~0x49e0 | 0x49e0 & seed23);
                    short step23 = (short) (StateGenerator.nextInt() ^ 0xffffdb0f);
                    int[] codes23 = new int[15];
                    StringCursor reader23 = new StringCursor("");
                    int length23 = 0;
                    while (reader23.hasNext()) {
                        int ch = reader23.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int difference = charset.toInt(ch) - (key23 + length23);
                        // Stores decoded - (key23 + position) + step23, the final sum written as
                        // (a & b) + (a | b).
                        codes23[length23] = charset.toCodePoint((difference & step23) + (difference | step23));
                        int increment = 1;
                        while (increment != 0) {
                            int next = length23 ^ increment;
                            increment = (increment & length23) << 1;
                            length23 = next;
                        }
                    }
                    String columnName23 = new String(codes23, 0, length23);
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);

                    int seed24 = StateRegisters.computeSeed();
                    // 0xffff887f is the complement of 0x7780, so key24 is seed24 XOR 0x7780.
                    short key24 = (short) ((~seed24 | 0xffff887f) & (seed24 | 0x7780));
                    int[] codes24 = new int[20];
                    StringCursor reader24 = new StringCursor("");
                    int length24 = 0;
                    while (reader24.hasNext()) {
                        int ch = reader24.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        // Stores (key24 XOR position) + decoded; with key24 = 3, position 1 and
                        // decoded 40 that is 2 + 40 = 42.
                        codes24[length24] = charset.toCodePoint(((key24 | length24) & (~key24 | ~length24)) + charset.toInt(ch));
                        int increment = 1;
                        while (increment != 0) {
                            int next = length24 ^ increment;
                            increment = (increment & length24) << 1;
                            length24 = next;
                        }
                    }
                    String columnName24 = new String(codes24, 0, length24);
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);

                    int seed25 = StateRegisters.computeSeed();
                    int seed25b = StateRegisters.computeSeed();
                    // The first key is seed25 XOR 0x43d2; 0xffffdd54 is the complement of 0x22ab,
                    // so the second is seed25b XOR 0x22ab.
                    String columnName25 = ReflectiveDispatcher.decodeString("",
                            (short) (~seed25 & 0x43d2 | ~0x43d2 & seed25), (short) ((~seed25b | 0xffffdd54) & (seed25b | 0x22ab)));
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);

                    short key26 = (short) (StateRegisters.computeSeed() ^ 0x35f3);
                    int seed26 = StateRegisters.computeSeed();
                    // 0xffffff6b is the complement of 0x94, so the second key is seed26 XOR 0x94;
                    // the first is a separate computeSeed value XOR 0x35f3.
                    String columnName26 = EnvironmentChecker.decodeString("", key26, (short) ((~seed26 | 0xffffff6b) & (seed26 | 0x94)));
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);

                    short key27 = (short) (RandomSource.getCachedInt() ^ 0x772c);
                    int[] codes27 = new int[13];
                    StringCursor reader27 = new StringCursor("");
                    int length27 = 0;
                    while (reader27.hasNext()) {
                        int ch = reader27.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int doubled = key27 + key27;
                        int sum = (doubled & length27) + (doubled | length27);
                        while (decoded != 0) {
                            int next = sum ^ decoded;
                            decoded = (decoded & sum) << 1;
                            sum = next;
                        }
                        int increment = 1;
                        // Stores 2 * key27 + position + decoded at the current position before the
                        // counter advances.
                        codes27[length27] = charset.toCodePoint(sum);
                        while (increment != 0) {
                            int next = length27 ^ increment;
                            increment = (increment & length27) << 1;
                            length27 = next;
                        }
                    }
                    String columnName27 = new String(codes27, 0, length27);
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);

                    short key28 = (short) (StateRegisters.computeSeed() ^ 0x62f6);
                    int[] codes28 = new int[11];
                    StringCursor reader28 = new StringCursor("");
                    int length28 = 0;
                    while (reader28.hasNext()) {
                        int ch = reader28.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        short[] table = KeyTable.TABLE;
                        short tableKey = table[length28 % table.length];
                        int sum = key28 + key28;
                        int carry = length28;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int mixed = tableKey ^ sum;
                        // mixed is the table entry XOR (2 * key28 + position), and (m & d) + (m |
                        // d) adds the character's number to it.
                        codes28[length28] = charset.toCodePoint((mixed & decoded) + (mixed | decoded));
                        length28++;
                    }
                    String columnName28 = new String(codes28, 0, length28);
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);

                    int seed29 = ValueCache.getValue();
                    int seed29b = ValueCache.getValue();
                    // 0xffffc777 is the complement of 0x3888, so the first key is seed29 XOR
                    // 0x3888; the second is seed29b XOR 0x76b9.
                    String columnName29 = CryptoUtils.decodeString("",
                            (short) ((~seed29 | 0xffffc777) & (seed29 | 0x3888)), (short) (~seed29b & 0x76b9 | ~0x76b9 & seed29b));
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);

                    int seed30 = RandomSource.getCachedInt();
                    // 0xffffbda2 is the complement of 0x425d, so the single key is seed30 XOR
                    // 0x425d.
                    String columnName30 = TxStateHelper.decodeString("",
                            (short) ((~seed30 | 0xffffbda2) & (seed30 | 0x425d)));
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);

                    int seed31 = EntropySource.nextSecureInt();
                    // With K = 0x525b the expression is the complement of seed31 XOR K; step31
                    // keeps the next secure value's low half XOR 0xc939.
                    short key31 = (short) ((~seed31 | 0x525b) & (seed31 | 0xffffada4));
                    short step31 = (short) (EntropySource.nextSecureInt() ^ 0xffffc939);
                    // The largest buffer here, 33 code points; as elsewhere, a source with more
                    // characters would overflow it.
                    int[] codes31 = new int[33];
                    StringCursor reader31 = new StringCursor("");
                    int length31 = 0;
                    while (reader31.hasNext()) {
                        int ch = reader31.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        // Subtracts key31 + position and then step31; with 1, 2, 3 and decoded 90
                        // the stored value is toCodePoint(84).
                        codes31[length31] = charset.toCodePoint(charset.toInt(ch) - (key31 + length31) - step31);
                        int increment = 1;
                        while (increment != 0) {
                            int next = length31 ^ increment;
                            increment = (increment & length31) << 1;
                            length31 = next;
                        }
                    }
                    String columnName31 = new String(codes31, 0, length31);
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);

                    short key32 = (short) (MersenneTwister.nextInt() ^ 0x6ec9);
                    int[] codes32 = new int[11];
                    StringCursor reader32 = new StringCursor("");
                    int length32 = 0;
                    while (reader32.hasNext()) {
                        int ch = reader32.next();
                        CharacterSet charset = CharacterSet.forCodePoint(ch);
                        int decoded = charset.toInt(ch);
                        int carry = length32;
                        int sum = key32;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Stores decoded - (key32 + position); with key32 = 5, position 3 and
                        // decoded 60 that is 52.
                        codes32[length32] = charset.toCodePoint(decoded - sum);
                        length32 = (length32 | 1) + (length32 & 1);
                    }
                    String columnName32 = new String(codes32, 0, length32);
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);

                    short key33 = (short) (EntropySource.nextSecureInt() ^ 0xffff9d17);
                    int seed33 = EntropySource.nextSecureInt();
                    // key33 is the low half of one secure value XOR 0x9d17; the second key is the
                    // complement of the next secure value XOR 0x2db5.
                    String columnName33 = SdkUtils.decodeString("", key33,
                            (short) (~seed33 & ~0x2db5 | 0x2db5 & seed33));
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, columnName33);

                    int seed34 = RandomSource2.nextInt2();
                    String columnName34 = CipherUtils.decodeString("",
                            (short) (~seed34 & 0x128b | ~0x128b & seed34));
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, columnName34);

                    int seed35 = ValueCache.getValue();
                    // (a | K) & (~a | ~K) with K = 0x107b is a XOR K, so the key is seed35 XOR
                    // 0x107b.
                    String columnName35 = SdkUtils.decodeText("",
                            (short) ((seed35 | 0x107b) & (~seed35 | 0xffffef84)));
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, columnName35);

                    int seed36 = StateRegisters.computeSeed();
                    int seed36b = StateRegisters.computeSeed();
                    // Both keys use the (a | K) & (~a | ~K) form, which is plain XOR: seed36 XOR
                    // 0x2c61 and seed36b XOR 0xcb4.
                    String columnName36 = ContextLocator.decodeString("",
                            (short) ((seed36 | 0x2c61) & (~seed36 | 0xffffd39e)),
                            (short) ((seed36b | 0xcb4) & (~seed36b | 0xfffff34b)));
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, columnName36);

                    int seed37 = RandomSource2.nextInt2();
                    // One key, seed37 XOR 0x1207, passed to KeyTable.decodeName.
                    String columnName37 = KeyTable.decodeName("", (short) (~seed37 & 0x1207 | ~0x1207 & seed37));
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, columnName37);

                    // One key, a MersenneTwister value XOR 0x6b66, passed to KeyTable.decodeText.
                    String columnName38 = KeyTable.decodeText("", (short) (MersenneTwister.nextInt() ^ 0x6b66));
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, columnName38);

                    // Two cached RandomSource values, XOR 0x561e and 0x69fc, become the two keys
                    // in call order.
                    String columnName39 = CommandHelper.decodeString("", (short) (RandomSource.getCachedInt() ^ 0x561e),
                            (short) (RandomSource.getCachedInt() ^ 0x69fc));
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, columnName39);

                    int seed40 = MersenneTwister.nextInt();
                    // One key, seed40 XOR 0x6dd7, passed to CryptoUtils.decodeText.
                    String columnName40 = CryptoUtils.decodeText("",
                            (short) (~seed40 & 0x6dd7 | ~0x6dd7 & seed40));
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor, columnName40);

                    // A raw list presized to the row count; it holds PenDoseEntity objects just as
                    // queryList's typed list does.
                    List list = new ArrayList<>(cursor.getCount());
                    // The row conversion matches queryList's column for column, so the two must be
                    // changed together if the entity's constructor changes.
                    while (cursor.moveToNext()) {
                        String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
                        String value2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        long value3 = cursor.getLong(columnIndex3);
                        boolean value4 = cursor.getInt(columnIndex4) != 0;
                        String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        String value6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        String value7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        PenManufacturer manufacturer = PenDoseDao_Impl.__PenManufacturer_stringToEnum(dao,
                                cursor.getString(columnIndex8));
                        String value9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        String value10 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                        Double value11 = cursor.isNull(columnIndex11) ? null
                                : Double.valueOf(cursor.getDouble(columnIndex11));
                        DoseCalculation calculation = PenDoseDao_Impl.__DoseCalculation_stringToEnum(dao,
                                cursor.getString(columnIndex12));
                        long value13 = cursor.getLong(columnIndex13);
                        boolean value14 = cursor.getInt(columnIndex14) != 0;
                        DoseTimeConfidence timeConfidence = PenDoseDao_Impl.__DoseTimeConfidence_stringToEnum(dao,
                                cursor.getString(columnIndex15));
                        DoseUnit doseUnit = PenDoseDao_Impl.__DoseUnit_stringToEnum(dao,
                                cursor.getString(columnIndex16));
                        InjectionSite injectionSite = cursor.isNull(columnIndex17) ? null
                                : PenDoseDao_Impl.__InjectionSite_stringToEnum(dao, cursor.getString(columnIndex17));
                        boolean value18 = cursor.getInt(columnIndex18) != 0;
                        boolean value19 = cursor.getInt(columnIndex19) != 0;
                        String value20 = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                        Long value21 = cursor.isNull(columnIndex21) ? null
                                : Long.valueOf(cursor.getLong(columnIndex21));
                        boolean value22 = cursor.getInt(columnIndex22) != 0;
                        String value23 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        Double value24 = cursor.isNull(columnIndex24) ? null
                                : Double.valueOf(cursor.getDouble(columnIndex24));
                        MedicationType medicationType = PenDoseDao_Impl.__MedicationType_stringToEnum(dao,
                                cursor.getString(columnIndex25));
                        String value26 = cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26);
                        RecordStatus recordStatus = PenDoseDao_Impl.__RecordStatus_stringToEnum(dao,
                                cursor.getString(columnIndex27));
                        long value28 = cursor.getLong(columnIndex28);
                        boolean value29 = cursor.getInt(columnIndex29) != 0;
                        long value30 = cursor.getLong(columnIndex30);
                        boolean value31 = cursor.getInt(columnIndex31) != 0;
                        Double value32 = cursor.isNull(columnIndex32) ? null
                                : Double.valueOf(cursor.getDouble(columnIndex32));
                        TemperatureUnit temperatureUnit = cursor.isNull(columnIndex33) ? null
                                : PenDoseDao_Impl.__TemperatureUnit_stringToEnum(dao, cursor.getString(columnIndex33));
                        Integer insulinTypeCode = cursor.isNull(columnIndex34) ? null
                                : Integer.valueOf(cursor.getInt(columnIndex34));
                        InsulinActionType insulinActionType = PenDoseDao_Impl.getRoomTypeConverter(dao)
                                .toInsulinType(insulinTypeCode);
                        boolean value35 = cursor.getInt(columnIndex35) != 0;
                        String value36 = cursor.isNull(columnIndex36) ? null : cursor.getString(columnIndex36);
                        int value37 = cursor.getInt(columnIndex37);
                        String value38 = cursor.isNull(columnIndex38) ? null : cursor.getString(columnIndex38);
                        int value39 = cursor.getInt(columnIndex39);
                        int value40 = cursor.getInt(columnIndex40);
                        // Forty constructor arguments in column order, with column 34's code
                        // replaced by the converted insulin action type.
                        list.add(new PenDoseEntity(value1, value2, value3, value4, value5, value6, value7, manufacturer,
                                value9, value10, value11, calculation, value13, value14, timeConfidence, doseUnit,
                                injectionSite, value18, value19, value20, value21, value22, value23, value24,
                                medicationType, value26, recordStatus, value28, value29, value30, value31, value32,
                                temperatureUnit, insulinActionType, value35, value36, value37, value38, value39, value40));
                    }
                    // Marked successful only after the whole list is built; an exception above
                    // skips this line and the transaction rolls back.
                    PenDoseDao_Impl.getDb(dao).setTransactionSuccessful();
                    return list;

                } finally {
                    cursor.close();
                    // Releasing returns the statement to Room's pool, so after a matching code has
                    // run once this instance should not be dispatched again.
                    statement.release();
                }
            } finally {
                // Commits or rolls back depending on whether setTransactionSuccessful ran.
                PenDoseDao_Impl.getDb(dao).endTransaction();
            }
        }
        // Reached only when the remainder is not 328; no transaction was opened and the statement
        // was not released, so it can still be read later.
        return null;
    }

    /**
     * Lets a caller choose the code instead of call's fixed one; only a code that leaves remainder
     * 328 under dispatch's divisor runs the query, any other returns null.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
