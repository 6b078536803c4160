/*
 * Runs a prepared Room query against the outer DAO's database and maps every result row into a
 * SharerEntity, returning the list. The outer DAO supplies the database, the SubscriptionState
 * string converter and the room type converter, while the captured RoomSQLiteQuery supplies the
 * SQL and its bound arguments. Two paths do the same row mapping: callSharers runs
 * unconditionally, while call and invoke go through dispatch, which runs the query only when the
 * remainder check on the code gives 328 and otherwise returns null. Whenever the query runs, it
 * closes the cursor and releases the statement at the end, even on failure.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState;
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerPermissions;
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship;
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that captures the DAO and one query; the statement is released at the end of a run, so
 * one instance serves one query execution.
 */
public class FollowSharerDao_Impl$14 implements Callable {
    /**
     * Owning DAO, read through its generated accessors for the database and the two converters.
     */
    public final /* synthetic */ FollowSharerDao_Impl this$0;
    /**
     * Query with its bound arguments, handed back to Room by release in the finally block of
     * whichever path runs it.
     */
    public final /* synthetic */ RoomSQLiteQuery val$_statement;

    public FollowSharerDao_Impl$14(FollowSharerDao_Impl followSharerDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = followSharerDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public Object call() {
        // Goes through the dispatch gate, so the result is the sharer list only when 247015 passes
        // the remainder check, and null otherwise.
        return dispatch(247015);
    }

    @NonNull
    public List<SharerEntity> callSharers() {
        // Runs without the gate in dispatch; false means Room does not copy the cursor and null
        // means no cancellation signal, so rows are read straight from the database cursor.
        Cursor query = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
        try {
            // column names are decoded at runtime
            short key = (short) (ValueCache.getValue() ^ 0x3d5b);
            // Each character of the first column name is built from its index within its own
            // CharacterSet, shifted by the two keys and by its position, then mapped back to a
            // code point in that same set.
            short offset = (short) (ValueCache.getValue() ^ 0x1f58);
            // The buffer holds at most nine characters; a longer source would overflow it with
            // ArrayIndexOutOfBoundsException.
            int[] chars = new int[9];
            StringCursor source = new StringCursor("");
            int length = 0;
            while (source.hasNext()) {
                int c = source.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars[length] = charset.fromIndex(key + length + charset.toIndex(c) - offset);
                length++;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if the result set has no
            // column of that name, so a mismatch between the query and the entity fails before any
            // row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

            // Second name subtracts three times the key plus the position from each index, into a
            // four-character buffer.
            short key2 = (short) (MersenneTwister.nextInt() ^ 0x12f6);
            int[] chars2 = new int[4];
            StringCursor source2 = new StringCursor("");
            int length2 = 0;
            while (source2.hasNext()) {
                int c = source2.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars2[length2] = charset.fromIndex(charset.toIndex(c) - (key2 + key2 + key2 + length2));
                length2++;
            }
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, new String(chars2, 0, length2));

            // Third name subtracts twice the key plus the position; this column is later read with
            // no null check and converted to a SubscriptionState.
            short key3 = (short) (SeedTable.getCachedInt() ^ 0x939);
            int[] chars3 = new int[18];
            StringCursor source3 = new StringCursor("");
            int length3 = 0;
            while (source3.hasNext()) {
                int c = source3.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars3[length3] = charset.fromIndex(charset.toIndex(c) - (key3 + key3 + length3));
                length3++;
            }
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, new String(chars3, 0, length3));

            // Fourth name adds both keys and the position; its column becomes the boolean flag.
            short key4 = (short) (RandomSource2.nextInt2() ^ 0x3ccc);
            short mask4 = (short) (RandomSource2.nextInt2() ^ 0x16fd);
            int[] chars4 = new int[19];
            StringCursor source4 = new StringCursor("");
            int length4 = 0;
            while (source4.hasNext()) {
                int c = source4.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars4[length4] = charset.fromIndex(key4 + length4 + charset.toIndex(c) + mask4);
                length4++;
            }
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, new String(chars4, 0, length4));

            // Fifth name comes from one helper call with a single key instead of an inline loop.
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, CryptoUtils.decodeString("", (short) (ValueCache.getValue() ^ 0xd7a)));

