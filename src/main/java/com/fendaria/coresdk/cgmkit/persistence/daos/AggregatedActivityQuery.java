/*
 * Reads every row returned by a prepared Room statement into AggregatedActivityEntity objects,
 * inside a transaction on the owning DAO's database. call() passes a fixed selector to dispatch.
 * The matching case of dispatch and the public queryAll() run the same sequence: begin a
 * transaction, open a cursor, resolve twelve column indices from names built at runtime, and map
 * each row. They then mark the transaction successful, close the cursor, release the statement and
 * end the transaction. invoke() lets outside callers reach dispatch with any selector.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyBase;
import com.fendaria.sdkutils.reflect.KeyMaterial;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that Room-style code can run off the caller's thread. It yields the list built from the
 * captured statement, or null when the selector does not match.
 */
public class AggregatedActivityQuery implements Callable<List<AggregatedActivityEntity>> {
    /**
     * Owning DAO. Its nest accessors supply the database and the ActivityType and SourcePlatform
     * string-to-enum converters used for each row.
     */
    public final /* synthetic */ AggregatedActivityDao_Impl this$0;
    /**
     * Statement whose rows are read. Both read paths release it in a finally block after one read,
     * so this object takes over its release.
     */
    public final /* synthetic */ RoomSQLiteQuery val$_statement;

