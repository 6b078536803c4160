/*
 * Implements CustomerMessageDao on a Room database for CustomerMessageEntity rows. The constructor
 * builds an insert adapter, an update adapter and three shared statements, each producing its SQL
 * text at run time. Most DAO methods pass a fixed integer key to a switch that reduces it modulo a
 * runtime value. Suspend calls go through dispatchSuspendCall to CoroutinesRoom.execute or
 * createFlow. getCustomerMessages and getMessagesByMessageIds build their SQL inline and read rows
 * in anonymous Callables. Binds and cursor reads share one 24-position layout, twelve scalar
 * fields then six CalculatedTime values, each stored as an epoch number plus a certainty flag.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.fendaria.sdkutils.reflect.ConstantKeyE;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.StringDecoder5;
import com.fendaria.sdkutils.reflect.ClassNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyD;
import com.fendaria.sdkutils.reflect.IntSourceE;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.StringConstantsJ;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.ConstantSourceD;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import com.fendaria.sdkutils.reflect.BlockDecoder;
import com.fendaria.sdkutils.reflect.ChainDecoder;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.CodePointReader;
import com.fendaria.sdkutils.reflect.DualDecoder;
import com.fendaria.sdkutils.reflect.MaskDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.MixDecoder;
import com.fendaria.sdkutils.reflect.MixSource;
import com.fendaria.sdkutils.reflect.NoiseSource;
import com.fendaria.sdkutils.reflect.OffsetDecoder;
import com.fendaria.sdkutils.reflect.PairDecoder;
import com.fendaria.sdkutils.reflect.RotationDecoder;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.SeededSource;
import com.fendaria.sdkutils.reflect.ShiftDecoder;
import com.fendaria.sdkutils.reflect.StreamDecoder;
import com.fendaria.sdkutils.reflect.SwapDecoder;
import com.fendaria.sdkutils.reflect.XorDecoder;

/**
 * The adapters and Callables are created with raw types and their Object results cast back, for
 * example createQuery casting dispatch's result to String, so unchecked warnings are suppressed
 * for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerMessageDao_Impl implements CustomerMessageDao {
    // The one database every adapter, shared statement, cursor query and CoroutinesRoom call in
    // this class works against. It is assigned first in the constructor because each adapter
    // constructor below receives it. Nested code can also reach it through dispatchGetter case 1,
    // _$$Nest$fget__db and getDb.
    public final RoomDatabase __db;

    // Used by insertCustomerMessages inside an explicit transaction. Its SQL comes from the
    // key-9678 branch of its dispatch and its bind values from the key-386961 or key-48373 branch,
    // so the placeholder count in that SQL must equal the 24 positions those branches bind.
    public final EntityInsertionAdapter<CustomerMessageEntity> __insertionAdapterOfCustomerMessageEntity;

    // Binds the same 24 column values as the insert adapter and then the message id again at
    // position 25, so its SQL must have 25 placeholders with the id value last. dispatchGetter
    // case 6 and a static accessor return it.
    public final EntityDeletionOrUpdateAdapter<CustomerMessageEntity> __updateAdapterOfCustomerMessageEntity;

    // Shared statement whose SQL comes from the case-2 branch of its own dispatch. It is returned
    // by dispatchGetter case 3 and by _$$Nest$fget__preparedStmtOfDeleteAllCustomerMessages for
    // code that holds only the DAO.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomerMessages;

    // Shared statement whose SQL text comes from CryptoUtils.decodeWithKey in its case-2 branch.
    // dispatchGetter case 5 and a static accessor expose it to other code.
    public final SharedSQLiteStatement __preparedStmtOfSetIsDeletedTrueWithMessageId;

    // Shared statement whose SQL text comes from KeyTable.lookupKey in its case-2 branch.
    // dispatchGetter case 4 and a static accessor expose it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteCustomerMessageOlderThan;

    // Creates every adapter and statement up front but runs no SQL here. Room calls each
    // createQuery only when it compiles that statement, so the runtime values read inside the
    // dispatch branches are read at that later point, not during construction.
    public CustomerMessageDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Each override forwards to dispatch with a fixed key. With a divisor of 4837, 9678 =
        // 2·4837 + 4 reaches the SQL branch, 386961 = 80·4837 + 1 reaches case 1, and 48373 =
        // 10·4837 + 3 reaches case 3. Any other divisor sends these keys to other branches or to
        // the null default.
        this.__insertionAdapterOfCustomerMessageEntity = new EntityInsertionAdapter(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Returns the insert SQL built in case 4. Room compiles this text once per
                // statement, and the positions bound in cases 1 and 3 are numbered against its
                // placeholders.
                return (String) dispatch(9678);
            }

            // Typed overload with no @Override. It routes to case 1, which performs the same 24
            // binds that the Object overload reaches through case 3.
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @Nullable CustomerMessageEntity entity) {
                dispatch(386961, statement, entity);
            }

            // The raw-typed bind that Room's adapter calls when inserting. The entity travels as
            // an Object into case 3 and is cast there, so an argument of another type throws
            // ClassCastException at that cast.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object object) {
                dispatch(48373, statement, object);
            }

            // Routes a call by its key, reduced modulo a runtime value, to the matching branch.
            private Object dispatch(int switchNum, Object... params) {
                // The key is reduced by a divisor computed from ValueCache.getValue() XOR
                // 0xdaf37513. A remainder that matches no case falls to the default and yields
                // null, which createQuery passes on cast to String.
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    case 1:
                        // params[0] must be the statement and params[1] the entity, the order in
                        // which both bind overloads pass them. A null entity throws
                        // NullPointerException at its first getter.
                        SupportSQLiteStatement stmt = (SupportSQLiteStatement) params[0];
                        CustomerMessageEntity entity = (CustomerMessageEntity) params[1];
                        // Each nullable text field binds SQL NULL instead of calling bindString,
                        // because bindString rejects a null value. Position 1 takes the message
                        // id.
                        if (entity.getMessageId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, entity.getMessageId());
                        }
                        if (entity.getCampaignId() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, entity.getCampaignId());
                        }
                        if (entity.getLocale() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, entity.getLocale());
                        }
                        // Booleans are stored as 1 or 0. For example, isRead true binds 1 at
                        // position 4 and isDeleted false binds 0 at position 5. Every cursor
                        // reader in this class turns any nonzero integer back into true.
                        stmt.bindLong(4, entity.isRead() ? 1L : 0L);
                        stmt.bindLong(5, entity.isDeleted() ? 1L : 0L);
                        if (entity.getTitle() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, entity.getTitle());
                        }
                        if (entity.getButtonText() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindString(7, entity.getButtonText());
                        }
                        if (entity.getButtonUrl() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, entity.getButtonUrl());
                        }
                        if (entity.getImageUrl() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, entity.getImageUrl());
                        }
                        if (entity.getMessageText() == null) {
                            stmt.bindNull(10);
                        } else {
                            stmt.bindString(10, entity.getMessageText());
                        }
                        // snoozeCount is boxed, so null binds NULL. Otherwise the value is unboxed
                        // and widened to a long for bindLong at position 11.
                        if (entity.getSnoozeCount() == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindLong(11, entity.getSnoozeCount());
                        }
                        if (entity.getCategory() == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, entity.getCategory());
                        }
                        // Each CalculatedTime takes two consecutive positions: the epoch time,
                        // then the certainty flag as 1 or 0. A null value binds NULL to both
                        // positions, which is the only case the row readers turn back into a null
                        // CalculatedTime.
                        final CalculatedTime displayedAt = entity.getDisplayedAt();
                        if (displayedAt != null) {
                            stmt.bindLong(13, displayedAt.getEpochTime());
                            stmt.bindLong(14, displayedAt.isCertain() ? 1L : 0L);
                        } else {
                            stmt.bindNull(13);
                            stmt.bindNull(14);
                        }
                        final CalculatedTime snoozeUntil = entity.getSnoozeUntil();
                        if (snoozeUntil != null) {
                            stmt.bindLong(15, snoozeUntil.getEpochTime());
                            stmt.bindLong(16, snoozeUntil.isCertain() ? 1L : 0L);
                        } else {
                            stmt.bindNull(15);
                            stmt.bindNull(16);
                        }
                        // deliveryTime is read without a null check, so the entity must carry a
                        // non-null value. A null here throws NullPointerException from
                        // getEpochTime after positions 1 to 16 are already bound.
                        final CalculatedTime deliveryTime = entity.getDeliveryTime();
                        stmt.bindLong(17, deliveryTime.getEpochTime());
                        stmt.bindLong(18, deliveryTime.isCertain() ? 1L : 0L);
                        final CalculatedTime completedAt = entity.getCompletedAt();
                        if (completedAt != null) {
                            stmt.bindLong(19, completedAt.getEpochTime());
                            stmt.bindLong(20, completedAt.isCertain() ? 1L : 0L);
                        } else {
                            stmt.bindNull(19);
                            stmt.bindNull(20);
                        }
                        // The null test is written the other way round from the other optional
                        // times, but the outcome is the same: NULL at 21 and 22, or the epoch and
                        // flag.
                        final CalculatedTime readAt = entity.getReadAt();
                        if (readAt == null) {
                            stmt.bindNull(21);
                            stmt.bindNull(22);
                        } else {
                            stmt.bindLong(21, readAt.getEpochTime());
                            stmt.bindLong(22, readAt.isCertain() ? 1L : 0L);
                        }
                        // receivedAt is also required, like deliveryTime. It fills the last pair,
                        // positions 23 and 24, which makes 24 binds in all.
                        final CalculatedTime receivedAt = entity.getReceivedAt();
                        stmt.bindLong(23, receivedAt.getEpochTime());
                        stmt.bindLong(24, receivedAt.isCertain() ? 1L : 0L);
                        // Binding produces no value, so the branch returns null to the void bind
                        // callers.
                        return null;
                    // Reached from the Object overload. It repeats case 1 position for position,
                    // so any change to the column layout has to be made in both branches to keep
                    // the two overloads equal.
                    case 3:
                        SupportSQLiteStatement stmt3 = (SupportSQLiteStatement) params[0];
                        CustomerMessageEntity entity3 = (CustomerMessageEntity) params[1];
                        if (entity3.getMessageId() == null) {
                            stmt3.bindNull(1);
                        } else {
                            stmt3.bindString(1, entity3.getMessageId());
                        }
                        if (entity3.getCampaignId() == null) {
                            stmt3.bindNull(2);
                        } else {
                            stmt3.bindString(2, entity3.getCampaignId());
                        }
                        if (entity3.getLocale() == null) {
                            stmt3.bindNull(3);
                        } else {
                            stmt3.bindString(3, entity3.getLocale());
                        }
                        stmt3.bindLong(4, entity3.isRead() ? 1L : 0L);
                        stmt3.bindLong(5, entity3.isDeleted() ? 1L : 0L);
                        if (entity3.getTitle() == null) {
                            stmt3.bindNull(6);
                        } else {
                            stmt3.bindString(6, entity3.getTitle());
                        }
                        if (entity3.getButtonText() == null) {
                            stmt3.bindNull(7);
                        } else {
                            stmt3.bindString(7, entity3.getButtonText());
                        }
                        if (entity3.getButtonUrl() == null) {
                            stmt3.bindNull(8);
                        } else {
                            stmt3.bindString(8, entity3.getButtonUrl());
                        }
                        if (entity3.getImageUrl() == null) {
                            stmt3.bindNull(9);
                        } else {
                            stmt3.bindString(9, entity3.getImageUrl());
                        }
                        if (entity3.getMessageText() == null) {
                            stmt3.bindNull(10);
                        } else {
                            stmt3.bindString(10, entity3.getMessageText());
                        }
                        if (entity3.getSnoozeCount() == null) {
                            stmt3.bindNull(11);
                        } else {
                            stmt3.bindLong(11, entity3.getSnoozeCount());
                        }
                        if (entity3.getCategory() == null) {
                            stmt3.bindNull(12);
                        } else {
                            stmt3.bindString(12, entity3.getCategory());
                        }
                        final CalculatedTime displayedAt3 = entity3.getDisplayedAt();
                        if (displayedAt3 != null) {
                            stmt3.bindLong(13, displayedAt3.getEpochTime());
                            stmt3.bindLong(14, displayedAt3.isCertain() ? 1L : 0L);
                        } else {
                            stmt3.bindNull(13);
                            stmt3.bindNull(14);
                        }
                        final CalculatedTime snoozeUntil3 = entity3.getSnoozeUntil();
                        if (snoozeUntil3 != null) {
                            stmt3.bindLong(15, snoozeUntil3.getEpochTime());
                            stmt3.bindLong(16, snoozeUntil3.isCertain() ? 1L : 0L);
                        } else {
                            stmt3.bindNull(15);
                            stmt3.bindNull(16);
                        }
                        final CalculatedTime deliveryTime3 = entity3.getDeliveryTime();
                        stmt3.bindLong(17, deliveryTime3.getEpochTime());
                        stmt3.bindLong(18, deliveryTime3.isCertain() ? 1L : 0L);
                        final CalculatedTime completedAt3 = entity3.getCompletedAt();
                        if (completedAt3 != null) {
                            stmt3.bindLong(19, completedAt3.getEpochTime());
                            stmt3.bindLong(20, completedAt3.isCertain() ? 1L : 0L);
                        } else {
                            stmt3.bindNull(19);
                            stmt3.bindNull(20);
                        }
                        final CalculatedTime readAt3 = entity3.getReadAt();
                        if (readAt3 == null) {
                            stmt3.bindNull(21);
                            stmt3.bindNull(22);
                        } else {
                            stmt3.bindLong(21, readAt3.getEpochTime());
                            stmt3.bindLong(22, readAt3.isCertain() ? 1L : 0L);
                        }
                        final CalculatedTime receivedAt3 = entity3.getReceivedAt();
                        stmt3.bindLong(23, receivedAt3.getEpochTime());
                        stmt3.bindLong(24, receivedAt3.isCertain() ? 1L : 0L);
                        return null;
                    // Builds the insert SQL one character at a time. Each character's value in its
                    // CharacterSet loses offset plus its index and gains mask, then is turned back
                    // into a character. For example, with offset 10, mask 3 and index 2, a value
                    // of 40 becomes 40 − 12 + 3 = 31.
                    case 4:
                        // Decodes the query text character by character.
                        int seed = EntropySource.nextSecureInt();
                        // (~seed | c) & (seed | ~c) sets exactly the bits where seed and c agree.
                        // Because 0xfffff25c is the complement of 0xda3, offset equals seed XOR
                        // 0xfffff25c, cut to 16 bits by the short cast.
                        short offset = (short) ((~seed | 0xda3) & (seed | 0xfffff25c));
                        // A second EntropySource value is drawn here, so the order of the two
                        // reads is fixed: offset always comes from the first and mask from the
                        // second.
                        short mask = (short) (EntropySource.nextSecureInt() ^ 0xffffc834);
                        // The output buffer holds at most 551 characters. A longer source would
                        // throw ArrayIndexOutOfBoundsException at the store in the loop.
                        int[] chars = new int[551];
                        StringCursor iter = new StringCursor("");
                        int length;
                        // length serves as both the write index and the shift term, so character i
                        // is shifted by offset + i. After the loop it is the count passed to new
                        // String.
                        for (length = 0; iter.hasNext(); length++) {
                            int ch = iter.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            int diff = code - (offset + length);
                            chars[length] = charset.toCharValue(diff + mask);
                        }
                        // Only the first length slots of the buffer become the SQL string.
                        return new String(chars, 0, length);
                    default:
                        return null;
                }
            }

            public Object invoke(int switchNum, Object... params) {
                return dispatch(switchNum, params);
            }
        };
        // Keys follow the same pattern as the insert adapter. With a divisor of 4837, 96744 =
        // 20·4837 + 4 reaches the SQL branch, 212829 = 44·4837 + 1 reaches case 1, and 116091 =
        // 24·4837 + 3 reaches case 3.
        this.__updateAdapterOfCustomerMessageEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Returns the update SQL built by case 4. Its placeholders must number 25 to match
                // the binds in cases 1 and 3.
                return (String) dispatch(96744);
            }

            public void bind(@NonNull SupportSQLiteStatement statement,
                    @Nullable CustomerMessageEntity entity) {
                // Typed overload routed to case 1. It performs the same 25 binds the Object
                // overload reaches through case 3.
                dispatch(212829, statement, entity);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object object) {
                // The raw-typed bind that Room's update adapter calls for each entity. The cast to
                // CustomerMessageEntity happens inside case 3.
                dispatch(116091, statement, object);
            }

            // Routes a call by its key, reduced modulo a runtime value, to the matching branch.
            private Object dispatch(int switchNum, Object... params) {
                // Uses the same divisor expression as the insert adapter. Keys whose remainder is
                // not 1, 3 or 4 return null.
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    case 1:
                        // Positions 1 to 24 repeat the insert layout exactly, so the column list
                        // in the update SQL must keep the same order as the insert SQL.
                        SupportSQLiteStatement stmt = (SupportSQLiteStatement) params[0];
                        CustomerMessageEntity entity = (CustomerMessageEntity) params[1];
                        if (entity.getMessageId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, entity.getMessageId());
                        }
                        if (entity.getCampaignId() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, entity.getCampaignId());
                        }
                        if (entity.getLocale() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, entity.getLocale());
                        }
                        stmt.bindLong(4, entity.isRead() ? 1L : 0L);
                        stmt.bindLong(5, entity.isDeleted() ? 1L : 0L);
                        if (entity.getTitle() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, entity.getTitle());
                        }
                        if (entity.getButtonText() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindString(7, entity.getButtonText());
                        }
                        if (entity.getButtonUrl() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, entity.getButtonUrl());
                        }
                        if (entity.getImageUrl() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, entity.getImageUrl());
                        }
                        if (entity.getMessageText() == null) {
                            stmt.bindNull(10);
                        } else {
                            stmt.bindString(10, entity.getMessageText());
                        }
                        if (entity.getSnoozeCount() == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindLong(11, entity.getSnoozeCount());
                        }
                        if (entity.getCategory() == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, entity.getCategory());
                        }
                        final CalculatedTime displayedAt = entity.getDisplayedAt();
                        if (displayedAt != null) {
                            stmt.bindLong(13, displayedAt.getEpochTime());
                            stmt.bindLong(14, displayedAt.isCertain() ? 1L : 0L);
                        } else {
                            stmt.bindNull(13);
                            stmt.bindNull(14);
                        }
                        final CalculatedTime snoozeUntil = entity.getSnoozeUntil();
                        if (snoozeUntil != null) {
                            stmt.bindLong(15, snoozeUntil.getEpochTime());
                            stmt.bindLong(16, snoozeUntil.isCertain() ? 1L : 0L);
                        } else {
                            stmt.bindNull(15);
                            stmt.bindNull(16);
                        }
                        final CalculatedTime deliveryTime = entity.getDeliveryTime();
                        stmt.bindLong(17, deliveryTime.getEpochTime());
                        stmt.bindLong(18, deliveryTime.isCertain() ? 1L : 0L);
                        final CalculatedTime completedAt = entity.getCompletedAt();
                        if (completedAt != null) {
                            stmt.bindLong(19, completedAt.getEpochTime());
                            stmt.bindLong(20, completedAt.isCertain() ? 1L : 0L);
                        } else {
                            stmt.bindNull(19);
                            stmt.bindNull(20);
                        }
                        final CalculatedTime readAt = entity.getReadAt();
                        if (readAt == null) {
                            stmt.bindNull(21);
                            stmt.bindNull(22);
                        } else {
                            stmt.bindLong(21, readAt.getEpochTime());
                            stmt.bindLong(22, readAt.isCertain() ? 1L : 0L);
                        }
                        final CalculatedTime receivedAt = entity.getReceivedAt();
                        stmt.bindLong(23, receivedAt.getEpochTime());
                        stmt.bindLong(24, receivedAt.isCertain() ? 1L : 0L);
                        // The message id is bound a second time as the final parameter. A null id
                        // gives NULL at position 25, as it does at position 1.
                        if (entity.getMessageId() == null) {
                            stmt.bindNull(25);
                            return null;
                        } else {
                            stmt.bindString(25, entity.getMessageId());
                            return null;
                        }
                    // Duplicate of case 1 for the Object overload. Both branches end by binding
                    // the id at 25 and returning null.
                    case 3:
                        SupportSQLiteStatement stmt2 = (SupportSQLiteStatement) params[0];
                        CustomerMessageEntity entity2 = (CustomerMessageEntity) params[1];
                        if (entity2.getMessageId() == null) {
                            stmt2.bindNull(1);
                        } else {
                            stmt2.bindString(1, entity2.getMessageId());
                        }
                        if (entity2.getCampaignId() == null) {
                            stmt2.bindNull(2);
                        } else {
                            stmt2.bindString(2, entity2.getCampaignId());
                        }
                        if (entity2.getLocale() == null) {
                            stmt2.bindNull(3);
                        } else {
                            stmt2.bindString(3, entity2.getLocale());
                        }
                        stmt2.bindLong(4, entity2.isRead() ? 1L : 0L);
                        stmt2.bindLong(5, entity2.isDeleted() ? 1L : 0L);
                        if (entity2.getTitle() == null) {
                            stmt2.bindNull(6);
                        } else {
                            stmt2.bindString(6, entity2.getTitle());
                        }
                        if (entity2.getButtonText() == null) {
                            stmt2.bindNull(7);
                        } else {
                            stmt2.bindString(7, entity2.getButtonText());
                        }
                        if (entity2.getButtonUrl() == null) {
                            stmt2.bindNull(8);
                        } else {
                            stmt2.bindString(8, entity2.getButtonUrl());
                        }
                        if (entity2.getImageUrl() == null) {
                            stmt2.bindNull(9);
                        } else {
                            stmt2.bindString(9, entity2.getImageUrl());
                        }
                        if (entity2.getMessageText() == null) {
                            stmt2.bindNull(10);
                        } else {
                            stmt2.bindString(10, entity2.getMessageText());
                        }
                        if (entity2.getSnoozeCount() == null) {
                            stmt2.bindNull(11);
                        } else {
                            stmt2.bindLong(11, entity2.getSnoozeCount());
                        }
                        if (entity2.getCategory() == null) {
                            stmt2.bindNull(12);
                        } else {
                            stmt2.bindString(12, entity2.getCategory());
                        }
                        final CalculatedTime displayedAt2 = entity2.getDisplayedAt();
                        if (displayedAt2 != null) {
                            stmt2.bindLong(13, displayedAt2.getEpochTime());
                            stmt2.bindLong(14, displayedAt2.isCertain() ? 1L : 0L);
                        } else {
                            stmt2.bindNull(13);
                            stmt2.bindNull(14);
                        }
                        final CalculatedTime snoozeUntil2 = entity2.getSnoozeUntil();
                        if (snoozeUntil2 != null) {
                            stmt2.bindLong(15, snoozeUntil2.getEpochTime());
                            stmt2.bindLong(16, snoozeUntil2.isCertain() ? 1L : 0L);
                        } else {
                            stmt2.bindNull(15);
                            stmt2.bindNull(16);
                        }
                        final CalculatedTime deliveryTime2 = entity2.getDeliveryTime();
                        stmt2.bindLong(17, deliveryTime2.getEpochTime());
                        stmt2.bindLong(18, deliveryTime2.isCertain() ? 1L : 0L);
                        final CalculatedTime completedAt2 = entity2.getCompletedAt();
                        if (completedAt2 != null) {
                            stmt2.bindLong(19, completedAt2.getEpochTime());
                            stmt2.bindLong(20, completedAt2.isCertain() ? 1L : 0L);
                        } else {
                            stmt2.bindNull(19);
                            stmt2.bindNull(20);
                        }
                        final CalculatedTime readAt2 = entity2.getReadAt();
                        // This branch tests readAt for non-null first, unlike case 1, but binds
                        // the same values in either case.
                        if (readAt2 != null) {
                            stmt2.bindLong(21, readAt2.getEpochTime());
                            stmt2.bindLong(22, readAt2.isCertain() ? 1L : 0L);
                        } else {
                            stmt2.bindNull(21);
                            stmt2.bindNull(22);
                        }
                        final CalculatedTime receivedAt2 = entity2.getReceivedAt();
                        stmt2.bindLong(23, receivedAt2.getEpochTime());
                        stmt2.bindLong(24, receivedAt2.isCertain() ? 1L : 0L);
                        if (entity2.getMessageId() == null) {
                            stmt2.bindNull(25);
                            return null;
                        } else {
                            stmt2.bindString(25, entity2.getMessageId());
                            return null;
                        }
                    // The update SQL comes from CipherUtils.decode. Its key is
                    // StateRegisters.getCachedInt() XOR 0x525, cut to a short.
                    case 4:
                        // Decodes the query text.
                        return CipherUtils.decode("",
                                (short) (StateRegisters.getCachedInt() ^ 0x525));
                    default:
                        return null;
                }
            }

            public Object invoke(int switchNum, Object... params) {
                return dispatch(switchNum, params);
            }
        };
        // With a divisor of 4837, 401473 = 83·4837 + 2 reaches case 2, the only branch this
        // statement's dispatch has.
        this.__preparedStmtOfDeleteAllCustomerMessages = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Room calls this when it first compiles the shared statement and reuses the
                // compiled statement afterwards.
                return (String) dispatch(401473);
            }

            private Object dispatch(int switchNum, Object... params) {
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    // Character i is shifted by keys[i mod keys.length] XOR (2·offset + i·step),
                    // and the shift is added to its CharacterSet value. For example, with offset
                    // 5, step 3 and i 2, the term XORed with the table key is 10 + 6 = 16.
                    case 2:
                        // Decodes the query text character by character with a rolling key.
                        int seed = SeedTable.getCachedInt();
                        // 0xffff9ed1 is the complement of 0x612e, so this expression keeps the
                        // bits where seed and 0x612e agree, which equals seed XOR 0xffff9ed1.
                        short offset = (short) ((~seed | 0xffff9ed1) & (seed | 0x612e));
                        int stepSeed = SeedTable.getCachedInt();
                        // (~s & c) | (~c & s) is s XOR c, so step is the second SeedTable value
                        // XOR 0x46c4. Both values come from SeedTable, first for offset and then
                        // for step.
                        short step = (short) (~stepSeed & 0x46c4 | ~0x46c4 & stepSeed);
                        // Room for 31 characters. A longer source would overflow the array.
                        int[] chars = new int[31];
                        StringCursor iter = new StringCursor("");
                        int length;
                        for (length = 0; iter.hasNext(); length++) {
                            int ch = iter.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            short[] keys = KeyTable.keys;
                            // The table index wraps around. For example, with a four-entry table,
                            // character 6 uses keys[2].
                            short key = keys[length % keys.length];
                            // offset + offset doubles the offset before i·step is added. All of
                            // this is int arithmetic, so large step values wrap rather than fail.
                            int shift = offset + offset + length * step;
                            chars[length] = charset.toCharValue((key ^ shift) + code);
                        }
                        return new String(chars, 0, length);
                    default:
                        return null;
                }
            }

            public Object invoke(int switchNum, Object... params) {
                return dispatch(switchNum, params);
            }
        };
        // With a divisor of 4837, 386962 = 80·4837 + 2 reaches case 2. It differs by one from the
        // insert adapter's bind key 386961, which reduces to case 1.
        this.__preparedStmtOfSetIsDeletedTrueWithMessageId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(386962);
            }

            private Object dispatch(int switchNum, Object... params) {
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    case 2:
                        // Decodes the query text.
                        int seed = EntropySource.nextSecureInt();
                        // Two successive EntropySource values feed the two keys. The first has its
                        // bits kept where they agree with 0x60eb, which is seed XOR the complement
                        // of 0x60eb, and the second is XORed with 0xffffffdc.
                        return CryptoUtils.decodeWithKey("",
                                (short) (~seed & ~0x60eb | 0x60eb & seed),
                                (short) (EntropySource.nextSecureInt() ^ 0xffffffdc));
                    default:
                        return null;
                }
            }

            public Object invoke(int switchNum, Object... params) {
                return dispatch(switchNum, params);
            }
        };
        // With a divisor of 4837, 478865 = 99·4837 + 2 reaches case 2, this statement's only SQL
        // branch.
        this.__preparedStmtOfDeleteCustomerMessageOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(478865);
            }

            private Object dispatch(int switchNum, Object... params) {
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    case 2:
                        // Decodes the query text.
                        int seed = RandomSource.getCachedInt();
                        // The key is the RandomSource value XOR 0x5219, written as (~s & c) | (~c
                        // & s), cut to a short.
                        return KeyTable.lookupKey("",
                                (short) (~seed & 0x5219 | ~0x5219 & seed));
                    default:
                        return null;
                }
            }

            public Object invoke(int switchNum, Object... params) {
                return dispatch(switchNum, params);
            }
        };
    }

  // Returns one of the DAO's fields, chosen by selector, from the instance in arg[0].
  public static Object dispatchGetter(int ak, Object... arg) {
    // Field reader for callers that hold the DAO only as Object. The divisor comes from
    // ConstantKeyC, and remainders 1 to 6 pick the database, the insert adapter, the three shared
    // statements and the update adapter in that order. arg[0] must be a CustomerMessageDao_Impl or
    // the cast throws, and any other remainder returns null.
    switch (ak % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
      case 1:
      return ((CustomerMessageDao_Impl) arg[0]).__db;
      case 2:
      return ((CustomerMessageDao_Impl) arg[0]).__insertionAdapterOfCustomerMessageEntity;
      case 3:
      return ((CustomerMessageDao_Impl) arg[0]).__preparedStmtOfDeleteAllCustomerMessages;
      case 4:
      return ((CustomerMessageDao_Impl) arg[0]).__preparedStmtOfDeleteCustomerMessageOlderThan;
      case 5:
      return ((CustomerMessageDao_Impl) arg[0]).__preparedStmtOfSetIsDeletedTrueWithMessageId;
      case 6:
      return ((CustomerMessageDao_Impl) arg[0]).__updateAdapterOfCustomerMessageEntity;
      default:
      return null;
    }
  }
  // Returns an empty list: this DAO declares no Room type converters. CalculatedTime values are
  // split into two columns by hand in the bind and read code instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  // Runs the DAO query or write chosen by selector through CoroutinesRoom.
  private Object dispatchSuspendCall(int ak, Object... arg) {
    // arg holds the DAO method's arguments in declaration order with the Continuation last, and
    // each branch casts them by position. Writes pass true so CoroutinesRoom runs the callable in
    // a transaction. Reads pass false plus a CancellationSignal so the query can be cancelled
    // along with the coroutine.
    switch (ak % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
      // Reached from deleteAllCustomerMessages. With a divisor of 4837, 358609 = 74·4837 + 671.
      // The work runs in a transaction through CustomerMessageDao_Impl$9, which is given this DAO.
      case 671:
      Continuation arg0 = (Continuation) arg[0];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$9(this), arg0);
      // Reached from deleteCustomerMessageOlderThan: 469877 = 97·4837 + 688. The boxed Long in
      // arg[0] is unboxed here, so it must be non-null, and it is handed with this DAO to $11
      // inside a transaction.
      case 688:
      long arg01 = (long) arg[0];
      Continuation arg1 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$11(this, arg01), arg1);
      // Reached from fetchUncompletedCustomerMessage: 223525 = 46·4837 + 1023. The SQL takes no
      // bind arguments, so the query is acquired with a count of zero.
      case 1023:
      Continuation arg02 = (Continuation) arg[0];
      final String _sql = KeyTable.selectAlt("",(short)(ConstantKeyD.getCachedInt() ^ 0x5f06));
      // acquire takes the number of arguments the statement will bind, so this count must equal
      // the placeholder count of the SQL text.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageEntityCallable(this, _statement), arg02);
      // Reached from getMessageByCampaignId: 219490 = 45·4837 + 1825. One argument is bound at
      // position 1, and the row is mapped by CustomerMessageQuery.
      case 1825:
      String arg03 = (String) arg[0];
      Continuation arg11 = (Continuation) arg[1];
      final String _sql1 = StringDecoder5.decode("",(short)(IntSourceE.nextInt2() ^ 0x4ee8),(short)(IntSourceE.nextInt2() ^ 0x487c));
      final RoomSQLiteQuery _statement1 = RoomSQLiteQuery.acquire(_sql1, 1);
      // A null argument binds SQL NULL, because bindString does not take null.
      if (arg03 == null) {
        _statement1.bindNull(1);
      } else {
        _statement1.bindString(1, arg03);
      }
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageQuery(this, _statement1), arg11);
      // Reached from getMessageByMessageId: 108240 = 22·4837 + 1826. It has the same shape as case
      // 1825 and the same result callable, with only the SQL text source different.
      case 1826:
      String arg04 = (String) arg[0];
      Continuation arg12 = (Continuation) arg[1];
      final String _sql2 = KeyTable.select("",(short)(ConstantKeyE.nextInt() ^ 0x4edd));
      final RoomSQLiteQuery _statement2 = RoomSQLiteQuery.acquire(_sql2, 1);
      if (arg04 == null) {
        _statement2.bindNull(1);
      } else {
        _statement2.bindString(1, arg04);
      }
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageQuery(this, _statement2), arg12);
      // Reached from getLatestServerMessage: 379048 = 78·4837 + 1762. The key is the ConstantKeyE
      // value XOR 0x7da7, the SQL takes no arguments, and the result is mapped by
      // CustomerMessageLookupCallable.
      case 1762:
      Continuation arg05 = (Continuation) arg[0];
      final int key = ConstantKeyE.nextInt();
      final String _sql5 = ClassNameDecoder.decode("",(short)(~key & 0x7da7 | ~0x7da7 & key));
      final RoomSQLiteQuery _statement5 = RoomSQLiteQuery.acquire(_sql5, 0);
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageLookupCallable(this, _statement5), arg05);
      // Reached from getUnreadMessagesCount with no arguments: 2306 + 83·4837. It returns a Flow
      // instead of suspending, so the caller casts the Object result.
      case 2306:
      final short cs = (short) (ConstantSourceD.getCachedInt() ^ 0x121e);

// Holds at most 77 characters of the count query.
int[] array = new int[77];
int i = 0;
// (i | 1) + (i & 1) always equals i + 1. For example, i = 4 gives 5 + 0 = 5, and i = 5 gives 5 + 1
// = 6.
for (CharCursor iterator = new CharCursor(""); iterator.hasNext(); i=((i|1)+(i&1))) {
final int c = iterator.nextChar();
int codePoint = c;
CharDecoder charDecoder = CharDecoder.forValue(codePoint);
int offset = charDecoder.offsetOf(codePoint);
// Each character becomes its CharDecoder offset plus its index plus cs. cs is the ConstantSourceD
// value XOR 0x121e.
int value = charDecoder.toCharCode(i+cs+offset);
array[i] = value;
}
final String _sql3 = new String(array,0, i);
final RoomSQLiteQuery _statement3 = RoomSQLiteQuery.acquire(_sql3, 0);
final int tableKey = ConstantKeyD.getCachedInt();
final int tableKey2 = ConstantKeyD.getCachedInt();
// createFlow re-runs the $12 callable whenever a table named in the array changes. Here the array
// holds one table name built from two ConstantKeyD reads. The first read is combined as XOR with
// the complement of 0x7537 and the second as XOR with 0x13f0. false means the query runs outside a
// transaction.
return CoroutinesRoom.createFlow(__db, false, new String[]{StringConstantsJ.decodeTwo("",(short)((~tableKey | 0xffff8ac8) & (tableKey | 0x7537)),(short)(~tableKey2 & 0x13f0 | ~0x13f0 & tableKey2))}, new CustomerMessageDao_Impl$12(this, _statement3));

      // Reached from insertCustomerMessage through 2549 + 61·4837. The entity is passed to $6,
      // which runs inside a transaction.
      case 2549:
      CustomerMessageEntity arg06 = (CustomerMessageEntity) arg[0];
      Continuation arg13 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$6(this, arg06), arg13);
      // Reached from readAllCustomerMessages through 3716 + 24·4837. The SQL key is the
      // ConstantKeyE value XOR the complement of 0x3618, and the query binds no arguments.
      case 3716:
      final Continuation arg07 = (Continuation) arg[0];
      final int i1 = ConstantKeyE.nextInt();
      final String _sql4 = KeyTable.selectAlt("",(short)((~i1 | 0xffffc9e7) & (i1 | 0x3618)));
      final RoomSQLiteQuery _statement4 = RoomSQLiteQuery.acquire(_sql4, 0);
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageQueryCallable(this, _statement4), arg07);
      // Reached from setIsDeletedTrueWithMessageId through 4201 + 17·4837. The id is passed
      // unchanged, even when null, to $10 in a transaction.
      case 4201:
      String arg08 = (String) arg[0];
      Continuation arg14 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$10(this, arg08), arg14);
      // Reached from updateCustomerMessage through 4637 + 45·4837. It runs $8 with the entity
      // inside a transaction.
      case 4637:
      CustomerMessageEntity arg09 = (CustomerMessageEntity) arg[0];
      Continuation arg15 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$8(this, arg09), arg15);
      // A key with no branch returns null. To a suspend caller that null is an already completed
      // null result, so no SQL runs.
      default:
      return null;
    }
  }
  // Passes only the completion. The key reduces to case 671, a transactional write.
  @Override
  public Object deleteAllCustomerMessages(Continuation<? super Unit> $completion) {
    return (Object) dispatchSuspendCall(358609, $completion);
  }
  // The long cutoff is boxed into the varargs array, and case 688 unboxes it again.
  @Override
  public Object deleteCustomerMessageOlderThan(long time, Continuation<? super Unit> $completion) {
    return (Object) dispatchSuspendCall(469877, time, $completion);
  }
  // Forwards to case 1023, which runs a read-only query with a cancellation signal.
  @Override
  public Object fetchUncompletedCustomerMessage(
      Continuation<? super CustomerMessageEntity> $completion) {
    return (Object) dispatchSuspendCall(223525, $completion);
  }

  // Builds the SQL from fragments joined by a shared separator, with two runs of placeholders
  // sized to ids. It binds timestamp twice, ids twice, isRead twice and isDismissed twice, so n
  // ids give 2·n + 6 arguments. A null ids list counts as one placeholder bound to NULL. The read
  // then runs through a cancellable, non-transactional CoroutinesRoom.execute.
  @Override
  public Object getCustomerMessages(final Long timestamp, final List<String> ids,
      final Boolean isRead, final Boolean isDismissed,
      final Continuation<? super List<CustomerMessageEntity>> $completion) {
    // One builder holds the whole statement. Every later append returns this same builder, so
    // _sqlBuilder through _sqlBuilder4 are aliases of it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query text is rebuilt from encoded parts.
    int seed = ValueCache.seed();
    // 0xffff8765 is the complement of 0x789a, so key is the ValueCache seed XOR 0xffff8765,
    // keeping the bits where the seed and 0x789a agree.
    short key = (short) ((~seed | 0xffff8765) & (seed | 0x789a));
    int[] chars = new int[41];
    StringCursor reader = new StringCursor("");
    // Nothing touches this index until the fourth fragment loop, where it is both the character
    // index and the final length.
    int sharedIndex = 0;
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      int doubled = key + key;
      // (doubled & length) + (doubled | length) equals doubled + length, so character i loses
      // 2·key + i. For example, key 3 at i 4 subtracts 10.
      chars[length] = charSet.fromValue(value - ((doubled & length) + (doubled | length)));
      length++;
    }
    _stringBuilder.append(new String(chars, 0, length));
    // Two RandomSource2 values produce the separator. It is built once and appended between
    // several fragments, so all joins use the same text.
    int seed2 = RandomSource2.seed();
    int seed3 = RandomSource2.seed();
    String separator = CommandHelper.decode("", (short) (~seed2 & 0x43e3 | ~0x43e3 & seed2),
        (short) (~seed3 & 0x2120 | ~0x2120 & seed3));
    _stringBuilder.append(separator);
    int seed4 = ValueCache.seed();
    // key2 is the ValueCache seed XOR 0xc6e, written as (~s & c) | (~c & s).
    short key2 = (short) (~seed4 & 0xc6e | ~0xc6e & seed4);
    int[] chars2 = new int[38];
    StringCursor reader2 = new StringCursor("");
    int length2 = 0;
    while (reader2.hasNext()) {
      int codePoint = reader2.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[length2 % keys.length];
      int sum = key2;
      int addend = length2;
      // Adds length2 to key2 one carry at a time: XOR gives the carry-free sum and AND shifted
      // left gives the carries. For example, 5 + 3 passes through (6, 2), (4, 4) and (0, 8) to end
      // at 8.
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (addend & sum) << 1;
        sum = partial;
      }
      // (~sum & t) | (~t & sum) is sum XOR tableKey, so character i loses (key2 + i) XOR keys[i
      // mod length].
      chars2[length2] = charSet.fromValue(value - (~sum & tableKey | ~tableKey & sum));
      length2++;
    }
    _stringBuilder.append(new String(chars2, 0, length2));
    _stringBuilder.append(separator);
    // Character i in this fragment loses key3 + i and gains key4. The two keys come from
    // successive ValueCache seeds, XORed with 0x43b5 and 0x65ad.
    short key3 = (short) (ValueCache.seed() ^ 0x43b5);
    int seed5 = ValueCache.seed();
    short key4 = (short) (~seed5 & 0x65ad | ~0x65ad & seed5);
    int[] chars3 = new int[6];
    StringCursor reader3 = new StringCursor("");
    int length3 = 0;
    while (reader3.hasNext()) {
      int codePoint = reader3.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      chars3[length3] = charSet.fromValue(charSet.toValue(codePoint) - (key3 + length3) + key4);
      // Advances the index by exactly one, by the same (i | 1) + (i & 1) identity used elsewhere.
      length3 = (length3 | 1) + (length3 & 1);
    }
    _stringBuilder.append(new String(chars3, 0, length3));
    // With ids null the size falls back to 1, so one placeholder is still written and later bound
    // to NULL. An empty list gives zero placeholders.
    final int _inputSize = ids == null ? 1 : ids.size();
    // Room's appendPlaceholders writes that many question marks separated by commas, for example
    // "?,?,?" for three.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    int seed6 = StateRegisters.seed();
    _stringBuilder.append(CipherStreamLoader.decode("",
        (short) (~seed6 & 0x33ca | ~0x33ca & seed6)));
    // The second placeholder run uses the same size rule as the first. Both runs bind the same ids
    // in the same order.
    final int _inputSize_1 = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    int seed7 = MersenneTwister.seed();
    // ReflectiveDispatcher.decode takes two MersenneTwister-derived keys: the first is the seed
    // XOR the complement of 0x6ad3, the second a fresh seed XOR 0x503a. The separator follows.
    StringBuilder _sqlBuilder = _stringBuilder.append(ReflectiveDispatcher.decode("",
        (short) ((~seed7 | 0xffff952c) & (seed7 | 0x6ad3)), (short) (MersenneTwister.seed() ^ 0x503a))).append(separator);
    // key5 and step5 come from successive SeedTable seeds XORed with 0x3311 and 0x764f.
    short key5 = (short) (SeedTable.seed() ^ 0x3311);
    short step5 = (short) (SeedTable.seed() ^ 0x764f);
    int[] chars4 = new int[22];
    StringCursor reader4 = new StringCursor("");
    while (reader4.hasNext()) {
      int codePoint = reader4.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[sharedIndex % keys.length];
      int doubled = key5 + key5;
      int scaled = sharedIndex * step5;
      // (doubled & scaled) + (doubled | scaled) is doubled + scaled, so offset is 2·key5 +
      // i·step5. It is then XORed with the table key on the next line.
      int offset = (doubled & scaled) + (doubled | scaled);
      int sum = ~offset & tableKey | ~tableKey & offset;
      // Adds the character value to the mixed key with carry-based addition. After the loop, sum
      // holds value + (tableKey XOR offset).
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      chars4[sharedIndex] = charSet.fromValue(sum);
      // Increments sharedIndex by one through the carry loop. For example, 3 becomes 4 after the
      // carry moves from bit 0 to bit 2.
      int carry = 1;
      while (carry != 0) {
        int partial = sharedIndex ^ carry;
        carry = (carry & sharedIndex) << 1;
        sharedIndex = partial;
      }
    }
    // sharedIndex doubles as the character count of this fragment.
    StringBuilder _sqlBuilder2 = _sqlBuilder.append(new String(chars4, 0, sharedIndex)).append(separator);
    int seed8 = MersenneTwister.seed();
    // key6 is the MersenneTwister seed XOR the complement of 0x213b. 0xffffdec4 is that
    // complement, so the expression keeps the bits where the two agree.
    short key6 = (short) ((~seed8 | 0xffffdec4) & (seed8 | 0x213b));
    int[] chars5 = new int[7];
    StringCursor reader5 = new StringCursor("");
    int length5 = 0;
    while (reader5.hasNext()) {
      int codePoint = reader5.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      // Starting sum and addend at the same value makes the carry loop double it. For example, 3
      // goes through (0, 6) to 6.
      int addend = key6;
      int sum = addend;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (addend & sum) << 1;
        sum = partial;
      }
      // offset is 2·key6 + i, and the next line adds it to the character value by the (a & b) + (a
      // | b) identity.
      int offset = (sum & length5) + (sum | length5);
      chars5[length5] = charSet.fromValue((offset & value) + (value | offset));
      int carry = 1;
      while (carry != 0) {
        int partial = length5 ^ carry;
        carry = (length5 & carry) << 1;
        length5 = partial;
      }
    }
    // The separator follows this fragment too, so the string continues with the PayloadLoader
    // fragment.
    StringBuilder _sqlBuilder3 = _sqlBuilder2.append(new String(chars5, 0, length5)).append(separator);
    int seed9 = RandomSource2.seed();
    StringBuilder _sqlBuilder4 = _sqlBuilder3.append(PayloadLoader.decode("",
        (short) (~seed9 & 0x2400 | ~0x2400 & seed9))).append(separator);
    int seed10 = RandomSource2.seed();
    // 0xffffd7e5 is the complement of 0x281a, so key7 is the RandomSource2 seed XOR 0xffffd7e5.
    // step7 is a further seed XOR 0x60d8.
    short key7 = (short) ((~seed10 | 0xffffd7e5) & (seed10 | 0x281a));
    short step7 = (short) (RandomSource2.seed() ^ 0x60d8);
    int[] chars6 = new int[35];
    StringCursor reader6 = new StringCursor("");
    int length6 = 0;
    while (reader6.hasNext()) {
      int codePoint = reader6.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[length6 % keys.length];
      // The carry loop turns sum into i·step7 + key7.
      int sum = length6 * step7;
      int addend = key7;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      // (~t | ~s) & (t | s) is t XOR s, so character i loses keys[i mod length] XOR (i·step7 +
      // key7).
      chars6[length6] = charSet.fromValue(value - ((~tableKey | ~sum) & (tableKey | sum)));
      int carry = 1;
      while (carry != 0) {
        int partial = length6 ^ carry;
        carry = (length6 & carry) << 1;
        length6 = partial;
      }
    }
    // The last fragment has no trailing separator. The finished text must contain exactly the
    // placeholders counted below.
    final String _sql = _sqlBuilder4.append(new String(chars6, 0, length6)).toString();
    // (n & 6) + (n | 6) equals n + 6. For example, n 3 gives 2 + 7 = 9. The 6 accounts for the two
    // timestamp slots plus the four Boolean slots.
    final int _argOffset = (_inputSize & 6) + (_inputSize | 6);
    // Total count is 2·n + 6. For example, three ids give 12 arguments and a null list gives 8.
    final int _argCount = _inputSize_1 + _argOffset;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // timestamp fills positions 1 and 2 with the same value, or NULL in both when it is null.
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, timestamp);
    }
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, timestamp);
    }
    // The first ids run starts at position 3. A null list binds one NULL, matching its single
    // placeholder, and a null element binds NULL in its own slot.
    _argIndex = 3;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The second ids run starts right after the first. For example, with three ids it fills
    // positions 6 to 8.
    _argIndex = 3 + _inputSize;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : ids) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    // The Boolean slots start at 3 + 2·n, which is 9 for three ids. Each Boolean becomes 1, 0 or
    // NULL.
    _argIndex = 3 + _inputSize + _inputSize_1;
    final Integer _tmp;
    if (isRead == null) {
      _tmp = null;
    } else {
      _tmp = isRead ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // isRead is bound a second time in the next slot, then isDismissed twice, ending at position
    // 2·n + 6.
    _argIndex = 1 + _argIndex;
    final Integer _tmp_1;
    if (isRead == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isRead ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 1 + _argIndex;
    final Integer _tmp_2;
    if (isDismissed == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isDismissed ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 1 + _argIndex;
    final Integer _tmp_3;
    if (isDismissed == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDismissed ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable captures _statement and __db. The read path releases the statement when it
    // finishes, on success or error, so the callable does not outlive one execution.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() {
        // call goes through invokeQuery. With a divisor of 4837, 39024 = 8·4837 + 328 passes its
        // check, and any other remainder returns null instead of a list.
        return invokeQuery(39024);
      }

      // Reads every row into a list with the same 24-index layout as invokeQuery, but takes its
      // column names from different routines. Every failure closes the cursor and releases the
      // statement before the throwable leaves.
      @NonNull
      public List<CustomerMessageEntity> loadMessages() {
        try {
          // The false means Room does not copy the cursor, and the null means no cancellation
          // signal is attached to this query.
          Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          int colSeed0 = RandomSource.seed();
          short colKey0 = (short) ((~colSeed0 | 0xffffc496) & (colSeed0 | 0x3b69));
          int[] colChars0 = new int[10];
          StringCursor colReader0 = new StringCursor("");
          int colLength0 = 0;
          // The loop ends only at the break. carry is reset to 1 on every pass before the
          // increment loop below uses it.
          while (true) {
            boolean hasMore = colReader0.hasNext();
            int carry = 1;
            if (!hasMore) {
              break;
            }
            int codePoint = colReader0.nextCodePoint();
            CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
            int value = charSet.toValue(codePoint);
            // (offset & value) + (value | offset) is value + offset, so character i gains colKey0
            // + i.
            int offset = colKey0 + colLength0;
            colChars0[colLength0] = charSet.fromValue((offset & value) + (value | offset));
            while (carry != 0) {
              int partial = colLength0 ^ carry;
              carry = (colLength0 & carry) << 1;
              colLength0 = partial;
            }
          }
          String _columnName0 = new String(colChars0, 0, colLength0);
          int _columnIndex0;
          // Holds whichever throwable ends a lookup or the row loop, so the shared exit after the
          // labeled blocks can close, release and rethrow it.
          Throwable error;
          try {
            // The first four lookups close the cursor, release the statement and rethrow on the
            // spot. Later lookups break out to the shared exit, which does the same.
            _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed1 = RandomSource2.seed();
          int colSeed1b = RandomSource2.seed();
          // ContextLocator.decode takes two RandomSource2-derived keys, each the seed XOR its
          // constant written as (~s & c) | (~c & s).
          String _columnName1 = ContextLocator.decode("", (short) (~colSeed1 & 0x4382 | ~0x4382 & colSeed1),
              (short) (~colSeed1b & 0x11dd | ~0x11dd & colSeed1b));
          int _columnIndex1;
          try {
            _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed2 = MersenneTwister.seed();
          String _columnName2 = KeyTable.decode("", (short) (~colSeed2 & 0x2652 | ~0x2652 & colSeed2));
          int _columnIndex2;
          try {
            _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          String _columnName3 = KeyTable.unscramble("",
              (short) (MersenneTwister.seed() ^ 0x3bf7));
          int _columnIndex3;
          try {
            _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          short colKey4 = (short) (MersenneTwister.seed() ^ 0x2dd8);
          int colSeed4 = MersenneTwister.seed();
          short colStep4 = (short) ((~colSeed4 | 0xffffcb60) & (colSeed4 | 0x349f));
          int[] colChars4 = new int[10];
          StringCursor colReader4 = new StringCursor("");
          int colLength4 = 0;
          while (colReader4.hasNext()) {
            int codePoint = colReader4.nextCodePoint();
            CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
            int value = charSet.toValue(codePoint);
            // Adds colKey4, the index and the character value by carry loops, then colStep4, so
            // character i becomes value + colKey4 + i + colStep4.
            int sum = colKey4;
            int addend = colLength4;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            colChars4[colLength4] = charSet.fromValue(sum + colStep4);
            int carry = 1;
            while (carry != 0) {
              int partial = colLength4 ^ carry;
              carry = (colLength4 & carry) << 1;
              colLength4 = partial;
            }
          }
          String _columnName4 = new String(colChars4, 0, colLength4);
          // A break from this block jumps to the close, release and rethrow at the end of the
          // method, so no lookup failure leaves the cursor open.
          columnLookup: {
            int _columnIndex4;
            try {
              _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed5 = MersenneTwister.seed();
            String _columnName5 = CryptoUtils.decode("", (short) (~colSeed5 & 0x2d05 | ~0x2d05 & colSeed5));
            int _columnIndex5;
            try {
              _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed6 = StateRegisters.seed();
            String _columnName6 = ArchiveScanner.decode("", (short) (~colSeed6 & 0x40b5 | ~0x40b5 & colSeed6),
                (short) (StateRegisters.seed() ^ 0x1ef2));
            int _columnIndex6;
            try {
              _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed7 = MersenneTwister.seed();
            String _columnName7 = CipherStreamLoader.decode("", (short) (~colSeed7 & 0x76de | ~0x76de & colSeed7));
            int _columnIndex7;
            try {
              _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed8 = MersenneTwister.seed();
            String _columnName8 = ReflectiveDispatcher.decode("",
                (short) (~colSeed8 & 0x7c82 | ~0x7c82 & colSeed8), (short) (MersenneTwister.seed() ^ 0x3eec));
            int _columnIndex8;
            try {
              _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            short colKey9 = (short) (RandomSource.seed() ^ 0x4f7d);
            int colSeed9 = RandomSource.seed();
            String _columnName9 = EnvironmentChecker.decode("", colKey9,
                (short) (~0x7c87 & colSeed9 | ~colSeed9 & 0x7c87));
            int _columnIndex9;
            try {
              _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed10 = SeedTable.seed();
            short colKey10 = (short) (~colSeed10 & 0x7470 | ~0x7470 & colSeed10);
            int[] colChars10 = new int[12];
            StringCursor colReader10 = new StringCursor("");
            int colLength10 = 0;
            while (colReader10.hasNext()) {
              int codePoint = colReader10.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int addend = colKey10;
              int sum = addend;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              // The carry loop doubles colKey10, and (sum & i) + (sum | i) adds the index, so
              // character i gains 2·colKey10 + i.
              colChars10[colLength10] = charSet.fromValue((sum & colLength10) + (sum | colLength10) + value);
              colLength10++;
            }
            String _columnName10 = new String(colChars10, 0, colLength10);
            int _columnIndex10;
            try {
              _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            short colKey11 = (short) (MersenneTwister.seed() ^ 0x341d);
            int[] colChars11 = new int[8];
            StringCursor colReader11 = new StringCursor("");
            int colLength11 = 0;
            while (colReader11.hasNext()) {
              int codePoint = colReader11.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[colLength11 % keys.length];
              // sum starts at 2·colKey11, the loop adds i, and mixed is that total XOR the table
              // key. The character then gains mixed by the (a & b) + (a | b) identity.
              int sum = colKey11 + colKey11;
              int addend = colLength11;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              int mixed = ~tableKey & sum | ~sum & tableKey;
              colChars11[colLength11] = charSet.fromValue((mixed & value) + (value | mixed));
              int carry = 1;
              while (carry != 0) {
                int partial = colLength11 ^ carry;
                carry = (colLength11 & carry) << 1;
                colLength11 = partial;
              }
            }
            String _columnName11 = new String(colChars11, 0, colLength11);
            int _columnIndex11;
            try {
              _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed12 = SeedTable.seed();
            int colSeed12b = SeedTable.seed();
            String _columnName12 = CryptoUtils.decodeKeyed("",
                (short) (~colSeed12 & 0x2425 | ~0x2425 & colSeed12), (short) ((~colSeed12b | 0xffff90ad) & (colSeed12b | 0x6f52)));
            int _columnIndex12;
            try {
              _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed13 = RandomState.seed();
            short colKey13 = (short) ((~colSeed13 | 0x5532) & (colSeed13 | 0xffffaacd));
            int[] colChars13 = new int[23];
            StringCursor colReader13 = new StringCursor("");
            int colLength13 = 0;
            while (colReader13.hasNext()) {
              int codePoint = colReader13.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int addend = colKey13;
              int sum = addend;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              // The carry loop doubles colKey13, and the key and index are then added, giving
              // 3·colKey13 + i. The next loop adds the character value.
              int total = sum + colKey13 + colLength13;
              while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
              }
              colChars13[colLength13] = charSet.fromValue(total);
              colLength13 = (colLength13 & 1) + (colLength13 | 1);
            }
            String _columnName13 = new String(colChars13, 0, colLength13);
            // Nested inside columnLookup. Breaking here falls out through the end of the outer
            // block to the same close, release and rethrow path.
            rowRead: {
              int _columnIndex13;
              try {
                _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed14 = SeedTable.seed();
              short colKey14 = (short) (~colSeed14 & 0x5d52 | ~0x5d52 & colSeed14);
              int colSeed14b = SeedTable.seed();
              short colStep14 = (short) ((~colSeed14b | 0xffff9abc) & (colSeed14b | 0x6543));
              int[] colChars14 = new int[23];
              StringCursor colReader14 = new StringCursor("");
              int colLength14 = 0;
              while (colReader14.hasNext()) {
                int codePoint = colReader14.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                // Character i loses (colKey14 + i) and then colStep14. The two keys come from
                // successive SeedTable seeds.
                colChars14[colLength14] = charSet.fromValue(charSet.toValue(codePoint) - ((colKey14 & colLength14) + (colKey14 | colLength14)) - colStep14);
                colLength14++;
              }
              String _columnName14 = new String(colChars14, 0, colLength14);
              int _columnIndex14;
              try {
                _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              String _columnName15 = KeyTable.unmask("",
                  (short) (MersenneTwister.seed() ^ 0x4301));
              int _columnIndex15;
              try {
                _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey16 = (short) (MersenneTwister.seed() ^ 0x56ab);
              int colSeed16 = MersenneTwister.seed();
              short colStep16 = (short) ((~colSeed16 | 0xffffbfd6) & (colSeed16 | 0x4029));
              int[] colChars16 = new int[24];
              StringCursor colReader16 = new StringCursor("");
              int colLength16 = 0;
              while (colReader16.hasNext()) {
                int codePoint = colReader16.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int scaled = colLength16 * colStep16;
                // (s | k) & (~s | ~k) is s XOR k, so character i loses (i·colStep16) XOR colKey16.
                colChars16[colLength16] = charSet.fromValue(value - ((scaled | colKey16) & (~scaled | ~colKey16)));
                colLength16++;
              }
              String _columnName16 = new String(colChars16, 0, colLength16);
              int _columnIndex16;
              try {
                _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              String _columnName17 = CipherUtils.decode("",
                  (short) (RandomSource.seed() ^ 0x2b51));
              int _columnIndex17;
              try {
                _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey18 = (short) (SeedTable.seed() ^ 0x59a1);
              int[] colChars18 = new int[23];
              StringCursor colReader18 = new StringCursor("");
              int colLength18 = 0;
              while (colReader18.hasNext()) {
                int codePoint = colReader18.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                // The carry loop adds the character value to colKey18 + i.
                int sum = colKey18 + colLength18;
                while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
                }
                colChars18[colLength18] = charSet.fromValue(sum);
                colLength18 = (colLength18 & 1) + (colLength18 | 1);
              }
              String _columnName18 = new String(colChars18, 0, colLength18);
              int _columnIndex18;
              try {
                _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey19 = (short) (SeedTable.seed() ^ 0x6c4d);
              int colSeed19 = SeedTable.seed();
              short colStep19 = (short) (~colSeed19 & 0x1dbf | ~0x1dbf & colSeed19);
              int[] colChars19 = new int[23];
              StringCursor colReader19 = new StringCursor("");
              int colLength19 = 0;
              while (colReader19.hasNext()) {
                int codePoint = colReader19.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int addend = colLength19;
                int sum = colKey19;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                // Character i becomes colKey19 + i + value − colStep19.
                colChars19[colLength19] = charSet.fromValue(sum + value - colStep19);
                colLength19 = (colLength19 | 1) + (colLength19 & 1);
              }
              String _columnName19 = new String(colChars19, 0, colLength19);
              int _columnIndex19;
              try {
                _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed20 = StateRegisters.seed();
              String _columnName20 = KeyTable.decode("", (short) (~colSeed20 & 0x6912 | ~0x6912 & colSeed20));
              int _columnIndex20;
              try {
                _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed21 = RandomSource.seed();
              short colKey21 = (short) ((~colSeed21 | 0xffffe999) & (colSeed21 | 0x1666));
              int[] colChars21 = new int[18];
              StringCursor colReader21 = new StringCursor("");
              int colLength21 = 0;
              while (colReader21.hasNext()) {
                int codePoint = colReader21.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                // Character i loses 2·colKey21 + i.
                int sum = colKey21 + colKey21;
                int addend = colLength21;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                int carry = 1;
                colChars21[colLength21] = charSet.fromValue(value - sum);
                while (carry != 0) {
                  int partial = colLength21 ^ carry;
                  carry = (carry & colLength21) << 1;
                  colLength21 = partial;
                }
              }
              String _columnName21 = new String(colChars21, 0, colLength21);
              int _columnIndex21;
              try {
                _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey22 = (short) (StateRegisters.seed() ^ 0x3b27);
              int colSeed22 = StateRegisters.seed();
              short colStep22 = (short) (~colSeed22 & 0x6e5a | ~0x6e5a & colSeed22);
              int[] colChars22 = new int[22];
              StringCursor colReader22 = new StringCursor("");
              int colLength22 = 0;
              while (colReader22.hasNext()) {
                int codePoint = colReader22.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                // Character i becomes colKey22 + i + value + colStep22, with the last two
                // additions done by carry loops.
                int sum = colKey22 + colLength22;
                while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
                }
                int addend = colStep22;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                colChars22[colLength22] = charSet.fromValue(sum);
                colLength22 = (colLength22 | 1) + (colLength22 & 1);
              }
              String _columnName22 = new String(colChars22, 0, colLength22);
              int _columnIndex22;
              try {
                _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed23 = EntropySource.seed();
              // (~s & ~c) | (c & s) keeps the bits where s and c agree, so colKey23 is the
              // EntropySource seed XOR the complement of 0x91a.
              short colKey23 = (short) (~colSeed23 & ~0x91a | 0x91a & colSeed23);
              int[] colChars23 = new int[22];
              StringCursor colReader23 = new StringCursor("");
              int colLength23 = 0;
              while (colReader23.hasNext()) {
                int codePoint = colReader23.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[colLength23 % keys.length];
                int offset = colKey23 + colLength23;
                // Character i loses keys[i mod length] XOR (colKey23 + i).
                colChars23[colLength23] = charSet.fromValue(value - (~tableKey & offset | ~offset & tableKey));
                colLength23 = (colLength23 & 1) + (colLength23 | 1);
              }
              // Starts false and is set back to false after each row, so each entity's second flag
              // reflects only its own row's nonzero test.
              boolean _tmpFlag4 = false;
              String _columnName23 = new String(colChars23, 0, colLength23);
              List<CustomerMessageEntity> _result;
              try {
                int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);
                // Capacity is set from the row count. An empty result yields an empty list, not
                // null.
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  String _tmpString0 = _cursor.isNull(_columnIndex0) ? null
                      : _cursor.getString(_columnIndex0);
                  String _tmpString1 = _cursor.isNull(_columnIndex1) ? null
                      : _cursor.getString(_columnIndex1);
                  String _tmpString2 = _cursor.isNull(_columnIndex2) ? null
                      : _cursor.getString(_columnIndex2);
                  // Both boolean flags are read with getInt and compared with zero, with no null
                  // test of their own.
                  boolean _tmpFlag3 = _cursor.getInt(_columnIndex3) != 0;
                  if (_cursor.getInt(_columnIndex4) != 0) {
                    _tmpFlag4 = true;
                  }
                  String _tmpString5 = _cursor.isNull(_columnIndex5) ? null
                      : _cursor.getString(_columnIndex5);
                  String _tmpString6 = _cursor.isNull(_columnIndex6) ? null
                      : _cursor.getString(_columnIndex6);
                  String _tmpString7 = _cursor.isNull(_columnIndex7) ? null
                      : _cursor.getString(_columnIndex7);
                  String _tmpString8 = _cursor.isNull(_columnIndex8) ? null
                      : _cursor.getString(_columnIndex8);
                  String _tmpString9 = _cursor.isNull(_columnIndex9) ? null
                      : _cursor.getString(_columnIndex9);
                  Integer _tmpNumber10 = _cursor.isNull(_columnIndex10) ? null
                      : Integer.valueOf(_cursor.getInt(_columnIndex10));
                  String _tmpString11 = _cursor.isNull(_columnIndex11) ? null
                      : _cursor.getString(_columnIndex11);
                  CalculatedTime _tmpTime12;
                  // An optional time is null only when both its epoch and flag columns are NULL.
                  // Otherwise both are read and wrapped in a CalculatedTime.
                  if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
                    _tmpTime12 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex12);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex13) != 0;
                    _tmpTime12 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime14;
                  if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
                    _tmpTime14 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex14);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex15) != 0;
                    _tmpTime14 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  // Indices 16 and 17 and indices 22 and 23 always produce a CalculatedTime,
                  // matching the required deliveryTime and receivedAt binds.
                  long _tmpMillis16 = _cursor.getLong(_columnIndex16);
                  boolean _tmpFlag17 = _cursor.getInt(_columnIndex17) != 0;
                  CalculatedTime _tmpTime16 = new CalculatedTime(_tmpMillis16, _tmpFlag17);
                  CalculatedTime _tmpTime18;
                  if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
                    _tmpTime18 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex18);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex19) != 0;
                    _tmpTime18 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime20;
                  if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
                    _tmpTime20 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex20);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex21) != 0;
                    _tmpTime20 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  long _tmpMillis22 = _cursor.getLong(_columnIndex22);
                  boolean _tmpFlag23 = _cursor.getInt(_columnIndex23) != 0;
                  CalculatedTime _tmpTime22 = new CalculatedTime(_tmpMillis22, _tmpFlag23);
                  // The constructor order differs from the column order: the time at 12 comes
                  // before the number at 10, and the text at 11 comes after the time at 16. Keep
                  // this order when either layout changes.
                  _result.add(new CustomerMessageEntity(_tmpString0, _tmpString1, _tmpString2, _tmpFlag3, _tmpFlag4,
                      _tmpString5, _tmpString6, _tmpString7, _tmpString8, _tmpString9,
                      _tmpTime12, _tmpNumber10, _tmpTime14, _tmpTime16, _tmpString11, _tmpTime18, _tmpTime20, _tmpTime22));
                  _tmpFlag4 = false;
                }
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              // On success the cursor is closed and the statement released before the list is
              // returned.
              _cursor.close();
              _statement.release();
              return _result;
            }
          }
          _cursor.close();
          _statement.release();
          throw error;
        } catch (Throwable undeclared) {
          // sneakyThrow rethrows the same throwable unchanged. Checked exceptions pass out without
          // being declared or wrapped.
          throw sneakyThrow(undeclared);
        }
      }

      // Runs the query only when the selector matches; otherwise returns null.
      private Object invokeQuery(int selector, Object... args) {
        // The gate uses ValueCache.seed(), not getValue(). With a divisor of 4837 the key 39024
        // from call leaves remainder 328, and any other remainder returns null before the query
        // runs.
        try {
          if (selector % (ValueCache.seed() ^ 0xdaf37513) != 328) {
            return null;
          }
          RoomDatabase database = __db;
          RoomSQLiteQuery query = _statement;
          // Declared before the query but used only as the index of the sixth column-name loop, so
          // it starts at zero there.
          int colLength6 = 0;
          // The query runs only after the selector check, so a mismatched key opens no cursor and
          // leaves the statement unreleased.
          Cursor _cursor = DBUtil.query(database, query, false, null);
          short colKey0 = (short) (RandomSource.seed() ^ 0x887);
          int colSeed0 = RandomSource.seed();
          String _columnName0 = CryptoUtils.decodeKeyed("", colKey0, (short) (~colSeed0 & 0x5f93 | ~0x5f93 & colSeed0));
          int _columnIndex0;
          Throwable error;
          try {
            _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed1 = RandomState.seed();
          String _columnName1 = TxStateHelper.decode("",
              (short) ((~colSeed1 | 0x2a52) & (colSeed1 | 0xffffd5ad)));
          int _columnIndex1;
          try {
            _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed2 = EntropySource.seed();
          int colSeed2b = EntropySource.seed();
          String _columnName2 = DiagnosticHelper.decodeKeyed("", (short) (~colSeed2 & ~0xf8d | 0xf8d & colSeed2),
              (short) (~colSeed2b & ~0x693d | 0x693d & colSeed2b));
          int _columnIndex2;
          try {
            _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed3 = RandomSource.seed();
          // colKey3 is the RandomSource seed XOR 0xf78, and character i loses colKey3 + i.
          short colKey3 = (short) (~colSeed3 & 0xf78 | ~0xf78 & colSeed3);
          int[] colChars3 = new int[7];
          StringCursor colReader3 = new StringCursor("");
          int colLength3 = 0;
          while (colReader3.hasNext()) {
            int codePoint = colReader3.nextCodePoint();
            CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
            int value = charSet.toValue(codePoint);
            int sum = colKey3;
            int addend = colLength3;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (addend & sum) << 1;
              sum = partial;
            }
            colChars3[colLength3] = charSet.fromValue(value - sum);
            colLength3 = (colLength3 | 1) + (colLength3 & 1);
          }
          String _columnName3 = new String(colChars3, 0, colLength3);
          columnLookup: {
            int _columnIndex3;
            try {
              _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            short colKey4 = (short) (SeedTable.seed() ^ 0x7a47);
            int colSeed4 = SeedTable.seed();
            String _columnName4 = SdkUtils.decode("", colKey4,
                (short) ((~colSeed4 | 0xffffd290) & (colSeed4 | 0x2d6f)));
            int _columnIndex4;
            try {
              _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            String _columnName5 = CipherUtils.decode("", (short) (StateRegisters.seed() ^ 0x67d4));
            int _columnIndex5;
            try {
              _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed6 = MersenneTwister.seed();
            short colKey6 = (short) (~colSeed6 & 0x4c90 | ~0x4c90 & colSeed6);
            int[] colChars6 = new int[11];
            StringCursor colReader6 = new StringCursor("");
            while (colReader6.hasNext()) {
              int codePoint = colReader6.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              // (k & i) + (k | i) is colKey6 + i, and the loop below adds the character value by
              // carries, leaving the total in total when value reaches zero.
              int sum = (colKey6 & colLength6) + (colKey6 | colLength6);
              int total;
              while (true) {
                total = sum;
                if (value == 0) {
                  break;
                }
                sum = total ^ value;
                value = (total & value) << 1;
              }
              colChars6[colLength6] = charSet.fromValue(total);
              colLength6 = (colLength6 & 1) + (colLength6 | 1);
            }
            String _columnName6 = new String(colChars6, 0, colLength6);
            int _columnIndex6;
            try {
              _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            String _columnName7 = ContextLocator.decode("", (short) (RandomSource.seed() ^ 0x6282),
                (short) (RandomSource.seed() ^ 0x565f));
            int _columnIndex7;
            try {
              _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed8 = EntropySource.seed();
            short colKey8 = (short) ((~colSeed8 | 0x5f34) & (colSeed8 | 0xffffa0cb));
            int[] colChars8 = new int[9];
            StringCursor colReader8 = new StringCursor("");
            int colLength8 = 0;
            while (colReader8.hasNext()) {
              int codePoint = colReader8.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int addend = colKey8;
              int sum = addend;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              // The loop doubles colKey8, (sum & k) + (sum | k) adds it once more, and the index
              // is added last, so character i loses 3·colKey8 + i.
              colChars8[colLength8] = charSet.fromValue(value - ((sum & colKey8) + (sum | colKey8) + colLength8));
              colLength8 = (colLength8 | 1) + (colLength8 & 1);
            }
            String _columnName8 = new String(colChars8, 0, colLength8);
            int _columnIndex8;
            try {
              _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed9 = SeedTable.seed();
            short colKey9 = (short) (~colSeed9 & 0x8ea | ~0x8ea & colSeed9);
            int[] colChars9 = new int[12];
            StringCursor colReader9 = new StringCursor("");
            int colLength9 = 0;
            while (colReader9.hasNext()) {
              int codePoint = colReader9.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              // Character i loses 2·colKey9 + i.
              int sum = colKey9 + colKey9;
              int addend = colLength9;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              colChars9[colLength9] = charSet.fromValue(value - sum);
              colLength9++;
            }
            String _columnName9 = new String(colChars9, 0, colLength9);
            int _columnIndex9;
            try {
              _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed10 = ValueCache.seed();
            short colKey10 = (short) (~colSeed10 & 0x1143 | ~0x1143 & colSeed10);
            int colSeed10b = ValueCache.seed();
            short colStep10 = (short) ((~colSeed10b | 0xffffff79) & (colSeed10b | 0x86));
            int[] colChars10 = new int[12];
            StringCursor colReader10 = new StringCursor("");
            int colLength10 = 0;
            while (colReader10.hasNext()) {
              int codePoint = colReader10.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int offset = colKey10 + colLength10;
              int total = (offset & value) + (offset | value);
              // The value gains colKey10 + i and then colStep10, each added through the (a & b) +
              // (a | b) identity.
              colChars10[colLength10] = charSet.fromValue((total & colStep10) + (total | colStep10));
              colLength10 = (colLength10 | 1) + (colLength10 & 1);
            }
            String _columnName10 = new String(colChars10, 0, colLength10);
            int _columnIndex10;
            try {
              _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed11 = MersenneTwister.seed();
            short colKey11 = (short) (~colSeed11 & 0x6c42 | ~0x6c42 & colSeed11);
            int[] colChars11 = new int[8];
            StringCursor colReader11 = new StringCursor("");
            int colLength11 = 0;
            while (colReader11.hasNext()) {
              int codePoint = colReader11.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[colLength11 % keys.length];
              int addend = colLength11;
              int sum = colKey11;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              // (~t | ~s) & (t | s) is t XOR s, so character i loses keys[i mod length] XOR
              // (colKey11 + i).
              colChars11[colLength11] = charSet.fromValue(value - ((~tableKey | ~sum) & (tableKey | sum)));
              colLength11++;
            }
            String _columnName11 = new String(colChars11, 0, colLength11);
            rowRead: {
              int _columnIndex11;
              try {
                _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey12 = (short) (MersenneTwister.seed() ^ 0x7bf0);
              int colSeed12 = MersenneTwister.seed();
              String _columnName12 = ArchiveScanner.decode("", colKey12,
                  (short) (~colSeed12 & 0x717b | ~0x717b & colSeed12));
              int _columnIndex12;
              try {
                _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey13 = (short) (SeedTable.seed() ^ 0x1e1e);
              int[] colChars13 = new int[23];
              StringCursor colReader13 = new StringCursor("");
              int colLength13 = 0;
              while (colReader13.hasNext()) {
                int codePoint = colReader13.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                // (k | i) & (~k | ~i) is k XOR i, added to the character value.
                colChars13[colLength13] = charSet.fromValue(((colKey13 | colLength13) & (~colKey13 | ~colLength13)) + charSet.toValue(codePoint));
                colLength13 = (colLength13 & 1) + (colLength13 | 1);
              }
              String _columnName13 = new String(colChars13, 0, colLength13);
              int _columnIndex13;
              try {
                _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              // colKey14 is an EntropySource seed XOR 0xfffff1ec, cut to 16 bits. colSeed14 is a
              // second seed from the same source.
              short colKey14 = (short) (EntropySource.seed() ^ 0xfffff1ec);
              int colSeed14 = EntropySource.seed();
              String _columnName14 = ReflectiveDispatcher.decode("", colKey14,
                  (short) ((~colSeed14 | 0x243a) & (colSeed14 | 0xffffdbc5)));
              int _columnIndex14;
              try {
                _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed15 = RandomState.seed();
              int colSeed15b = RandomState.seed();
              String _columnName15 = EnvironmentChecker.decode("",
                  (short) (~colSeed15 & ~0x6370 | 0x6370 & colSeed15),
                  (short) ((~colSeed15b | 0x495b) & (colSeed15b | 0xffffb6a4)));
              int _columnIndex15;
              try {
                _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed16 = SeedTable.seed();
              String _columnName16 = DiagnosticHelper.decode("",
                  (short) ((~colSeed16 | 0xffff935d) & (colSeed16 | 0x6ca2)));
              int _columnIndex16;
              try {
                _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed17 = RandomState.seed();
              String _columnName17 = PayloadLoader.decode("",
                  (short) ((~colSeed17 | 0x176b) & (colSeed17 | 0xffffe894)));
              int _columnIndex17;
              try {
                _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey18 = (short) (ValueCache.seed() ^ 0x386b);
              short colStep18 = (short) (ValueCache.seed() ^ 0x46f5);
              int[] colChars18 = new int[23];
              StringCursor colReader18 = new StringCursor("");
              int colLength18 = 0;
              while (colReader18.hasNext()) {
                int codePoint = colReader18.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[colLength18 % keys.length];
                // sum becomes i·colStep18 + colKey18, which is XORed with the table key and
                // subtracted from the value.
                int sum = colLength18 * colStep18;
                int addend = colKey18;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                colChars18[colLength18] = charSet.fromValue(value - (~tableKey & sum | ~sum & tableKey));
                colLength18 = (colLength18 & 1) + (colLength18 | 1);
              }
              String _columnName18 = new String(colChars18, 0, colLength18);
              int _columnIndex18;
              try {
                _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed19 = StateRegisters.seed();
              String _columnName19 = TxStateHelper.decode("",
                  (short) (~colSeed19 & 0xe3e | ~0xe3e & colSeed19));
              int _columnIndex19;
              try {
                _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed20 = MersenneTwister.seed();
              int colSeed20b = MersenneTwister.seed();
              String _columnName20 = DiagnosticHelper.decodeKeyed("", (short) (~colSeed20 & 0x5bc4 | ~0x5bc4 & colSeed20),
                  (short) ((~colSeed20b | 0xffffc989) & (colSeed20b | 0x3676)));
              int _columnIndex20;
              try {
                _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed21 = RandomSource.seed();
              short colKey21 = (short) ((~colSeed21 | 0xffffadfd) & (colSeed21 | 0x5202));
              int[] colChars21 = new int[18];
              StringCursor colReader21 = new StringCursor("");
              int colLength21 = 0;
              while (colReader21.hasNext()) {
                int codePoint = colReader21.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int addend = colLength21;
                int sum = colKey21;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                // Character i loses colKey21 + i.
                colChars21[colLength21] = charSet.fromValue(value - sum);
                colLength21++;
              }
              String _columnName21 = new String(colChars21, 0, colLength21);
              int _columnIndex21;
              try {
                _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              String _columnName22 = SdkUtils.decode("",
                  (short) (StateRegisters.seed() ^ 0x2a57), (short) (StateRegisters.seed() ^ 0x5425));
              int _columnIndex22;
              try {
                _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed23 = ValueCache.seed();
              String _columnName23 = CipherUtils.decode("",
                  (short) (~colSeed23 & 0x226f | ~0x226f & colSeed23));
              // The list is raw, so the Callable's Object result carries no element type. Its
              // elements are still CustomerMessageEntity.
              List _result;
              try {
                int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  String _tmpString0 = _cursor.isNull(_columnIndex0) ? null
                      : _cursor.getString(_columnIndex0);
                  String _tmpString1 = _cursor.isNull(_columnIndex1) ? null
                      : _cursor.getString(_columnIndex1);
                  String _tmpString2 = _cursor.isNull(_columnIndex2) ? null
                      : _cursor.getString(_columnIndex2);
                  boolean _tmpFlag3 = _cursor.getInt(_columnIndex3) != 0;
                  // Here the second flag is read directly per row, with the same result as the
                  // reset flag in loadMessages.
                  boolean _tmpFlag4 = _cursor.getInt(_columnIndex4) != 0;
                  String _tmpString5 = _cursor.isNull(_columnIndex5) ? null
                      : _cursor.getString(_columnIndex5);
                  String _tmpString6 = _cursor.isNull(_columnIndex6) ? null
                      : _cursor.getString(_columnIndex6);
                  String _tmpString7 = _cursor.isNull(_columnIndex7) ? null
                      : _cursor.getString(_columnIndex7);
                  String _tmpString8 = _cursor.isNull(_columnIndex8) ? null
                      : _cursor.getString(_columnIndex8);
                  String _tmpString9 = _cursor.isNull(_columnIndex9) ? null
                      : _cursor.getString(_columnIndex9);
                  Integer _tmpNumber10 = _cursor.isNull(_columnIndex10) ? null
                      : Integer.valueOf(_cursor.getInt(_columnIndex10));
                  String _tmpString11 = _cursor.isNull(_columnIndex11) ? null
                      : _cursor.getString(_columnIndex11);
                  CalculatedTime _tmpTime12;
                  if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
                    _tmpTime12 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex12);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex13) != 0;
                    _tmpTime12 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime14;
                  if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
                    _tmpTime14 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex14);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex15) != 0;
                    _tmpTime14 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  long _tmpMillis16 = _cursor.getLong(_columnIndex16);
                  boolean _tmpFlag17 = _cursor.getInt(_columnIndex17) != 0;
                  CalculatedTime _tmpTime16 = new CalculatedTime(_tmpMillis16, _tmpFlag17);
                  CalculatedTime _tmpTime18;
                  if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
                    _tmpTime18 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex18);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex19) != 0;
                    _tmpTime18 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime20;
                  if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
                    _tmpTime20 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex20);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex21) != 0;
                    _tmpTime20 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  long _tmpMillis22 = _cursor.getLong(_columnIndex22);
                  boolean _tmpFlag23 = _cursor.getInt(_columnIndex23) != 0;
                  CalculatedTime _tmpTime22 = new CalculatedTime(_tmpMillis22, _tmpFlag23);
                  // Uses the same constructor order as loadMessages. Numeric and time arguments
                  // are interleaved, not in column order.
                  _result.add(new CustomerMessageEntity(_tmpString0, _tmpString1, _tmpString2, _tmpFlag3, _tmpFlag4,
                      _tmpString5, _tmpString6, _tmpString7, _tmpString8, _tmpString9,
                      _tmpTime12, _tmpNumber10, _tmpTime14, _tmpTime16, _tmpString11, _tmpTime18, _tmpTime20, _tmpTime22));
                }
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              // On success the cursor is closed and the statement released before returning.
              // Errors take the shared exit below instead.
              _cursor.close();
              _statement.release();
              return _result;
            }
          }
          _cursor.close();
          _statement.release();
          throw error;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      public Object invoke(int selector, Object... args) {
        return invokeQuery(selector, args);
      }

      // Rethrows any throwable without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that declares none. The
        // caller's throw statement is never reached because this line always throws.
        throw (T) thrown;
      }
    }, $completion);
  }

  @Override
  public Object getLatestServerMessage(
      final Continuation<? super CustomerMessageEntity> $completion) {
    return dispatchSuspendCall(379048, $completion);
  }

  @Override
  public Object getMessageByCampaignId(final String campaignId,
      final Continuation<? super CustomerMessageEntity> $completion) {
    return dispatchSuspendCall(219490, campaignId, $completion);
  }

  @Override
  public Object getMessageByMessageId(final String messageId,
      final Continuation<? super CustomerMessageEntity> $completion) {
    return dispatchSuspendCall(108240, messageId, $completion);
  }

  // messageIds is read with size() and iterated, so it must be non-null. An empty list gives zero
  // placeholders and zero arguments, and a null element binds NULL in its slot.
  @Override
  public Object getMessagesByMessageIds(final List<String> messageIds,
      Continuation<? super List<CustomerMessageEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int _prefixSeed = RandomSource.seed();
    final int _prefixSeed_1 = RandomSource.seed();
    // The prefix keys are a RandomSource seed XOR the complement of 0x1b47, which is the bits
    // agreeing with 0x1b47, and a second seed XOR 0x4d08.
    _stringBuilder.append(DualDecoder.decodePair("",
        (short) ((~_prefixSeed | 0xffffe4b8) & (_prefixSeed | 0x1b47)), (short) (~_prefixSeed_1 & 0x4d08 | ~0x4d08 & _prefixSeed_1)));
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The suffix follows the placeholders, so the ids are the only parameters and they occupy
    // positions 1 to n.
    _stringBuilder.append(XorDecoder.decode("", (short) (MaskSource.seed() ^ 0x4063)));
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the ids, so the count is just n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : messageIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read is cancellable and non-transactional. The Callable captures _statement, which it
    // releases after reading.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() throws Exception {
        // With a divisor of 4837, 363103 = 75·4837 + 328 reaches the query path in runQuery. Other
        // remainders return null.
        return runQuery(363103);
      }

      @NonNull
      public List<CustomerMessageEntity> readEntities() {
        // The cursor is opened before the try, so the finally below runs only once a cursor
        // exists, and it closes that cursor and releases the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are decoded at run time.
          final int _keySeed_0 = RandomSource.seed();
          final short _key_0 = (short) (~_keySeed_0 & 0x1c70 | ~0x1c70 & _keySeed_0);
          final int _stepSeed_0 = RandomSource.seed();
          final short _step_0 = (short) (~_stepSeed_0 & 0x5e92 | ~0x5e92 & _stepSeed_0);
          final int[] _codePoints_0 = new int[10];
          final CodePointReader _reader_0 = new CodePointReader("");
          int _length_0 = 0;
          while (_reader_0.hasNext()) {
            final int _codePoint = _reader_0.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_0 % _keys.length];
            final int _product = _length_0 * _step_0;
            // + binds tighter than ^, so this subtracts keys[i mod length] XOR (i·_step_0 +
            // _key_0). The (a & b) + (a | b) part is a plain sum.
            _codePoints_0[_length_0] = _codec.fromCode(_code - (_tableKey ^ (_product & _key_0) + (_product | _key_0)));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_0 ^ _carry;
              _carry = (_length_0 & _carry) << 1;
              _length_0 = _sum;
            }
          }
          final String _columnName0 = new String(_codePoints_0, 0, _length_0);
          final int _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);

          final int _keySeed_1 = SeedSource.seed();
          final String _columnName1 = MaskDecoder.decode("", (short) (~_keySeed_1 & 0x6d20 | ~0x6d20 & _keySeed_1));
          final int _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);

          final short _key_2 = (short) (SaltSource.seed() ^ 0xffffae52);
          final int _stepSeed_2 = SaltSource.seed();
          final short _step_2 = (short) (~_stepSeed_2 & ~0x3282 | 0x3282 & _stepSeed_2);
          final int[] _codePoints_2 = new int[6];
          final CodePointReader _reader_2 = new CodePointReader("");
          int _length_2 = 0;
          while (_reader_2.hasNext()) {
            final int _codePoint = _reader_2.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _sum = _key_2;
            int _carry = _length_2;
            while (_carry != 0) {
              final int _next = _sum ^ _carry;
              _carry = (_sum & _carry) << 1;
              _sum = _next;
            }
            // Character i loses _key_2 + i and then _step_2.
            _codePoints_2[_length_2] = _codec.fromCode(_code - _sum - _step_2);
            _length_2 = (_length_2 | 1) + (_length_2 & 1);
          }
          final String _columnName2 = new String(_codePoints_2, 0, _length_2);
          final int _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);

          final short _key_3 = (short) (NoiseSource.seed() ^ 0xffffc44f);
          final int[] _codePoints_3 = new int[7];
          final CodePointReader _reader_3 = new CodePointReader("");
          int _length_3 = 0;
          while (_reader_3.hasNext()) {
            final int _codePoint = _reader_3.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // Character i loses _key_3 + i.
            _codePoints_3[_length_3] = _codec.fromCode(_codec.codeOf(_codePoint) - (_key_3 + _length_3));
            _length_3 = (_length_3 | 1) + (_length_3 & 1);
          }
          final String _columnName3 = new String(_codePoints_3, 0, _length_3);
          final int _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);

          final short _key_4 = (short) (EntropySource.seed() ^ 0x3b08);
          final int _stepSeed_4 = EntropySource.seed();
          final short _step_4 = (short) (~_stepSeed_4 & 0x7cb1 | ~0x7cb1 & _stepSeed_4);
          final int[] _codePoints_4 = new int[10];
          final CodePointReader _reader_4 = new CodePointReader("");
          int _length_4 = 0;
          while (_reader_4.hasNext()) {
            final int _codePoint = _reader_4.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // * binds tighter than ^, so the subtracted term is (i·_step_4) XOR _key_4.
            _codePoints_4[_length_4] = _codec.fromCode(_codec.codeOf(_codePoint) - (_length_4 * _step_4 ^ _key_4));
            _length_4++;
          }
          final String _columnName4 = new String(_codePoints_4, 0, _length_4);
          final int _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);

          final int _keySeed_5 = SeedSource.seed();
          final short _key_5 = (short) (~_keySeed_5 & 0x65c6 | ~0x65c6 & _keySeed_5);
          final int[] _codePoints_5 = new int[5];
          final CodePointReader _reader_5 = new CodePointReader("");
          int _length_5 = 0;
          while (_reader_5.hasNext()) {
            final int _codePoint = _reader_5.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // Character i loses _key_5 XOR i.
            _codePoints_5[_length_5] = _codec.fromCode(_codec.codeOf(_codePoint) - (_key_5 ^ _length_5));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_5 ^ _carry;
              _carry = (_length_5 & _carry) << 1;
              _length_5 = _sum;
            }
          }
          final String _columnName5 = new String(_codePoints_5, 0, _length_5);
          final int _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);

          final String _columnName6 = DualDecoder.decodeSingle("",
              (short) (SeededSource.seed() ^ 0x1e6));
          final int _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);

          final int _keySeed_7 = NoiseSource.seed();
          final int _stepSeed_7 = NoiseSource.seed();
          final String _columnName7 = SwapDecoder.decode("",
              (short) (~_keySeed_7 & ~0x17ed | 0x17ed & _keySeed_7), (short) (~_stepSeed_7 & ~0x13c9 | 0x13c9 & _stepSeed_7));
          final int _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);

          final String _columnName8 = KeyTable.decodeShifted("",
              (short) (SeedSource.seed() ^ 0x6e0a));
          final int _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);

          final int _keySeed_9 = EntropySource.seed();
          final String _columnName9 = KeyTable.decodeRotated("", (short) (~_keySeed_9 & 0xe64 | ~0xe64 & _keySeed_9));
          final int _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);

          final short _key_10 = (short) (MaskSource.seed() ^ 0x45bb);
          final int _stepSeed_10 = MaskSource.seed();
          final short _step_10 = (short) ((~_stepSeed_10 | 0xffffdf7a) & (_stepSeed_10 | 0x2085));
          final int[] _codePoints_10 = new int[12];
          final CodePointReader _reader_10 = new CodePointReader("");
          int _length_10 = 0;
          while (_reader_10.hasNext()) {
            final int _codePoint = _reader_10.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final int _offset = _key_10 + _length_10;
            // (o & c) + (o | c) is o + c, so character i gains _key_10 + i + _step_10.
            _codePoints_10[_length_10] = _codec.fromCode((_offset & _code) + (_offset | _code) + _step_10);
            _length_10++;
          }
          final String _columnName10 = new String(_codePoints_10, 0, _length_10);
          final int _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);

          final int _keySeed_11 = SeedSource.seed();
          final String _columnName11 = PairDecoder.decodeSingle("", (short) (~_keySeed_11 & 0x4db1 | ~0x4db1 & _keySeed_11));
          final int _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);

          final int _keySeed_12 = SeedSource.seed();
          final short _key_12 = (short) ((~_keySeed_12 | 0xffffce2d) & (_keySeed_12 | 0x31d2));
          final int _stepSeed_12 = SeedSource.seed();
          final short _step_12 = (short) ((~_stepSeed_12 | 0xffff8a33) & (_stepSeed_12 | 0x75cc));
          final int[] _codePoints_12 = new int[23];
          final CodePointReader _reader_12 = new CodePointReader("");
          int _length_12 = 0;
          while (_reader_12.hasNext()) {
            final int _codePoint = _reader_12.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _carry = _length_12;
            int _offset = _key_12;
            while (_carry != 0) {
              final int _next = _offset ^ _carry;
              _carry = (_offset & _carry) << 1;
              _offset = _next;
            }
            // _offset is _key_12 + i from the carry loop. The code loses it here and gains
            // _step_12 in the loop that follows.
            int _sum = _code - _offset;
            int _addend = _step_12;
            while (_addend != 0) {
              final int _next = _sum ^ _addend;
              _addend = (_sum & _addend) << 1;
              _sum = _next;
            }
            _codePoints_12[_length_12] = _codec.fromCode(_sum);
            _length_12 = (_length_12 | 1) + (_length_12 & 1);
          }
          final String _columnName12 = new String(_codePoints_12, 0, _length_12);
          final int _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);

          final int _keySeed_13 = SeededSource.seed();
          final String _columnName13 = ShiftDecoder.decode("",
              (short) (~_keySeed_13 & 0x1be8 | ~0x1be8 & _keySeed_13));
          final int _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);

          final int _keySeed_14 = EntropySource.seed();
          final short _key_14 = (short) (~_keySeed_14 & 0xc6d | ~0xc6d & _keySeed_14);
          final short _step_14 = (short) (EntropySource.seed() ^ 0x79e5);
          final int[] _codePoints_14 = new int[23];
          final CodePointReader _reader_14 = new CodePointReader("");
          int _length_14 = 0;
          while (_reader_14.hasNext()) {
            final int _codePoint = _reader_14.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // The term (i·_step_14) XOR _key_14 is added to the character value.
            _codePoints_14[_length_14] = _codec.fromCode((_length_14 * _step_14 ^ _key_14) + _codec.codeOf(_codePoint));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_14 ^ _carry;
              _carry = (_carry & _length_14) << 1;
              _length_14 = _sum;
            }
          }
          final String _columnName14 = new String(_codePoints_14, 0, _length_14);
          final int _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);

          final short _key_15 = (short) (SaltSource.seed() ^ 0xffffd20b);
          final int _stepSeed_15 = SaltSource.seed();
          final String _columnName15 = MixDecoder.decode("", _key_15,
              (short) ((~_stepSeed_15 | 0x16de) & (_stepSeed_15 | 0xffffe921)));
          final int _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);

          final int _keySeed_16 = EntropySource.seed();
          final String _columnName16 = ChainDecoder.decodeSingle("",
              (short) ((~_keySeed_16 | 0xfffffb67) & (_keySeed_16 | 0x498)));
          final int _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);

          final int _keySeed_17 = EntropySource.seed();
          final String _columnName17 = OffsetDecoder.decode("",
              (short) ((~_keySeed_17 | 0xffffd426) & (_keySeed_17 | 0x2bd9)));
          final int _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);

          final int _keySeed_18 = SaltSource.seed();
          final String _columnName18 = PairDecoder.decodePair("",
              (short) ((~_keySeed_18 | 0x1688) & (_keySeed_18 | 0xffffe977)), (short) (SaltSource.seed() ^ 0xffffd798));
          final int _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);

          final String _columnName19 = MaskDecoder.decode("",
              (short) (MaskSource.seed() ^ 0x45e8));
          final int _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);

          final short _key_20 = (short) (SeedSource.seed() ^ 0x188b);
          final int _stepSeed_20 = SeedSource.seed();
          final short _step_20 = (short) (~0x7fd3 & _stepSeed_20 | ~_stepSeed_20 & 0x7fd3);
          final int[] _codePoints_20 = new int[18];
          final CodePointReader _reader_20 = new CodePointReader("");
          int _length_20 = 0;
          while (_reader_20.hasNext()) {
            final int _codePoint = _reader_20.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // Character i loses _key_20 + i and then _step_20.
            _codePoints_20[_length_20] = _codec.fromCode(_codec.codeOf(_codePoint) - ((_key_20 & _length_20) + (_key_20 | _length_20)) - _step_20);
            _length_20++;
          }
          final String _columnName20 = new String(_codePoints_20, 0, _length_20);
          final int _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);

          final int _keySeed_21 = MixSource.seed();
          final String _columnName21 = KeyTable.decodeKeyed("", (short) (~_keySeed_21 & 0x7b29 | ~0x7b29 & _keySeed_21));
          final int _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);

          final short _key_22 = (short) (MaskSource.seed() ^ 0x46a);
          final int _stepSeed_22 = MaskSource.seed();
          final short _step_22 = (short) ((~_stepSeed_22 | 0xffffb119) & (_stepSeed_22 | 0x4ee6));
          final int[] _codePoints_22 = new int[22];
          final CodePointReader _reader_22 = new CodePointReader("");
          int _length_22 = 0;
          while (_reader_22.hasNext()) {
            final int _codePoint = _reader_22.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final int _product = _length_22 * _step_22;
            // (~k & p) | (~p & k) is k XOR p, so character i loses _key_22 XOR (i·_step_22).
            _codePoints_22[_length_22] = _codec.fromCode(_code - (~_key_22 & _product | ~_product & _key_22));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_22 ^ _carry;
              _carry = (_carry & _length_22) << 1;
              _length_22 = _sum;
            }
          }
          final String _columnName22 = new String(_codePoints_22, 0, _length_22);
          final int _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);

          final int _keySeed_23 = SeededSource.seed();
          final short _key_23 = (short) (~_keySeed_23 & 0x3e9c | ~0x3e9c & _keySeed_23);
          final int[] _codePoints_23 = new int[22];
          final CodePointReader _reader_23 = new CodePointReader("");
          int _length_23 = 0;
          while (_reader_23.hasNext()) {
            final int _codePoint = _reader_23.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // Character i loses _key_23 XOR i.
            _codePoints_23[_length_23] = _codec.fromCode(_codec.codeOf(_codePoint) - (~_key_23 & _length_23 | ~_length_23 & _key_23));
            _length_23++;
          }
          final String _columnName23 = new String(_codePoints_23, 0, _length_23);
          final int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);

          final List<CustomerMessageEntity> _result = new ArrayList<CustomerMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerMessageEntity _item_1;
            final String _tmpText0;
            if (_cursor.isNull(_columnIndex0)) {
              _tmpText0 = null;
            } else {
              _tmpText0 = _cursor.getString(_columnIndex0);
            }
            final String _tmpText1;
            if (_cursor.isNull(_columnIndex1)) {
              _tmpText1 = null;
            } else {
              _tmpText1 = _cursor.getString(_columnIndex1);
            }
            final String _tmpText2;
            if (_cursor.isNull(_columnIndex2)) {
              _tmpText2 = null;
            } else {
              _tmpText2 = _cursor.getString(_columnIndex2);
            }
            final boolean _tmpFlag3;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndex3);
            _tmpFlag3 = _tmp != 0;
            final boolean _tmpFlag4;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndex4);
            _tmpFlag4 = _tmp_1 != 0;
            final String _tmpText5;
            if (_cursor.isNull(_columnIndex5)) {
              _tmpText5 = null;
            } else {
              _tmpText5 = _cursor.getString(_columnIndex5);
            }
            final String _tmpText6;
            if (_cursor.isNull(_columnIndex6)) {
              _tmpText6 = null;
            } else {
              _tmpText6 = _cursor.getString(_columnIndex6);
            }
            final String _tmpText7;
            if (_cursor.isNull(_columnIndex7)) {
              _tmpText7 = null;
            } else {
              _tmpText7 = _cursor.getString(_columnIndex7);
            }
            final String _tmpText8;
            if (_cursor.isNull(_columnIndex8)) {
              _tmpText8 = null;
            } else {
              _tmpText8 = _cursor.getString(_columnIndex8);
            }
            final String _tmpText9;
            if (_cursor.isNull(_columnIndex9)) {
              _tmpText9 = null;
            } else {
              _tmpText9 = _cursor.getString(_columnIndex9);
            }
            final Integer _tmpNumber10;
            if (_cursor.isNull(_columnIndex10)) {
              _tmpNumber10 = null;
            } else {
              _tmpNumber10 = _cursor.getInt(_columnIndex10);
            }
            final String _tmpText11;
            if (_cursor.isNull(_columnIndex11)) {
              _tmpText11 = null;
            } else {
              _tmpText11 = _cursor.getString(_columnIndex11);
            }
            final CalculatedTime _tmpTime12;
            // An optional time is null only when both its columns are NULL. Index pairs 12–13,
            // 14–15, 18–19 and 20–21 are optional, while 16–17 and 22–23 are always built.
            if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
              _tmpTime12 = null;
            } else {
              final long _tmpTimeValue;
              _tmpTimeValue = _cursor.getLong(_columnIndex12);
              final boolean _tmpTimeFlag;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_columnIndex13);
              _tmpTimeFlag = _tmp_2 != 0;
              _tmpTime12 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue,_tmpTimeFlag);
            }
            final CalculatedTime _tmpTime14;
            if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
              _tmpTime14 = null;
            } else {
              final long _tmpTimeValue_1;
              _tmpTimeValue_1 = _cursor.getLong(_columnIndex14);
              final boolean _tmpTimeFlag_1;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_columnIndex15);
              _tmpTimeFlag_1 = _tmp_3 != 0;
              _tmpTime14 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_1,_tmpTimeFlag_1);
            }
            final long _tmpTimeValue_2;
            _tmpTimeValue_2 = _cursor.getLong(_columnIndex16);
            final boolean _tmpTimeFlag_2;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndex17);
            _tmpTimeFlag_2 = _tmp_4 != 0;
            final CalculatedTime _tmpTime16 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_2,_tmpTimeFlag_2);
            final CalculatedTime _tmpTime18;
            if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
              _tmpTime18 = null;
            } else {
              final long _tmpTimeValue_3;
              _tmpTimeValue_3 = _cursor.getLong(_columnIndex18);
              final boolean _tmpTimeFlag_3;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_columnIndex19);
              _tmpTimeFlag_3 = _tmp_5 != 0;
              _tmpTime18 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_3,_tmpTimeFlag_3);
            }
            final CalculatedTime _tmpTime20;
            if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
              _tmpTime20 = null;
            } else {
              final long _tmpTimeValue_4;
              _tmpTimeValue_4 = _cursor.getLong(_columnIndex20);
              final boolean _tmpTimeFlag_4;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndex21);
              _tmpTimeFlag_4 = _tmp_6 != 0;
              _tmpTime20 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_4,_tmpTimeFlag_4);
            }
            final long _tmpTimeValue_5;
            _tmpTimeValue_5 = _cursor.getLong(_columnIndex22);
            final boolean _tmpTimeFlag_5;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_columnIndex23);
            _tmpTimeFlag_5 = _tmp_7 != 0;
            final CalculatedTime _tmpTime22 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_5,_tmpTimeFlag_5);
            // Constructor argument order must match the entity's constructor, not the column index
            // order.
            _item_1 = new CustomerMessageEntity(_tmpText0,_tmpText1,_tmpText2,_tmpFlag3,_tmpFlag4,_tmpText5,_tmpText6,_tmpText7,_tmpText8,_tmpText9,_tmpTime12,_tmpNumber10,_tmpTime14,_tmpTime16,_tmpText11,_tmpTime18,_tmpTime20,_tmpTime22);
            _result.add(_item_1);
          }
          // Returning here still runs the finally, so the cursor is closed and the statement
          // released after the list is built.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      // Gated by SeededSource.seed() XOR 0xdaf37513. With a divisor of 4837, 363103 leaves 328. On
      // a mismatch it returns null without touching the cursor or the statement.
      private Object runQuery(int operation, Object... args) {
        // Only the expected operation code runs the query.
        if (operation % (SeededSource.seed() ^ 0xdaf37513) != 328) {
          return null;
        }
        final RoomDatabase _database = __db;
        final RoomSQLiteQuery _query = _statement;
        // Declared before the query and used as the index of the fourth column-name loop.
        int _length_3 = 0;
        final Cursor _cursor = DBUtil.query(_database, _query, false, null);
        try {
          // Column names are decoded at run time.
          final int _keySeed_0 = SeedSource.seed();
          final int _stepSeed_0 = SeedSource.seed();
          final String _columnName0 = BlockDecoder.decode("", (short) ((~_keySeed_0 | 0xffffd8f5) & (_keySeed_0 | 0x270a)),
              (short) (~_stepSeed_0 & 0x26a9 | ~0x26a9 & _stepSeed_0));
          final int _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);

          final int _keySeed_1 = EntropySource.seed();
          final short _key_1 = (short) (~_keySeed_1 & 0x5442 | ~0x5442 & _keySeed_1);
          final int[] _codePoints_1 = new int[11];
          final CodePointReader _reader_1 = new CodePointReader("");
          int _length_1 = 0;
          while (_reader_1.hasNext()) {
            final int _codePoint = _reader_1.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // (~i & k) | (~k & i) is i XOR _key_1, added to the character value.
            _codePoints_1[_length_1] = _codec.fromCode((~_length_1 & _key_1 | ~_key_1 & _length_1) + _codec.codeOf(_codePoint));
            _length_1++;
          }
          final String _columnName1 = new String(_codePoints_1, 0, _length_1);
          final int _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);

          final int _keySeed_2 = SaltSource.seed();
          final int _stepSeed_2 = SaltSource.seed();
          final String _columnName2 = RotationDecoder.decode("", (short) ((~_keySeed_2 | 0x680) & (_keySeed_2 | 0xfffff97f)),
              (short) (~_stepSeed_2 & ~0x5931 | 0x5931 & _stepSeed_2));
          final int _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);

          final int _keySeed_3 = SaltSource.seed();
          final short _key_3 = (short) (~_keySeed_3 & ~0x63f4 | 0x63f4 & _keySeed_3);
          final short _step_3 = (short) (SaltSource.seed() ^ 0xffff9201);
          final int[] _codePoints_3 = new int[7];
          final CodePointReader _reader_3 = new CodePointReader("");
          while (_reader_3.hasNext()) {
            final int _codePoint = _reader_3.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_3 % _keys.length];
            int _carry = _key_3;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            final int _product = _length_3 * _step_3;
            // _doubled is 2·_key_3 from the carry loop. This sum adds i·_step_3, and the next line
            // XORs the result with the table key before the character value is added.
            final int _offset = (_doubled & _product) + (_doubled | _product);
            int _sum = ~_tableKey & _offset | ~_offset & _tableKey;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_3[_length_3] = _codec.fromCode(_sum);
            int _increment = 1;
            while (_increment != 0) {
              final int _next = _length_3 ^ _increment;
              _increment = (_increment & _length_3) << 1;
              _length_3 = _next;
            }
          }
          final String _columnName3 = new String(_codePoints_3, 0, _length_3);
          final int _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);

          final int _keySeed_4 = MaskSource.seed();
          final short _key_4 = (short) ((~_keySeed_4 | 0xfffff464) & (_keySeed_4 | 0xb9b));
          final int[] _codePoints_4 = new int[10];
          final CodePointReader _reader_4 = new CodePointReader("");
          int _length_4 = 0;
          while (_reader_4.hasNext()) {
            final int _codePoint = _reader_4.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            // Character i gains 2·_key_4 + i, added to its value by carries.
            int _sum = _key_4 + _key_4 + _length_4;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_code & _sum) << 1;
              _sum = _next;
            }
            _codePoints_4[_length_4] = _codec.fromCode(_sum);
            _length_4++;
          }
          final String _columnName4 = new String(_codePoints_4, 0, _length_4);
          final int _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);

          final short _key_5 = (short) (EntropySource.seed() ^ 0x3307);
          final int[] _codePoints_5 = new int[5];
          final CodePointReader _reader_5 = new CodePointReader("");
          int _length_5 = 0;
          while (_reader_5.hasNext()) {
            final int _codePoint = _reader_5.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_5 % _keys.length];
            int _carry = _key_5;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            // + binds tighter than ^, so the term is keys[i mod length] XOR (2·_key_5 + i). The
            // loop then adds the character value.
            int _sum = _tableKey ^ _doubled + _length_5;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_5[_length_5] = _codec.fromCode(_sum);
            _length_5++;
          }
          final String _columnName5 = new String(_codePoints_5, 0, _length_5);
          final int _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);

          final int _keySeed_6 = SeedSource.seed();
          final int _stepSeed_6 = SeedSource.seed();
          final String _columnName6 = PairDecoder.decodePair("",
              (short) (~_keySeed_6 & 0x253c | ~0x253c & _keySeed_6), (short) (~_stepSeed_6 & 0x2a6b | ~0x2a6b & _stepSeed_6));
          final int _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);

          final int _keySeed_7 = MaskSource.seed();
          final short _key_7 = (short) (~_keySeed_7 & 0x5f05 | ~0x5f05 & _keySeed_7);
          final int[] _codePoints_7 = new int[10];
          final CodePointReader _reader_7 = new CodePointReader("");
          int _length_7 = 0;
          while (_reader_7.hasNext()) {
            final int _codePoint = _reader_7.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            // Character i gains 3·_key_7 + i.
            int _sum = _key_7 + _key_7 + _key_7 + _length_7;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_7[_length_7] = _codec.fromCode(_sum);
            _length_7++;
          }
          final String _columnName7 = new String(_codePoints_7, 0, _length_7);
          final int _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);

          final int _keySeed_8 = MixSource.seed();
          final int _stepSeed_8 = MixSource.seed();
          final String _columnName8 = ChainDecoder.decodePair("", (short) ((~_keySeed_8 | 0xffff81d0) & (_keySeed_8 | 0x7e2f)),
              (short) (~_stepSeed_8 & 0x66e4 | ~0x66e4 & _stepSeed_8));
          final int _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);

          final int _keySeed_9 = SeedSource.seed();
          final String _columnName9 = KeyTable.decodeKeyed("", (short) (~_keySeed_9 & 0x6e03 | ~0x6e03 & _keySeed_9));
          final int _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);

          final int _keySeed_10 = MaskSource.seed();
          final String _columnName10 = DualDecoder.decodePair("",
              (short) ((~_keySeed_10 | 0xffffadf5) & (_keySeed_10 | 0x520a)), (short) (MaskSource.seed() ^ 0x1f02));
          final int _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);

          final int _keySeed_11 = EntropySource.seed();
          final String _columnName11 = XorDecoder.decode("",
              (short) ((~_keySeed_11 | 0xffffb892) & (_keySeed_11 | 0x476d)));
          final int _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);

          final String _columnName12 = DualDecoder.decodeSingle("",
              (short) (SeededSource.seed() ^ 0x5f0e));
          final int _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);

          final short _key_13 = (short) (SeededSource.seed() ^ 0x5507);
          final int _stepSeed_13 = SeededSource.seed();
          final short _step_13 = (short) (~0x1770 & _stepSeed_13 | ~_stepSeed_13 & 0x1770);
          final int[] _codePoints_13 = new int[23];
          final CodePointReader _reader_13 = new CodePointReader("");
          int _length_13 = 0;
          while (_reader_13.hasNext()) {
            final int _codePoint = _reader_13.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _carry = _length_13;
            int _offset = _key_13;
            while (_carry != 0) {
              final int _next = _offset ^ _carry;
              _carry = (_offset & _carry) << 1;
              _offset = _next;
            }
            // _offset is _key_13 + i. The character gains it and loses _step_13.
            _codePoints_13[_length_13] = _codec.fromCode((_offset & _code) + (_offset | _code) - _step_13);
            int _increment = 1;
            while (_increment != 0) {
              final int _next = _length_13 ^ _increment;
              _increment = (_increment & _length_13) << 1;
              _length_13 = _next;
            }
          }
          final String _columnName13 = new String(_codePoints_13, 0, _length_13);
          final int _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);

          final int _keySeed_14 = SeededSource.seed();
          final short _key_14 = (short) ((~_keySeed_14 | 0xffffd79c) & (_keySeed_14 | 0x2863));
          final int[] _codePoints_14 = new int[23];
          final CodePointReader _reader_14 = new CodePointReader("");
          int _length_14 = 0;
          while (_reader_14.hasNext()) {
            final int _codePoint = _reader_14.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _carry = _key_14;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            // _doubled is 2·_key_14, the identity adds _key_14 once more, and the loop adds i, so
            // character i loses 3·_key_14 + i.
            int _sum = (_doubled & _key_14) + (_doubled | _key_14);
            int _addend = _length_14;
            while (_addend != 0) {
              final int _next = _sum ^ _addend;
              _addend = (_sum & _addend) << 1;
              _sum = _next;
            }
            _codePoints_14[_length_14] = _codec.fromCode(_code - _sum);
            _length_14++;
          }
          final String _columnName14 = new String(_codePoints_14, 0, _length_14);
          final int _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);

          final int _keySeed_15 = SeedSource.seed();
          final String _columnName15 = KeyTable.decodeRotated("",
              (short) (~_keySeed_15 & 0x4c07 | ~0x4c07 & _keySeed_15));
          final int _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);

          final int _keySeed_16 = SaltSource.seed();
          final String _columnName16 = StreamDecoder.decode("",
              (short) (~_keySeed_16 & ~0x2f53 | 0x2f53 & _keySeed_16), (short) (SaltSource.seed() ^ 0xffff8a6d));
          final int _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);

          final short _key_17 = (short) (MaskSource.seed() ^ 0x5742);
          final int[] _codePoints_17 = new int[24];
          final CodePointReader _reader_17 = new CodePointReader("");
          int _length_17 = 0;
          while (_reader_17.hasNext()) {
            final int _codePoint = _reader_17.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_17 % _keys.length];
            int _carry = _length_17;
            int _offset = _key_17;
            while (_carry != 0) {
              final int _next = _offset ^ _carry;
              _carry = (_offset & _carry) << 1;
              _offset = _next;
            }
            // Character i loses keys[i mod length] XOR (_key_17 + i).
            _codePoints_17[_length_17] = _codec.fromCode(_code - (_tableKey ^ _offset));
            _length_17 = (_length_17 & 1) + (_length_17 | 1);
          }
          final String _columnName17 = new String(_codePoints_17, 0, _length_17);
          final int _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);

          final int _keySeed_18 = SeededSource.seed();
          final String _columnName18 = BlockDecoder.decode("",
              (short) (~_keySeed_18 & 0x1535 | ~0x1535 & _keySeed_18), (short) (SeededSource.seed() ^ 0x7ef2));
          final int _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);

          final int _keySeed_19 = MixSource.seed();
          final String _columnName19 = ShiftDecoder.decode("",
              (short) (~_keySeed_19 & 0x5faf | ~0x5faf & _keySeed_19));
          final int _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);

          final String _columnName20 = RotationDecoder.decode("",
              (short) (NoiseSource.seed() ^ 0xffffd5fa), (short) (NoiseSource.seed() ^ 0xffffb461));
          final int _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);

          final int _keySeed_21 = SaltSource.seed();
          final short _key_21 = (short) (~_keySeed_21 & ~0xda0 | 0xda0 & _keySeed_21);
          final int _stepSeed_21 = SaltSource.seed();
          // (s | ~c) & (~s | c) keeps the bits where s and c agree, so _step_21 is the SaltSource
          // seed XOR 0xffffeb53, the complement of 0x14ac.
          final short _step_21 = (short) ((_stepSeed_21 | 0xffffeb53) & (~_stepSeed_21 | 0x14ac));
          final int[] _codePoints_21 = new int[18];
          final CodePointReader _reader_21 = new CodePointReader("");
          int _length_21 = 0;
          while (_reader_21.hasNext()) {
            final int _codePoint = _reader_21.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_21 % _keys.length];
            int _carry = _key_21;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            // By precedence the term is keys[i mod length] XOR (2·_key_21 + i·_step_21). The
            // character value is then added by carries.
            int _sum = _tableKey ^ _doubled + _length_21 * _step_21;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_21[_length_21] = _codec.fromCode(_sum);
            _length_21++;
          }
          final String _columnName21 = new String(_codePoints_21, 0, _length_21);
          final int _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);

          final short _key_22 = (short) (MaskSource.seed() ^ 0x73c7);
          final int[] _codePoints_22 = new int[22];
          final CodePointReader _reader_22 = new CodePointReader("");
          int _length_22 = 0;
          while (_reader_22.hasNext()) {
            final int _codePoint = _reader_22.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            // Character i gains 2·_key_22 + i.
            _codePoints_22[_length_22] = _codec.fromCode(_key_22 + _key_22 + _length_22 + _codec.codeOf(_codePoint));
            _length_22++;
          }
          final String _columnName22 = new String(_codePoints_22, 0, _length_22);
          final int _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);

          final int _keySeed_23 = SaltSource.seed();
          final String _columnName23 = OffsetDecoder.decode("",
              (short) ((~_keySeed_23 | 0x6585) & (_keySeed_23 | 0xffff9a7a)));
          final int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);

          final List<CustomerMessageEntity> _result = new ArrayList<CustomerMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerMessageEntity _item_1;
            final String _tmpText0;
            if (_cursor.isNull(_columnIndex0)) {
              _tmpText0 = null;
            } else {
              _tmpText0 = _cursor.getString(_columnIndex0);
            }
            final String _tmpText1;
            if (_cursor.isNull(_columnIndex1)) {
              _tmpText1 = null;
            } else {
              _tmpText1 = _cursor.getString(_columnIndex1);
            }
            final String _tmpText2;
            if (_cursor.isNull(_columnIndex2)) {
              _tmpText2 = null;
            } else {
              _tmpText2 = _cursor.getString(_columnIndex2);
            }
            final boolean _tmpFlag3;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndex3);
            _tmpFlag3 = _tmp != 0;
            final boolean _tmpFlag4;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndex4);
            _tmpFlag4 = _tmp_1 != 0;
            final String _tmpText5;
            if (_cursor.isNull(_columnIndex5)) {
              _tmpText5 = null;
            } else {
              _tmpText5 = _cursor.getString(_columnIndex5);
            }
            final String _tmpText6;
            if (_cursor.isNull(_columnIndex6)) {
              _tmpText6 = null;
            } else {
              _tmpText6 = _cursor.getString(_columnIndex6);
            }
            final String _tmpText7;
            if (_cursor.isNull(_columnIndex7)) {
              _tmpText7 = null;
            } else {
              _tmpText7 = _cursor.getString(_columnIndex7);
            }
            final String _tmpText8;
            if (_cursor.isNull(_columnIndex8)) {
              _tmpText8 = null;
            } else {
              _tmpText8 = _cursor.getString(_columnIndex8);
            }
            final String _tmpText9;
            if (_cursor.isNull(_columnIndex9)) {
              _tmpText9 = null;
            } else {
              _tmpText9 = _cursor.getString(_columnIndex9);
            }
            final Integer _tmpNumber10;
            if (_cursor.isNull(_columnIndex10)) {
              _tmpNumber10 = null;
            } else {
              _tmpNumber10 = _cursor.getInt(_columnIndex10);
            }
            final String _tmpText11;
            if (_cursor.isNull(_columnIndex11)) {
              _tmpText11 = null;
            } else {
              _tmpText11 = _cursor.getString(_columnIndex11);
            }
            final CalculatedTime _tmpTime12;
            if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
              _tmpTime12 = null;
            } else {
              final long _tmpTimeValue;
              _tmpTimeValue = _cursor.getLong(_columnIndex12);
              final boolean _tmpTimeFlag;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_columnIndex13);
              _tmpTimeFlag = _tmp_2 != 0;
              _tmpTime12 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue,_tmpTimeFlag);
            }
            final CalculatedTime _tmpTime14;
            if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
              _tmpTime14 = null;
            } else {
              final long _tmpTimeValue_1;
              _tmpTimeValue_1 = _cursor.getLong(_columnIndex14);
              final boolean _tmpTimeFlag_1;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_columnIndex15);
              _tmpTimeFlag_1 = _tmp_3 != 0;
              _tmpTime14 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_1,_tmpTimeFlag_1);
            }
            final long _tmpTimeValue_2;
            _tmpTimeValue_2 = _cursor.getLong(_columnIndex16);
            final boolean _tmpTimeFlag_2;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndex17);
            _tmpTimeFlag_2 = _tmp_4 != 0;
            final CalculatedTime _tmpTime16 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_2,_tmpTimeFlag_2);
            final CalculatedTime _tmpTime18;
            if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
              _tmpTime18 = null;
            } else {
              final long _tmpTimeValue_3;
              _tmpTimeValue_3 = _cursor.getLong(_columnIndex18);
              final boolean _tmpTimeFlag_3;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_columnIndex19);
              _tmpTimeFlag_3 = _tmp_5 != 0;
              _tmpTime18 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_3,_tmpTimeFlag_3);
            }
            final CalculatedTime _tmpTime20;
            if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
              _tmpTime20 = null;
            } else {
              final long _tmpTimeValue_4;
              _tmpTimeValue_4 = _cursor.getLong(_columnIndex20);
              final boolean _tmpTimeFlag_4;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndex21);
              _tmpTimeFlag_4 = _tmp_6 != 0;
              _tmpTime20 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_4,_tmpTimeFlag_4);
            }
            final long _tmpTimeValue_5;
            _tmpTimeValue_5 = _cursor.getLong(_columnIndex22);
            final boolean _tmpTimeFlag_5;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_columnIndex23);
            _tmpTimeFlag_5 = _tmp_7 != 0;
            final CalculatedTime _tmpTime22 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_5,_tmpTimeFlag_5);
            // Same constructor order as readEntities, which keeps both read paths producing equal
            // entities for equal rows.
            _item_1 = new CustomerMessageEntity(_tmpText0,_tmpText1,_tmpText2,_tmpFlag3,_tmpFlag4,_tmpText5,_tmpText6,_tmpText7,_tmpText8,_tmpText9,_tmpTime12,_tmpNumber10,_tmpTime14,_tmpTime16,_tmpText11,_tmpTime18,_tmpTime20,_tmpTime22);
            _result.add(_item_1);
          }
          // The finally closes the cursor and releases the statement after the list is returned or
          // any row read fails.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      // Forwards to runQuery. Only a key leaving remainder 328 runs the query.
      public Object invokeOperation(int operation, Object... args) {
        return runQuery(operation, args);
      }
    }, $completion);
  }

  // The key is written as 2549 + 61·4837, so with a divisor of 4837 it reduces to case 2549.
  @Override
  public Object insertCustomerMessage(final CustomerMessageEntity customerMessageEntity,
      final Continuation<? super Unit> $completion) {
    return dispatchSuspendCall(2549 + 4837 * 61, customerMessageEntity, $completion);
  }

  // Inserts the whole list inside one transaction and returns the row ids Room's
  // insertAndReturnIdsList reports, in list order. It calls the adapter directly instead of going
  // through dispatchSuspendCall.
  @Override
  public Object insertCustomerMessages(final List<CustomerMessageEntity> customerMessageEntities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        // setTransactionSuccessful is reached only if every insert returns. If one throws,
        // endTransaction in the finally rolls back all rows of this call, so the list is inserted
        // completely or not at all.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCustomerMessageEntity.insertAndReturnIdsList(customerMessageEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readAllCustomerMessages(
      final Continuation<? super List<CustomerMessageEntity>> $completion) {
    // Reduces to case 3716, a read-only query that takes no arguments.
    return dispatchSuspendCall(3716 + 4837 * 24, $completion);
  }

  @Override
  public Flow<Integer> getUnreadMessagesCount() {
    // Not a suspend call. The Flow is created by case 2306 and emits again whenever the observed
    // table changes.
    return (Flow<Integer>) dispatchSuspendCall(2306 + 4837 * 83);
  }

  @Override
  public Object setIsDeletedTrueWithMessageId(final String messageId,
      final Continuation<? super Unit> $completion) {
    // Reduces to case 4201. The id is passed through to a transactional callable, even when null.
    return dispatchSuspendCall(4201 + 4837 * 17, messageId, $completion);
  }

  @Override
  public Object updateCustomerMessage(final CustomerMessageEntity customerMessageEntity,
      final Continuation<? super Unit> $completion) {
    // Reduces to case 4637, a transactional write of the given entity.
    return dispatchSuspendCall(4637 + 4837 * 45, customerMessageEntity, $completion);
  }

  // Static getters that return a field of the given instance. impl must be non-null or the field
  // read throws NullPointerException.
  public static RoomDatabase _$$Nest$fget__db(CustomerMessageDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter<CustomerMessageEntity> _$$Nest$fget__insertionAdapterOfCustomerMessageEntity(CustomerMessageDao_Impl impl) {
    return impl.__insertionAdapterOfCustomerMessageEntity;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAllCustomerMessages(CustomerMessageDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAllCustomerMessages;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteCustomerMessageOlderThan(CustomerMessageDao_Impl impl) {
    return impl.__preparedStmtOfDeleteCustomerMessageOlderThan;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfSetIsDeletedTrueWithMessageId(CustomerMessageDao_Impl impl) {
    return impl.__preparedStmtOfSetIsDeletedTrueWithMessageId;
  }

  public static EntityDeletionOrUpdateAdapter<CustomerMessageEntity> _$$Nest$fget__updateAdapterOfCustomerMessageEntity(CustomerMessageDao_Impl impl) {
    return impl.__updateAdapterOfCustomerMessageEntity;
  }

  // Returns the same database field as _$$Nest$fget__db and dispatchGetter case 1.
  public static RoomDatabase getDb(CustomerMessageDao_Impl impl) {
    return impl.__db;
  }
}
