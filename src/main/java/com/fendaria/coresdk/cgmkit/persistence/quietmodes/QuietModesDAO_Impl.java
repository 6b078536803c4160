/*
 * Room-style data access for the quiet-mode settings entity: insert, delete, a one-shot read and
 * an observable Flow read. Each public method sends a fixed key plus its arguments to
 * dispatchMain, which reduces the key modulo a value from ValueCache and picks a branch that
 * builds a callable ($3, $4, $5 or $6) and runs it through CoroutinesRoom. The constructor creates
 * the insertion adapter and the shared delete statement that those callables reach through this
 * class's public fields; dispatchFields and the static getter expose the same fields.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class QuietModesDAO_Impl implements QuietModesDAO {
  /**
   * Database used by every branch; write callables open their transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Binds one settings row into twelve placeholders; only the insert callable $3 uses it.
   */
  public final EntityInsertionAdapter<QuietModesSettings> __insertionAdapterOfQuietModesSettings;

  /**
   * One compiled statement lent out by acquire and returned by release, so repeated deletes need
   * not recompile it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteQuietModesSettings;

  public QuietModesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuietModesSettings = new EntityInsertionAdapter<QuietModesSettings>(__db) {
      // Routes a call by its key to the matching body.
      private Object dispatch(int id, Object[] args) {
        switch (id % (ValueCache.value() ^ 0xdaf37513)) {
          case 1:
          case 3: {
            final SupportSQLiteStatement stmt = (SupportSQLiteStatement)args[0];
            final QuietModesSettings entity = (QuietModesSettings)args[1];
            // The entity and both nested settings are dereferenced unchecked, so each must be
            // non-null despite the @Nullable mark on bind. Column 1 is the id, column 2 the
            // info-modal flag as 1 or 0.
            stmt.bindLong(1, entity.getQuietModeSettingsId());
            final int _tmp;
            _tmp = entity.isInfoModalShown() ? 1 : 0;
            stmt.bindLong(2, _tmp);
            final QuietModesSetting _tmpVibrateQuietModesSettings;
            _tmpVibrateQuietModesSettings = entity.getVibrateQuietModesSettings();
            // The vibrate setting fills columns 3 to 7: timer, activated time, then three flags as
            // 1 or 0. Example: tooltip viewed true, first time false, acknowledge true binds 1, 0,
            // 1 to columns 5, 6, 7.
            stmt.bindLong(3, _tmpVibrateQuietModesSettings.getQuietModeTimer());
            stmt.bindLong(4, _tmpVibrateQuietModesSettings.getQuietModeActivatedTime());
            final int _tmp_1;
            _tmp_1 = _tmpVibrateQuietModesSettings.getToolTipViewed() ? 1 : 0;
            stmt.bindLong(5, _tmp_1);
            final int _tmp_2;
            _tmp_2 = _tmpVibrateQuietModesSettings.isFirstTime() ? 1 : 0;
            stmt.bindLong(6, _tmp_2);
            final int _tmp_3;
            _tmp_3 = _tmpVibrateQuietModesSettings.getShowFirstTimeAcknowledge() ? 1 : 0;
            stmt.bindLong(7, _tmp_3);
            final QuietModesSetting _tmpSilenceAllModeQuietModeSettings;
            _tmpSilenceAllModeQuietModeSettings = entity.getSilenceAllModeQuietModeSettings();
            // The silence-all setting repeats the same five fields shifted by five, filling
            // columns 8 to 12.
            stmt.bindLong(8, _tmpSilenceAllModeQuietModeSettings.getQuietModeTimer());
            stmt.bindLong(9, _tmpSilenceAllModeQuietModeSettings.getQuietModeActivatedTime());
            final int _tmp_4;
            _tmp_4 = _tmpSilenceAllModeQuietModeSettings.getToolTipViewed() ? 1 : 0;
            stmt.bindLong(10, _tmp_4);
            final int _tmp_5;
            _tmp_5 = _tmpSilenceAllModeQuietModeSettings.isFirstTime() ? 1 : 0;
            stmt.bindLong(11, _tmp_5);
            final int _tmp_6;
            _tmp_6 = _tmpSilenceAllModeQuietModeSettings.getShowFirstTimeAcknowledge() ? 1 : 0;
            stmt.bindLong(12, _tmp_6);
            return null;
          }
          case 4: {
            int seed = SeedTable.seed();
            // This result is what createQuery returns when its key reduces to this case.
            return KeyTable.decode("", (short)(seed ^ 0x38a2));
          }
          default: {
            return null;
          }
        }
      }

      public Object dispatchEntry(int id, Object... args) {
        return dispatch(id, args);
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(464356, new Object[]{});
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @Nullable QuietModesSettings entity) {
        // bind ignores dispatch's result; only the side effects on the statement matter.
        dispatch(178970, new Object[]{statement, entity});
      }
    };
    this.__preparedStmtOfDeleteQuietModesSettings = new SharedSQLiteStatement(__db) {
      private Object dispatch(int id, Object[] args) {
        switch (id % (ValueCache.value() ^ 0xdaf37513)) {
          case 2: {
            short salt = (short)(RandomState.nextInt() ^ 0xffffcfbc);
            int[] codePoints = new int[32];
            StringCursor cursor = new StringCursor("");
            int j = 0;
            // Decode the obfuscated string one code point at a time.
            while (cursor.hasNext()) {
              int maskedCodePoint = cursor.next();
              CharacterSet charset = CharacterSet.forValue(maskedCodePoint);
              int offset = charset.offsetOf(maskedCodePoint);
              short[] keys = KeyTable.keys;
              // Each code point's offset within its character set is shifted back by a key from
              // KeyTable.keys, cycling by position, XORed with salt plus the position; the array
              // holds 32 entries, so longer input would overrun it.
              int index = offset - (keys[j % keys.length] ^ (salt + j));
              codePoints[j] = charset.encode(index);
              j++;
            }
            // Only the first j filled entries become the query text.
            return new String(codePoints, 0, j);
          }
          default: {
            return null;
          }
        }
      }

      public Object dispatchEntry(int id, Object... args) {
        return dispatch(id, args);
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(449843, new Object[]{});
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters, so the list is empty.
    return Collections.emptyList();
  }

  // Routes a call by its key to the matching body.
  private Object dispatchMain(int instanceKey, Object[] args) {
    Object result;
    switch (instanceKey % (ValueCache.value() ^ 0xdaf37513)) {
      case 726: {
        // Delete branch: $4 runs with the in-transaction flag true, and execute suspends on the
        // given continuation.
        final Continuation<? super Unit> continuation = (Continuation<? super Unit>)args[0];
        result = CoroutinesRoom.execute(__db, true, new QuietModesDAO_Impl$4(this), continuation);
        break;
      }
      case 2035: {
        final Continuation continuation = (Continuation)args[0];
        short salt = (short)(RandomSource.getCachedInt() ^ 0x4492);
        int seed = RandomSource.getCachedInt();
        // A query with zero bound arguments; its text comes from ContextLocator.resolve with two
        // derived salts.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
            ContextLocator.resolve("", salt, (short)(seed ^ 0x6d0f)), 0);
        // The cancellation signal lets the read be cancelled with its coroutine; false means no
        // transaction is opened for this read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        result = CoroutinesRoom.execute(__db, false, _cancellationSignal,
            new QuietModesDAO_Impl$6(this, _statement), continuation);
        break;
      }
      case 2036: {
        int seed = RandomSource.getCachedInt();
        short salt = (short)(seed ^ 0x2145);
        int[] codePoints = new int[34];
        StringCursor cursor = new StringCursor("");
        int j = 0;
        // Decode the obfuscated string one code point at a time.
        while (cursor.hasNext()) {
          int maskedCodePoint = cursor.next();
          CharacterSet charset = CharacterSet.forValue(maskedCodePoint);
          // Same decoding walk as the delete statement, but the shift is three times salt plus the
          // position, and the array holds up to 34 code points.
          codePoints[j] = charset.encode(charset.offsetOf(maskedCodePoint) - (salt + salt + salt + j));
          j++;
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codePoints, 0, j), 0);
        final String[] _tableNames = new String[1];
        int tableSeed = SeedTable.seed();
        // createFlow watches these table names and re-runs $5 whenever one of those tables
        // changes.
        _tableNames[0] = KeyTable.unmask("", (short)(tableSeed ^ 0x265d));
        result = CoroutinesRoom.createFlow(__db, false, _tableNames, new QuietModesDAO_Impl$5(this, _statement));
        break;
      }
      case 2541: {
        // Argument order is settings, then continuation, matching insert's array.
        final QuietModesSettings quietModesSettings = (QuietModesSettings)args[0];
        final Continuation<? super Unit> continuation = (Continuation<? super Unit>)args[1];
        result = CoroutinesRoom.execute(__db, true, new QuietModesDAO_Impl$3(this, quietModesSettings), continuation);
        break;
      }
      default: {
        // A key that reduces to no case yields null instead of a result.
        return null;
      }
    }
    return result;
  }

  /**
   * Reads a field of the instance passed first in args after the same key reduction: 1 gives the
   * database, 2 the adapter, 3 the delete statement, anything else null.
   */
  public static Object dispatchFields(int id, Object... args) {
    Object obj;
    switch (id % (ValueCache.value() ^ 0xdaf37513)) {
      case 1: {
        obj = ((QuietModesDAO_Impl)args[0]).__db;
        break;
      }
      case 2: {
        obj = ((QuietModesDAO_Impl)args[0]).__insertionAdapterOfQuietModesSettings;
        break;
      }
      case 3: {
        obj = ((QuietModesDAO_Impl)args[0]).__preparedStmtOfDeleteQuietModesSettings;
        break;
      }
      default: {
        return null;
      }
    }
    return obj;
  }

  @Override
  public Object insert(final QuietModesSettings quietModesSettings,
      final Continuation<? super Unit> $completion) {
    return this.dispatchMain(162162, new Object[]{quietModesSettings, $completion});
  }

  @Override
  public Object deleteQuietModesSettings(final Continuation<? super Unit> $completion) {
    return this.dispatchMain(344153, new Object[]{$completion});
  }

  @Override
  public Object getQuietModesData(final Continuation<? super QuietModesSettings> $completion) {
    return this.dispatchMain(437365, new Object[]{$completion});
  }

  /**
   * Not a suspend call: the Flow is returned at once, cast from dispatchMain's Object result.
   */
  @Override
  public Flow<QuietModesSettings> getQuietModesDataFlow() {
    return (Flow<QuietModesSettings>)this.dispatchMain(403507, new Object[]{});
  }

  public Object dispatchEntry(int id, Object... args) {
    return dispatchMain(id, args);
  }

  /**
   * Static accessor for the database field of the given instance.
   */
  public static RoomDatabase _$$Nest$fget__db(QuietModesDAO_Impl impl) {
    return impl.__db;
  }
}
