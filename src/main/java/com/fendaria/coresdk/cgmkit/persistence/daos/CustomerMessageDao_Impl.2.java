package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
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

@SuppressWarnings("ALL")
public final class CustomerMessageDao_Impl implements CustomerMessageDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<CustomerMessageEntity> __insertionAdapterOfCustomerMessageEntity;
  public final EntityDeletionOrUpdateAdapter<CustomerMessageEntity> __updateAdapterOfCustomerMessageEntity;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomerMessages;
  public final SharedSQLiteStatement __preparedStmtOfSetIsDeletedTrueWithMessageId;
  public final SharedSQLiteStatement __preparedStmtOfDeleteCustomerMessageOlderThan;

  // Returns one of the DAO's fields, chosen by selector, from the instance in arg[0].
  public static Object dispatchGetter(int ak, Object... arg) {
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
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  // Runs the DAO query or write chosen by selector through CoroutinesRoom.
  private Object dispatchSuspendCall(int ak, Object... arg) {
    switch (ak % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
      case 671:
      Continuation arg0 = (Continuation) arg[0];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$9(this), arg0);
      case 688:
      long arg01 = (long) arg[0];
      Continuation arg1 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$11(this, arg01), arg1);
      case 1023:
      Continuation arg02 = (Continuation) arg[0];
      final String _sql = KeyTable.selectAlt("",(short)(ConstantKeyD.getCachedInt() ^ 0x5f06));
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageDao_Impl$19(this, _statement), arg02);
      case 1825:
      String arg03 = (String) arg[0];
      Continuation arg11 = (Continuation) arg[1];
      final String _sql1 = StringDecoder5.decode("",(short)(IntSourceE.nextInt2() ^ 0x4ee8),(short)(IntSourceE.nextInt2() ^ 0x487c));
      final RoomSQLiteQuery _statement1 = RoomSQLiteQuery.acquire(_sql1, 1);
      if (arg03 == null) {
        _statement1.bindNull(1);
      } else {
        _statement1.bindString(1, arg03);
      }
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageDao_Impl$16(this, _statement1), arg11);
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
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageDao_Impl$17(this, _statement2), arg12);
      case 1762:
      Continuation arg05 = (Continuation) arg[0];
      final int key = ConstantKeyE.nextInt();
      final String _sql5 = ClassNameDecoder.decode("",(short)(~key & 0x7da7 | ~0x7da7 & key));
      final RoomSQLiteQuery _statement5 = RoomSQLiteQuery.acquire(_sql5, 0);
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageDao_Impl$15(this, _statement5), arg05);
      case 2306:
      final short cs = (short) (ConstantSourceD.getCachedInt() ^ 0x121e);

int[] array = new int[77];
int i = 0;
for (CharCursor iterator = new CharCursor(""); iterator.hasNext(); i=((i|1)+(i&1))) {
final int c = iterator.nextChar();
int codePoint = c;
CharDecoder charDecoder = CharDecoder.forValue(codePoint);
int offset = charDecoder.offsetOf(codePoint);
int value = charDecoder.toCharCode(i+cs+offset);
array[i] = value;
}
final String _sql3 = new String(array,0, i);
final RoomSQLiteQuery _statement3 = RoomSQLiteQuery.acquire(_sql3, 0);
final int tableKey = ConstantKeyD.getCachedInt();
final int tableKey2 = ConstantKeyD.getCachedInt();
return CoroutinesRoom.createFlow(__db, false, new String[]{StringConstantsJ.decodeTwo("",(short)((~tableKey | 0xffff8ac8) & (tableKey | 0x7537)),(short)(~tableKey2 & 0x13f0 | ~0x13f0 & tableKey2))}, new CustomerMessageDao_Impl$12(this, _statement3));

      case 2549:
      CustomerMessageEntity arg06 = (CustomerMessageEntity) arg[0];
      Continuation arg13 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$6(this, arg06), arg13);
      case 3716:
      final Continuation arg07 = (Continuation) arg[0];
      final int i1 = ConstantKeyE.nextInt();
      final String _sql4 = KeyTable.selectAlt("",(short)((~i1 | 0xffffc9e7) & (i1 | 0x3618)));
      final RoomSQLiteQuery _statement4 = RoomSQLiteQuery.acquire(_sql4, 0);
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new CustomerMessageDao_Impl$14(this, _statement4), arg07);
      case 4201:
      String arg08 = (String) arg[0];
      Continuation arg14 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$10(this, arg08), arg14);
      case 4637:
      CustomerMessageEntity arg09 = (CustomerMessageEntity) arg[0];
      Continuation arg15 = (Continuation) arg[1];
      return CoroutinesRoom.execute(__db, true, new CustomerMessageDao_Impl$8(this, arg09), arg15);
      default:
      return null;
    }
  }
  @Override
  public Object deleteAllCustomerMessages(Continuation<? super Unit> $completion) {
    return (Object) dispatchSuspendCall(358609, $completion);
  }
  @Override
  public Object deleteCustomerMessageOlderThan(long time, Continuation<? super Unit> $completion) {
    return (Object) dispatchSuspendCall(469877, time, $completion);
  }
  @Override
  public Object fetchUncompletedCustomerMessage(
      Continuation<? super CustomerMessageEntity> $completion) {
    return (Object) dispatchSuspendCall(223525, $completion);
  }
}