    public AggregatedActivityQuery(AggregatedActivityDao_Impl aggregatedActivityDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = aggregatedActivityDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public List<AggregatedActivityEntity> call() {
        // The unchecked cast is safe only because the matching case returns an ArrayList of
        // entities. Any other result of dispatch is null, which passes through the cast unchanged.
        return (List<AggregatedActivityEntity>) dispatch(111579);
    }

    @NonNull
    public List<AggregatedActivityEntity> queryAll() {
        // The transaction wraps the whole read, so all rows come from one consistent view. The
        // outer finally ends it whether mapping succeeds or throws.
        AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
        try {
            // false asks DBUtil not to copy the cursor, and null means no cancellation signal, so
            // the live cursor is read directly and must be closed below.
            Cursor query = DBUtil.query(AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
            try {
                // Column names are decoded at runtime
                int i = RandomSource2.nextInt2();
                // The pattern (~i & K | ~K & i) is i XOR K. For example, i = 0 gives 18327. The
                // short cast keeps only the low 16 bits of the result.
                short s = (short) (~i & 18327 | ~18327 & i);
                int i2 = RandomSource2.nextInt2();
                short s2 = (short) (~i2 & 15900 | ~15900 & i2);
                // The buffer holds one code point per decoded character. A source longer than its
                // length makes the write below throw ArrayIndexOutOfBoundsException.
                int[] iArr = new int[9];
                StringCursor stringCursor = new StringCursor("");
                int i3 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    CharacterSet forValue = CharacterSet.forValue(nextCodePoint);
                    int offsetOf = forValue.offsetOf(nextCodePoint);
                    int i4 = s + i3;
                    // (a & b) + (a | b) equals a + b. For example, a = 5 and b = 3 give 1 + 7 = 8.
                    // So this adds the position-shifted key s + i3 to the character's offset.
                    int i5 = (i4 & offsetOf) + (offsetOf | i4);
                    iArr[i3] = forValue.decodeChar((i5 & s2) + (i5 | s2));
                    // (n | 1) + (n & 1) equals n + 1. For example, n = 2 gives 3 + 0 = 3, and n =
                    // 3 gives 3 + 1 = 4. The final count becomes the string length passed to new
                    // String.
                    i3 = (i3 | 1) + (i3 & 1);
                }
                // new String(int[], offset, count) builds the name from code points.
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks that
                // column, which aborts the read before any row is mapped.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, new String(iArr, 0, i3));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, CryptoUtils.decodeString("", (short) (SeedTable.getCachedInt() ^ 12802)));
                short s3 = (short) (RandomSource2.nextInt2() ^ 2339);
                int i6 = RandomSource2.nextInt2();
                short s4 = (short) (~i6 & 26827 | ~26827 & i6);
                int[] iArr2 = new int[8];
                StringCursor stringCursor2 = new StringCursor("");
                int i7 = 0;
                while (stringCursor2.hasNext()) {
                    int nextCodePoint2 = stringCursor2.nextCodePoint();
                    CharacterSet forValue2 = CharacterSet.forValue(nextCodePoint2);
                    int offsetOf2 = forValue2.offsetOf(nextCodePoint2);
                    int i8 = s3;
                    int i9 = i7;
                    // The carry loop adds i9 to i8 without the + operator. Tracing 6 + 3: xor 5
                    // with carry 4, then xor 1 with carry 8, then xor 9 with carry 0. The result
                    // is 9, so i8 ends as s3 + i7.
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i9 & i8) << 1;
                        i8 = i10;
                    }
                    // The character value is its offset minus (s3 + position), and the next loop
                    // then adds s4 the same carry-driven way.
                    int i11 = offsetOf2 - i8;
                    int i12 = s4;
                    while (i12 != 0) {
                        int i13 = i11 ^ i12;
                        i12 = (i11 & i12) << 1;
                        i11 = i13;
                    }
                    iArr2[i7] = forValue2.decodeChar(i11);
                    i7 = (i7 | 1) + (i7 & 1);
                }
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, new String(iArr2, 0, i7));
                int i14 = MersenneTwister.nextInt();
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, CipherStreamLoader.decodeName("", (short) (~i14 & 32192 | ~32192 & i14)));
                int i15 = RandomState.nextInt();
                // (~i & ~K | K & i) is the complement of i XOR K, so bits where i and the constant
                // agree are set.
                short s5 = (short) (~i15 & ~22728 | 22728 & i15);
                int i16 = RandomState.nextInt();
                // Because -4650 is ~4649, (~i | K) & (i | ~K) is also the complement of i XOR K.
                short s6 = (short) ((~i16 | 4649) & (i16 | -4650));
                int[] iArr3 = new int[21];
                StringCursor stringCursor3 = new StringCursor("");
                int i17 = 0;
                while (stringCursor3.hasNext()) {
                    int nextCodePoint3 = stringCursor3.nextCodePoint();
                    CharacterSet forValue3 = CharacterSet.forValue(nextCodePoint3);
                    int offsetOf3 = forValue3.offsetOf(nextCodePoint3);
                    // The key for each character scales with its position: position 0 uses only
                    // s5, and position 2 uses (2 * s6) XOR s5.
                    int i18 = i17 * s6;
                    // (a | b) & (~a | ~b) is a XOR b.
                    int i19 = (i18 | s5) & (~i18 | ~s5);
                    iArr3[i17] = forValue3.decodeChar((i19 & offsetOf3) + (i19 | offsetOf3));
                    i17 = (i17 | 1) + (i17 & 1);
                }
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, new String(iArr3, 0, i17));
                int i20 = SeedTable.getCachedInt();
                int i21 = SeedTable.getCachedInt();
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, NameDecoder.decodePair("", (short) ((~i20 | -32152) & (i20 | 32151)), (short) (~i21 & 21199 | ~21199 & i21)));
                int i22 = EntropySource.nextSecureInt();
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.decodeWithKey("", (short) ((~i22 | 24364) & (i22 | -24365))));
                int i23 = KeyMaterial.value();
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, PayloadLoader.decodeLabel("", (short) (~i23 & 22374 | ~22374 & i23)));
                int i24 = KeyBase.value();
                int i25 = KeyBase.value();
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, CryptoUtils.decodeWith2("", (short) (~i24 & 10919 | ~10919 & i24), (short) (~i25 & 335 | ~335 & i25)));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, LabelDecoder.decodeText("", (short) (KeyMaterial.value() ^ 10735)));
                short s7 = (short) (MersenneTwister.nextInt() ^ 18353);
                int i26 = MersenneTwister.nextInt();
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.decodeRange("", s7, (short) (~i26 & 32492 | ~32492 & i26)));
                short s8 = (short) (EntropySource.nextSecureInt() ^ -30568);
                int[] iArr4 = new int[28];
                StringCursor stringCursor4 = new StringCursor("");
                int i27 = 0;
                while (stringCursor4.hasNext()) {
                    int nextCodePoint4 = stringCursor4.nextCodePoint();
                    CharacterSet forValue4 = CharacterSet.forValue(nextCodePoint4);
                    int offsetOf4 = forValue4.offsetOf(nextCodePoint4);
                    int i28 = i27;
                    // The inner loop sets i29 to s8 + i27, the same carry addition as above. The
                    // character value is then offset minus that sum.
                    int i29 = s8;
                    while (i28 != 0) {
                        int i30 = i29 ^ i28;
                        i28 = (i29 & i28) << 1;
                        i29 = i30;
                    }
                    iArr4[i27] = forValue4.decodeChar(offsetOf4 - i29);
                    i27 = (i27 | 1) + (i27 & 1);
                }
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, new String(iArr4, 0, i27));
                // The list is presized to the cursor's row count so appends in the loop do not
                // resize it.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Each row yields one entity. The first column is the only one checked for SQL
                    // NULL and becomes a nullable string. The next two go through the DAO's enum
                    // converters, and the fourth is an int. Four (long, int) pairs each become a
                    // CalculatedTime, where any nonzero int means true. For example, 1 or -1 gives
                    // true and 0 gives false.
                    arrayList.add(new AggregatedActivityEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), AggregatedActivityDao_Impl._$$Nest$m__ActivityType_stringToEnum(this.this$0, query.getString(columnIndexOrThrow2)), AggregatedActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.this$0, query.getString(columnIndexOrThrow3)), query.getInt(columnIndexOrThrow4), new CalculatedTime(query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0), new CalculatedTime(query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0), new CalculatedTime(query.getLong(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0), new CalculatedTime(query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12) != 0)));
                }
                // Success is marked only after every row is mapped. An exception from a lookup,
                // converter or constructor skips this line, and endTransaction then rolls back.
                AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed and the statement released even when mapping throws. The
                // statement must not be reused after release.
                query.close();
                this.val$_statement.release();
            }
        } finally {
            // Runs after the inner finally, so the cursor is closed before the transaction ends.
            AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
        }
    }

    // Runs the query only for the expected selector; any other selector yields null.
    private Object dispatch(int i, Object... objArr) {
        // The selector is reduced modulo a value derived at runtime from KeyBase.value(), and only
        // a remainder of 328 runs the query. objArr is not read by any case.
        switch (i % (KeyBase.value() ^ -621578989)) {
            // Same transaction, cursor and mapping sequence as queryAll. Only the routines and
            // keys that build the twelve column names differ.
            case 328:
                AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    Cursor query = DBUtil.query(AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.decodeWithKey("", (short) (SeedTable.getCachedInt() ^ 10369)));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, PayloadLoader.decodeLabel("", (short) (SeedTable.getCachedInt() ^ 1336)));
                        int i1 = MersenneTwister.nextInt();
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, CryptoUtils.decodeWith2("", (short) (~i1 & 19730 | ~19730 & i1), (short) (MersenneTwister.nextInt() ^ 4026)));
                        int i2 = RandomSource2.nextInt2();
                        short s = (short) (~i2 & 4639 | ~4639 & i2);
                        int[] iArr = new int[5];
                        StringCursor stringCursor = new StringCursor("");
                        int i3 = 0;
                        while (stringCursor.hasNext()) {
                            int nextCodePoint = stringCursor.nextCodePoint();
                            CharacterSet forValue = CharacterSet.forValue(nextCodePoint);
                            int offsetOf = forValue.offsetOf(nextCodePoint);
                            // i5 is 3 * s, and i6 adds the position, giving 3s + i3. The carry
                            // loop that follows adds the character's offset to that sum.
                            int i4 = s + s;
                            int i5 = i4 + s;
                            int i6 = ((i5 & i3) + (i5 | i3));
                            while (offsetOf != 0) {
                                int i7 = i6;
                                i6 = i7 ^ offsetOf;
                                offsetOf = (i7 & offsetOf) << 1;
                            }
                            iArr[i3] = forValue.decodeChar(i6);
                            i3 = (i3 | 1) + (i3 & 1);
                        }
                        String str = new String(iArr, 0, i3);
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, str);
                        int i8 = RandomSource2.nextInt2();
                        int i9 = RandomSource2.nextInt2();
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.decodeRange("", (short) (~i8 & 8970 | ~8970 & i8), (short) ((~i9 | -13733) & (i9 | 13732))));
                        int i10 = KeyBase.value();
                        short s2 = (short) ((~i10 | -25690) & (i10 | 25689));
                        int[] iArr2 = new int[21];
                        StringCursor stringCursor2 = new StringCursor("");
                        int i11 = 0;
                        while (stringCursor2.hasNext()) {
                            int nextCodePoint2 = stringCursor2.nextCodePoint();
                            CharacterSet forValue2 = CharacterSet.forValue(nextCodePoint2);
                            // The character value is its offset minus (s2 + position). For
                            // example, at position 2 the key is s2 + 2.
                            iArr2[i11] = forValue2.decodeChar(forValue2.offsetOf(nextCodePoint2) - (s2 + i11));
                            i11 = (i11 | 1) + (i11 & 1);
                        }
                        String str2 = new String(iArr2, 0, i11);
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, str2);
                        int i12 = RandomSource2.nextInt2();
                        int i13 = RandomSource2.nextInt2();
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, SdkUtils.decodeAlias("", (short) (~i12 & 24322 | ~24322 & i12), (short) ((~i13 | -22532) & (i13 | 22531))));
                        int i14 = EntropySource.nextSecureInt();
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, CipherUtils.decodeTable("", (short) (~i14 & ~16461 | 16461 & i14)));
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, SdkUtils.decodeAliasWithKey("", (short) (SeedTable.getCachedInt() ^ 11943)));
                        int i15 = EntropySource.nextSecureInt();
                        short s3 = (short) (~i15 & ~5371 | 5371 & i15);
                        short s4 = (short) (EntropySource.nextSecureInt() ^ -9083);
                        int[] iArr3 = new int[24];
                        StringCursor stringCursor3 = new StringCursor("");
                        int i16 = 0;
                        while (stringCursor3.hasNext()) {
                            int nextCodePoint3 = stringCursor3.nextCodePoint();
                            CharacterSet forValue3 = CharacterSet.forValue(nextCodePoint3);
                            int offsetOf2 = forValue3.offsetOf(nextCodePoint3);
                            // The key s3 + position is added to the offset by the carry loop, and
                            // s4 is subtracted afterwards.
                            int i17 = (s3 & i16) + (s3 | i16);
                            while (offsetOf2 != 0) {
                                int i18 = i17;
                                i17 = i18 ^ offsetOf2;
                                offsetOf2 = (i18 & offsetOf2) << 1;
                            }
                            iArr3[i16] = forValue3.decodeChar(i17 - s4);
                            i16 = (i16 | 1) + (i16 & 1);
                        }
                        String str3 = new String(iArr3, 0, i16);
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, str3);
                        int i19 = RandomState.nextInt();
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, KeyTable.decodeId("", (short) (~i19 & ~15596 | 15596 & i19)));
                        int i20 = RandomSource2.nextInt2();
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, KeyTable.decodeValue("", (short) (~i20 & 144 | ~144 & i20)));
                        // Presized like the list in queryAll. The row mapping below is identical,
                        // so both paths return entities built the same way.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new AggregatedActivityEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), AggregatedActivityDao_Impl._$$Nest$m__ActivityType_stringToEnum(this.this$0, query.getString(columnIndexOrThrow2)), AggregatedActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.this$0, query.getString(columnIndexOrThrow3)), query.getInt(columnIndexOrThrow4), new CalculatedTime(query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0), new CalculatedTime(query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0), new CalculatedTime(query.getLong(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0), new CalculatedTime(query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12) != 0)));
                        }
                        AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        query.close();
                        this.val$_statement.release();
                    }
                } finally {
                    AggregatedActivityDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            // The case above always returns or throws, so control never falls through to this
            // null.
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards the selector and arguments to dispatch unchanged. It returns null
     * for any selector that does not reduce to the query case.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