            // Sixth name shifts each index by the offset minus the key and the position; its
            // column feeds the permissions converter.
            short key6 = (short) (ValueCache.getValue() ^ 0x176a);
            short offset6 = (short) (ValueCache.getValue() ^ 0x5e5b);
            int[] chars6 = new int[11];
            StringCursor source6 = new StringCursor("");
            int length6 = 0;
            while (source6.hasNext()) {
                int c = source6.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars6[length6] = charset.fromIndex(charset.toIndex(c) - (key6 + length6) + offset6);
                length6++;
            }
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, new String(chars6, 0, length6));

            // Seventh name adds the key XORed with the position, so the shift does not grow evenly
            // along the name; its column feeds the relationship converter.
            short key7 = (short) (MersenneTwister.nextInt() ^ 0x483a);
            int[] chars7 = new int[12];
            StringCursor source7 = new StringCursor("");
            int length7 = 0;
            while (source7.hasNext()) {
                int c = source7.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars7[length7] = charset.fromIndex((key7 ^ length7) + charset.toIndex(c));
                length7++;
            }
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, new String(chars7, 0, length7));

            // Capacity is set to the row count, so a result of 3 rows fills the list without
            // growing it.
            List<SharerEntity> arrayList = new ArrayList(query.getCount());
            // moveToNext starts before the first row and returns false past the last, so an empty
            // result gives an empty list, not null.
            while (query.moveToNext()) {
                // Nullable text columns map to null rather than to an empty string.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // Read with getString and no isNull check, then turned into the enum by the DAO's
                // helper.
                SubscriptionState subscriptionState = FollowSharerDao_Impl._$$Nest$m__SubscriptionState_stringToEnum(this.this$0, query.getString(columnIndexOrThrow3));
                // Any nonzero integer counts as true: 1 and 2 both give true, 0 gives false.
                boolean z = query.getInt(columnIndexOrThrow4) != 0;
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // Permissions and relationship stay nullable Integers until the converter, which
                // decides what a stored null becomes.
                Integer valueOf = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                FollowerPermissions followerPermissions = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerPermissions(valueOf);
                Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                FollowerRelationship followerRelationship = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerRelationship(valueOf2);
                // The seven values go to the constructor in the same order as the seven column
                // indexes.
                arrayList.add(new SharerEntity(string, string2, subscriptionState, z, string3, followerPermissions, followerRelationship));
            }
            return arrayList;
        } finally {
            // The cursor is closed and then the statement released on normal return and on any
            // exception, a missing column included.
            query.close();
            this.val$_statement.release();
        }
    }

    /**
     * Runs the same query and mapping as callSharers, but only when code modulo
     * (ValueCache.getValue() ^ 0xdaf37513) equals 328; any other remainder returns null without
     * touching the database. Java's remainder takes the sign of code, so a negative code never
     * matches, and a zero divisor would throw ArithmeticException.
     */
    private Object dispatch(int code, Object... args) {
        if (code % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
            return null;
        }
        // The statement is released only on this path, after the gate has passed.
        Cursor query = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
        try {
            // column names are decoded at runtime
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, CryptoUtils.decodeStringPair("", (short) (MersenneTwister.nextInt() ^ 0x625a), (short) (MersenneTwister.nextInt() ^ 0x76f2)));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, TxStateHelper.decode("", (short) (SeedTable.getCachedInt() ^ 0x61b7)));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.generateName("", (short) ~(EntropySource.nextSecureInt() ^ 0x2018), (short) ~(EntropySource.nextSecureInt() ^ 0x2ad1)));

            // The key here is a bitwise complement; each character index has the key plus its
            // position subtracted.
            short key = (short) ~(StateSource.getState() ^ 0x5542);
            int[] chars = new int[19];
            StringCursor source = new StringCursor("");
            int length = 0;
            while (source.hasNext()) {
                int c = source.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars[length] = charset.fromIndex(charset.toIndex(c) - (key + length));
                length++;
            }
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, SdkUtils.decode("", (short) (StateRegisters.computeSeed() ^ 0x4687), (short) (StateRegisters.computeSeed() ^ 0x1838)));

            // Sixth name subtracts the key XORed with the position from each index.
            short key2 = (short) ~(StateSource.getState() ^ 0x7e9d);
            int[] chars2 = new int[11];
            StringCursor source2 = new StringCursor("");
            int length2 = 0;
            while (source2.hasNext()) {
                int c = source2.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars2[length2] = charset.fromIndex(charset.toIndex(c) - (key2 ^ length2));
                length2++;
            }
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, new String(chars2, 0, length2));

            // Seventh name adds the key and the position to each index.
            short key3 = (short) (RandomSource.getCachedInt() ^ 0x5d9c);
            int[] chars3 = new int[12];
            StringCursor source3 = new StringCursor("");
            int length3 = 0;
            while (source3.hasNext()) {
                int c = source3.next();
                CharacterSet charset = CharacterSet.forCodePoint(c);
                chars3[length3] = charset.fromIndex(key3 + length3 + charset.toIndex(c));
                length3++;
            }
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, new String(chars3, 0, length3));

            // The row mapping from here on matches callSharers line for line, so a change to
            // SharerEntity's columns has to be made in both places.
            List<SharerEntity> arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                SubscriptionState subscriptionState = FollowSharerDao_Impl._$$Nest$m__SubscriptionState_stringToEnum(this.this$0, query.getString(columnIndexOrThrow3));
                boolean z = query.getInt(columnIndexOrThrow4) != 0;
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                Integer valueOf = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                FollowerPermissions followerPermissions = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerPermissions(valueOf);
                Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                FollowerRelationship followerRelationship = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerRelationship(valueOf2);
                arrayList.add(new SharerEntity(string, string2, subscriptionState, z, string3, followerPermissions, followerRelationship));
            }
            return arrayList;
        } finally {
            query.close();
            this.val$_statement.release();
        }
    }

    /**
     * Forwards any code to dispatch, so callers get the list or null by the same remainder rule.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
