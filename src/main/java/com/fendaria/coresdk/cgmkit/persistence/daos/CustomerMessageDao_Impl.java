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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerMessageDao_Impl implements CustomerMessageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<CustomerMessageEntity> __insertionAdapterOfCustomerMessageEntity;

    public final EntityDeletionOrUpdateAdapter<CustomerMessageEntity> __updateAdapterOfCustomerMessageEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomerMessages;

    public final SharedSQLiteStatement __preparedStmtOfSetIsDeletedTrueWithMessageId;

    public final SharedSQLiteStatement __preparedStmtOfDeleteCustomerMessageOlderThan;

    public CustomerMessageDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCustomerMessageEntity = new EntityInsertionAdapter(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(9678);
            }

            public void bind(@NonNull SupportSQLiteStatement statement,
                    @Nullable CustomerMessageEntity entity) {
                dispatch(386961, statement, entity);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object object) {
                dispatch(48373, statement, object);
            }

            // Routes a call by its key, reduced modulo a runtime value, to the matching branch.
            private Object dispatch(int switchNum, Object... params) {
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    case 1:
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
                        return null;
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
                    case 4:
                        // Decodes the query text character by character.
                        int seed = EntropySource.nextSecureInt();
                        short offset = (short) ((~seed | 0xda3) & (seed | 0xfffff25c));
                        short mask = (short) (EntropySource.nextSecureInt() ^ 0xffffc834);
                        int[] chars = new int[551];
                        StringCursor iter = new StringCursor("");
                        int length;
                        for (length = 0; iter.hasNext(); length++) {
                            int ch = iter.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            int diff = code - (offset + length);
                            chars[length] = charset.toCharValue(diff + mask);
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
        this.__updateAdapterOfCustomerMessageEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(96744);
            }

            public void bind(@NonNull SupportSQLiteStatement statement,
                    @Nullable CustomerMessageEntity entity) {
                dispatch(212829, statement, entity);
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object object) {
                dispatch(116091, statement, object);
            }

            // Routes a call by its key, reduced modulo a runtime value, to the matching branch.
            private Object dispatch(int switchNum, Object... params) {
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    case 1:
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
                        if (entity.getMessageId() == null) {
                            stmt.bindNull(25);
                            return null;
                        } else {
                            stmt.bindString(25, entity.getMessageId());
                            return null;
                        }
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
        this.__preparedStmtOfDeleteAllCustomerMessages = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(401473);
            }

            private Object dispatch(int switchNum, Object... params) {
                switch (switchNum % (ValueCache.getValue() ^ 0xdaf37513)) {
                    case 2:
                        // Decodes the query text character by character with a rolling key.
                        int seed = SeedTable.getCachedInt();
                        short offset = (short) ((~seed | 0xffff9ed1) & (seed | 0x612e));
                        int stepSeed = SeedTable.getCachedInt();
                        short step = (short) (~stepSeed & 0x46c4 | ~0x46c4 & stepSeed);
                        int[] chars = new int[31];
                        StringCursor iter = new StringCursor("");
                        int length;
                        for (length = 0; iter.hasNext(); length++) {
                            int ch = iter.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            short[] keys = KeyTable.keys;
                            short key = keys[length % keys.length];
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

}
