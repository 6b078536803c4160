/*
 * Runs a prepared Room query against the owning DAO's database and turns the first result row into
 * a UserEventRecord, or null when there is no row. All work goes through one private dispatch
 * method. call, callRecord, invoke and finalize each pass it a selector, which is reduced by a
 * runtime key to choose one of two equivalent read branches, a branch that releases the query, or
 * a default that does nothing. Each read branch opens a transaction, runs the query and looks up
 * 22 column indexes by names built at runtime. It then converts raw values through the DAO's type
 * converter, commits, and closes the cursor before ending the transaction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.coresdk.cgmkit.persistence.model.EventType;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.ArgumentNameDecoder;
import com.fendaria.sdkutils.reflect.BlockReader;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.ClassNameDecoder;
import com.fendaria.sdkutils.reflect.ClassNameDecoderB;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.ConstantKeyD;
import com.fendaria.sdkutils.reflect.ConstantKeyE;
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantSourceD;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.IntSourceE;
import com.fendaria.sdkutils.reflect.IntSourceF;
import com.fendaria.sdkutils.reflect.IntSourceG;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.StringConstantsJ;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.StringDecoder5;
import com.fendaria.sdkutils.reflect.TypeNameDecoder;

import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Carries no state beyond the outer DAO and one bound query, so each instance always reads with
 * the statement it was built with.
 */
public class UserEventRecordDAO_Impl$10 implements Callable {
  /**
   * Outer DAO; dispatch reaches its database and its Room type converter only through the static
   * accessors getDb and getRoomTypeConverter.
   */
  public final UserEventRecordDAO_Impl this$0;
  /**
   * Bound query run by both read branches and released by case 3; release hands it back to Room's
   * pool of reusable queries, so it should not be run after that branch.
   */
  public final RoomSQLiteQuery val$_statement;

  // The selector is reduced by a runtime key to pick the operation; column names are decoded at runtime.
  private Object dispatch(int selector, Object... args) {
    // Java's % keeps the sign of the dividend, so a negative selector gives a remainder of zero or
    // less and can only reach default. A divisor of zero would throw ArithmeticException. Any
    // remainder other than 1, 3 or 328 returns null.
    switch (selector % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
      // Every path through this block returns or throws, so control never falls through into case
      // 3.
      case 1: {
        // Must come before the query; the matching endTransaction sits in the outer finally, so it
        // runs even if the query or a column lookup throws.
        UserEventRecordDAO_Impl.getDb(this$0).beginTransaction();
        try {
          // The false flag turns off Room's optional copy of the cursor, and the null means no
          // cancellation signal; the cursor reads straight from the database inside the open
          // transaction.
          Cursor _cursor = DBUtil.query(UserEventRecordDAO_Impl.getDb(this$0), val$_statement, false, null);
          try {
            int _cursorIndexOfUuid;
            {
              // Each lookup block below rebuilds a column name one character at a time with its
              // own key formula, then asks the cursor for that column's index.
              short key = (short) (ConstantKeyE.getValue() ^ 0x5811);
              // The buffer caps the name at four characters; a longer input would throw
              // ArrayIndexOutOfBoundsException before any lookup.
              int[] codes = new int[4];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                // The decoder picked for the character's class maps it to an offset and back
                // again, so every output character stays in the same class as its input.
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // The shift depends on the position, so position p is moved back by 2*key + p; for
                // key k, the character at position 2 moves back by 2k + 2.
                codes[length] = decoder.toChar(offset - (key + key + length));
                length++;
              }
              // Only the first length entries form the name. getColumnIndexOrThrow throws
              // IllegalArgumentException when the result has no such column, and that unwinds
              // through both finally blocks, closing the cursor and ending the transaction without
              // a commit.
              _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfFirstDouble;
            {
              short baseKey = (short) (ConstantKeyE.getValue() ^ 0x5b00);
              short shift = (short) (ConstantKeyE.getValue() ^ 0x524e);
              int[] codes = new int[11];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Here the key terms are added rather than subtracted: position p gets offset +
                // baseKey + shift + p.
                codes[length] = decoder.toChar(baseKey + length + offset + shift);
                length++;
              }
              _cursorIndexOfFirstDouble = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            // Helper decoders and inline loops are mixed freely; each must yield exactly a column
            // name the query selects, or the lookup throws.
            int _cursorIndexOfCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor,
                MethodNameDecoder.decode("", (short) (ConstantKeyD.getValue() ^ 0x757b)));
            int _cursorIndexOfOptionalDouble;
            {
              short baseKey = (short) (ConstantKeyC.getValue() ^ 0x2da1);
              short shift = (short) (ConstantKeyC.getValue() ^ 0x776f);
              int[] codes = new int[14];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Position p gets offset + shift - baseKey - p, so the net shift drops by one with
                // each character.
                codes[length] = decoder.toChar(offset - (baseKey + length) + shift);
                length++;
              }
              _cursorIndexOfOptionalDouble = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                StringDecoder.decode("", (short) (ConstantKeyD.getValue() ^ 0x2f3d)));
            int _cursorIndexOfSecondDouble = CursorUtil.getColumnIndexOrThrow(_cursor,
                StringDecoder5.decodePair("", (short) (ConstantSourceD.getValue() ^ 0xfffff037),
                    (short) (ConstantSourceD.getValue() ^ 0xffffce42)));
            int _cursorIndexOfFirstInt;
            {
              short baseKey = (short) (IntSourceE.getValue() ^ 0x34b5);
              short stepKey = (short) (IntSourceE.getValue() ^ 0x5e7a);
              int[] codes = new int[22];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Entries of KeyTable.KEYS repeat cyclically: with n keys in the table, positions
                // 0 and n use the same entry.
                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                // The table entry is XORed with 2*baseKey + p*stepKey, and the offset is added
                // after the XOR, not before it.
                codes[length] = decoder.toChar((tableKey ^ (baseKey + baseKey + length * stepKey)) + offset);
                length++;
              }
              _cursorIndexOfFirstInt = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfSecondInt;
            {
              short key = (short) (IntSourceE.getValue() ^ 0x986);
              int[] codes = new int[23];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Position p gets offset + 2*key + p; for key k, position 3 gets 2k + 3 added.
                codes[length] = decoder.toChar(key + key + length + offset);
                length++;
              }
              _cursorIndexOfSecondInt = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfActivityIntensity;
            {
              short key = (short) (IntSourceF.getValue() ^ 0x73b5);
              int[] codes = new int[24];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                // Same table cycling as the earlier table-based loop, but with no step key: the
                // table entry is XORed with 2*key + p.
                codes[length] = decoder.toChar((tableKey ^ (key + key + length)) + offset);
                length++;
              }
              _cursorIndexOfActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor,
                MethodNameDecoder.decodePair("", (short) (IntSourceG.getValue() ^ 0x1896),
                    (short) (IntSourceG.getValue() ^ 0x4f70)));
            int _cursorIndexOfLong;
            {
              short key = (short) (IntSourceC.getValue() ^ 0xffffa63c);
              int[] codes = new int[10];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // The key counts three times here: position p gets offset + 3*key + p.
                codes[length] = decoder.toChar(key + key + key + length + offset);
                length++;
              }
              _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfFlag;
            {
              short baseKey = (short) (IntSourceG.getValue() ^ 0x7d2c);
              short shift = (short) (IntSourceG.getValue() ^ 0x10d0);
              int[] codes = new int[20];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Both key terms are subtracted: position p gets offset - baseKey - shift - p.
                codes[length] = decoder.toChar(offset - (baseKey + length) - shift);
                length++;
              }
              _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (IntSourceF.getValue() ^ 0x65ca)));
            int _cursorIndexOfSecondText;
            {
              short xorKey = (short) (IntSourceC.getValue() ^ 0xffffdb73);
              short stepKey = (short) (IntSourceC.getValue() ^ 0xffff8305);
              int[] codes = new int[10];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // (p*stepKey) XOR xorKey is subtracted from the offset; at position 0 the product
                // is zero, so only xorKey is taken off.
                codes[length] = decoder.toChar(offset - ((length * stepKey) ^ xorKey));
                length++;
              }
              _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor,
                ClassNameDecoderB.decode("", (short) (ConstantKeyD.getValue() ^ 0x25b8)));
            int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor,
                ConstructorNameDecoder.decode("", (short) (ConstantKeyD.getValue() ^ 0x5300)));
            int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                BlockReader.decodePair("", (short) (IntSourceC.getValue() ^ 0xffffd3ba),
                    (short) (IntSourceC.getValue() ^ 0xfffff897)));
            int _cursorIndexOfLastUpdatedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unscramble("", (short) (IntSourceC.getValue() ^ 0xffffdbe0)));
            int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (IntSourceF.getValue() ^ 0x4baf)));
            int _cursorIndexOfCalibrationProcessedDateCertainty;
            {
              short baseKey = (short) (IntSourceG.getValue() ^ 0x39b);
              short shift = (short) (IntSourceG.getValue() ^ 0x18bf);
              // Largest buffer in this branch: the name may hold up to 42 characters.
              int[] codes = new int[42];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                codes[length] = decoder.toChar(baseKey + length + offset + shift);
                length++;
              }
              _cursorIndexOfCalibrationProcessedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                  new String(codes, 0, length));
            }
            int _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                MethodNameDecoder.decode("", (short) (IntSourceE.getValue() ^ 0x5bb4)));
            short certaintyKey = (short) (IntSourceG.getValue() ^ 0x6b66);
            int _cursorIndexOfCalibrationAcknowledgedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                StringConstantsJ.decodePair("", certaintyKey, (short) (IntSourceG.getValue() ^ 0xf4)));
            UserEventRecord _result;
            // Only the first row is read and any further rows are ignored; an empty result gives
            // null rather than an exception.
            if (_cursor.moveToFirst()) {
              // A NULL uuid reaches toUUID as null instead of being read with getString; what null
              // maps to is up to the converter.
              String uuidText = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
              UUID uuid = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0).toUUID(uuidText);
              // This column is not checked with isNull, so its value on NULL is whatever the
              // Cursor implementation returns from getDouble.
              double firstDouble = _cursor.getDouble(_cursorIndexOfFirstDouble);
              // Stored as an int and mapped to the enum by the converter; the same pattern serves
              // insulin type, activity intensity and event type.
              int calibrationStateValue = _cursor.getInt(_cursorIndexOfCalibrationState);
              CalibrationState calibrationState = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0)
                  .toCalibrationState(calibrationStateValue);
              // Nullable column: NULL gives null, otherwise the value is boxed, so a stored 5.5
              // gives Double 5.5.
              Double optionalDouble = _cursor.isNull(_cursorIndexOfOptionalDouble) ? null
                  : Double.valueOf(_cursor.getDouble(_cursorIndexOfOptionalDouble));
              // Boxed so that NULL reaches toInsulinType as null rather than as 0.
              Integer insulinTypeValue = _cursor.isNull(_cursorIndexOfInsulinType) ? null
                  : Integer.valueOf(_cursor.getInt(_cursorIndexOfInsulinType));
              InsulinActionType insulinType = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0)
                  .toInsulinType(insulinTypeValue);
              double secondDouble = _cursor.getDouble(_cursorIndexOfSecondDouble);
              int firstInt = _cursor.getInt(_cursorIndexOfFirstInt);
              int secondInt = _cursor.getInt(_cursorIndexOfSecondInt);
              int activityIntensityValue = _cursor.getInt(_cursorIndexOfActivityIntensity);
              ActivityIntensity activityIntensity = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0)
                  .toActivityIntensity(activityIntensityValue);
              String firstText = _cursor.isNull(_cursorIndexOfFirstText) ? null : _cursor.getString(_cursorIndexOfFirstText);
              long longValue = _cursor.getLong(_cursorIndexOfLong);
              // Booleans are stored as integers: 0 gives false, while 1 or any other nonzero
              // value, such as 2, gives true.
              boolean flag = _cursor.getInt(_cursorIndexOfFlag) != 0;
              int eventTypeValue = _cursor.getInt(_cursorIndexOfEventType);
              EventType eventType = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0).toEventType(eventTypeValue);
              String secondText = _cursor.isNull(_cursorIndexOfSecondText) ? null : _cursor.getString(_cursorIndexOfSecondText);
              String thirdText = _cursor.isNull(_cursorIndexOfThirdText) ? null : _cursor.getString(_cursorIndexOfThirdText);
              // The constructor takes these 15 values in this order; the seven columns that follow
              // are set afterwards through setters.
              UserEventRecord userEventRecord = new UserEventRecord(uuid, firstDouble, calibrationState, optionalDouble,
                  insulinType, secondDouble, firstInt, secondInt, activityIntensity, firstText, longValue, flag, eventType,
                  secondText, thirdText);
              userEventRecord.setEventID(_cursor.getLong(_cursorIndexOfEventID));
              userEventRecord.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
              userEventRecord.setLastUpdatedTimeCertainty(_cursor.getInt(_cursorIndexOfLastUpdatedTimeCertainty) != 0);
              // Same NULL rule as optionalDouble: NULL leaves the date null, otherwise the long is
              // boxed.
              userEventRecord.setCalibrationProcessedDate(_cursor.isNull(_cursorIndexOfCalibrationProcessedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCalibrationProcessedDate)));
              userEventRecord.setCalibrationProcessedDateCertainty(_cursor.getInt(_cursorIndexOfCalibrationProcessedDateCertainty) != 0);
              userEventRecord.setCalibrationAcknowledgedDate(_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate)));
              userEventRecord.setCalibrationAcknowledgedDateCertainty(_cursor.getInt(_cursorIndexOfCalibrationAcknowledgedDateCertainty) != 0);
              _result = userEventRecord;
            } else {
              _result = null;
            }
            // The commit is marked only after the whole row has been mapped; if any read above
            // throws, endTransaction rolls the transaction back instead of committing.
            UserEventRecordDAO_Impl.getDb(this$0).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor's finally is nested inside the transaction's, so the cursor closes before
            // the transaction ends.
            _cursor.close();
          }
        } finally {
          // Runs on every exit from the branch, whether by return or by exception.
          UserEventRecordDAO_Impl.getDb(this$0).endTransaction();
        }
      }
      // Release branch: it frees the bound query and returns null without touching the database.
      case 3:
        val$_statement.release();
        return null;
      // Does the same read as case 1 over the same 22 columns, with the same mapping, transaction
      // and cleanup order; only the routines that build each column name differ.
      case 328: {
        UserEventRecordDAO_Impl.getDb(this$0).beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(UserEventRecordDAO_Impl.getDb(this$0), val$_statement, false, null);
          try {
            // Column names here come from helpers more often than in case 1, but any result must
            // still match a column in the query or the lookup throws.
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor,
                StringDecoder.decode("", (short) (ConstantKeyC.getValue() ^ 0x39e9)));
            int _cursorIndexOfFirstDouble;
            {
              short xorKey = (short) (ConstantKeyD.getValue() ^ 0xc71);
              short stepKey = (short) (ConstantKeyD.getValue() ^ 0x386d);
              int[] codes = new int[11];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Position p gets offset + ((p*stepKey) XOR xorKey); at position 0 this is offset
                // + xorKey.
                codes[length] = decoder.toChar(((length * stepKey) ^ xorKey) + offset);
                length++;
              }
              _cursorIndexOfFirstDouble = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfCalibrationState;
            {
              short baseKey = (short) (ConstantKeyC.getValue() ^ 0x5bc3);
              short stepKey = (short) (ConstantKeyC.getValue() ^ 0x391c);
              int[] codes = new int[23];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                // Same pattern as the table-based loops in case 1, with the operands of the XOR
                // swapped, which gives the same result.
                codes[length] = decoder.toChar(((baseKey + baseKey + length * stepKey) ^ tableKey) + offset);
                length++;
              }
              _cursorIndexOfCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfOptionalDouble = CursorUtil.getColumnIndexOrThrow(_cursor,
                TypeNameDecoder.decode("", (short) (ConstantKeyE.getValue() ^ 0x255b)));
            int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                ClassNameDecoder.decode("", (short) (IntSourceC.getValue() ^ 0xffffd267)));
            int _cursorIndexOfSecondDouble = CursorUtil.getColumnIndexOrThrow(_cursor,
                MethodNameDecoder.decodePair("", (short) (IntSourceC.getValue() ^ 0xffffc60a),
                    (short) (IntSourceC.getValue() ^ 0xffff86a2)));
            int _cursorIndexOfFirstInt = CursorUtil.getColumnIndexOrThrow(_cursor,
                ArgumentNameDecoder.decode("", (short) (IntSourceE.getValue() ^ 0x11b4)));
            int _cursorIndexOfSecondInt = CursorUtil.getColumnIndexOrThrow(_cursor,
                TypeNameDecoder.decodePair("", (short) (IntSourceC.getValue() ^ 0xffffadc0),
                    (short) (IntSourceC.getValue() ^ 0xffff935e)));
            int _cursorIndexOfActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (IntSourceF.getValue() ^ 0x7bf3)));
            int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor,
                ConstructorNameDecoder.decodePair("", (short) (IntSourceC.getValue() ^ 0xffffec26),
                    (short) (IntSourceC.getValue() ^ 0xffffc8ec)));
            int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor,
                ClassNameDecoderB.decode("", (short) (IntSourceE.getValue() ^ 0x5240)));
            int _cursorIndexOfFlag;
            {
              short key = (short) (ConstantKeyC.getValue() ^ 0x3e68);
              int[] codes = new int[20];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Simplest formula in this file: position p gets offset + key + p.
                codes[length] = decoder.toChar(key + length + offset);
                length++;
              }
              _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor,
                BlockReader.decodePair("", (short) (IntSourceE.getValue() ^ 0x1099),
                    (short) (IntSourceE.getValue() ^ 0x5642)));
            int _cursorIndexOfSecondText;
            {
              short key = (short) (ConstantKeyE.getValue() ^ 0x4b95);
              int[] codes = new int[10];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Position p is moved back by 3*key + p, the subtracting form of case 1's
                // triple-key loop.
                codes[length] = decoder.toChar(offset - (key + key + key + length));
                length++;
              }
              _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (ConstantKeyE.getValue() ^ 0x123)));
            int _cursorIndexOfEventID;
            {
              short baseKey = (short) (ConstantSourceD.getValue() ^ 0xffff83fe);
              short shift = (short) (ConstantSourceD.getValue() ^ 0xffffbbda);
              int[] codes = new int[8];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Eight-character buffer; position p gets baseKey + shift + p added.
                codes[length] = decoder.toChar(baseKey + length + offset + shift);
                length++;
              }
              _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfLastUpdatedTime;
            {
              short key = (short) (ConstantSourceD.getValue() ^ 0xffffed6e);
              int[] codes = new int[23];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                // The table entry is XORed with key + p, and the whole result is subtracted from
                // the offset.
                codes[length] = decoder.toChar(offset - (tableKey ^ (key + length)));
                length++;
              }
              _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, length));
            }
            int _cursorIndexOfLastUpdatedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                StringConstantsJ.decodePair("", (short) (IntSourceE.getValue() ^ 0x1efb),
                    (short) (IntSourceE.getValue() ^ 0x527b)));
            int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                StringDecoder.decode("", (short) (IntSourceF.getValue() ^ 0x7520)));
            int _cursorIndexOfCalibrationProcessedDateCertainty;
            {
              short xorKey = (short) (ConstantKeyC.getValue() ^ 0x6129);
              short stepKey = (short) (ConstantKeyC.getValue() ^ 0x2f5a);
              int[] codes = new int[42];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // Same formula as this branch's first inline loop, with different keys and room
                // for 42 characters.
                codes[length] = decoder.toChar(((length * stepKey) ^ xorKey) + offset);
                length++;
              }
              _cursorIndexOfCalibrationProcessedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                  new String(codes, 0, length));
            }
            int _cursorIndexOfCalibrationAcknowledgedDate;
            {
              short baseKey = (short) (IntSourceE.getValue() ^ 0x2abd);
              short stepKey = (short) (IntSourceE.getValue() ^ 0x4ad7);
              int[] codes = new int[35];
              CharCursor chars = new CharCursor("");
              int length = 0;
              while (chars.hasNext()) {
                int ch = chars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                // Same table-cycling formula as case 1's firstInt loop, with a 35-character
                // buffer.
                codes[length] = decoder.toChar((tableKey ^ (baseKey + baseKey + length * stepKey)) + offset);
                length++;
              }
              _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                  new String(codes, 0, length));
            }
            int _cursorIndexOfCalibrationAcknowledgedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                TypeNameDecoder.decode("", (short) (IntSourceF.getValue() ^ 0x5141)));
            UserEventRecord _result;
            // As in case 1, only the first row counts, and no row yields null.
            if (_cursor.moveToFirst()) {
              String uuidText = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
              UUID uuid = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0).toUUID(uuidText);
              double firstDouble = _cursor.getDouble(_cursorIndexOfFirstDouble);
              int calibrationStateValue = _cursor.getInt(_cursorIndexOfCalibrationState);
              CalibrationState calibrationState = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0)
                  .toCalibrationState(calibrationStateValue);
              Double optionalDouble = _cursor.isNull(_cursorIndexOfOptionalDouble) ? null
                  : Double.valueOf(_cursor.getDouble(_cursorIndexOfOptionalDouble));
              Integer insulinTypeValue = _cursor.isNull(_cursorIndexOfInsulinType) ? null
                  : Integer.valueOf(_cursor.getInt(_cursorIndexOfInsulinType));
              InsulinActionType insulinType = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0)
                  .toInsulinType(insulinTypeValue);
              double secondDouble = _cursor.getDouble(_cursorIndexOfSecondDouble);
              int firstInt = _cursor.getInt(_cursorIndexOfFirstInt);
              int secondInt = _cursor.getInt(_cursorIndexOfSecondInt);
              int activityIntensityValue = _cursor.getInt(_cursorIndexOfActivityIntensity);
              ActivityIntensity activityIntensity = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0)
                  .toActivityIntensity(activityIntensityValue);
              String firstText = _cursor.isNull(_cursorIndexOfFirstText) ? null : _cursor.getString(_cursorIndexOfFirstText);
              long longValue = _cursor.getLong(_cursorIndexOfLong);
              boolean flag = _cursor.getInt(_cursorIndexOfFlag) != 0;
              int eventTypeValue = _cursor.getInt(_cursorIndexOfEventType);
              EventType eventType = UserEventRecordDAO_Impl.getRoomTypeConverter(this$0).toEventType(eventTypeValue);
              String secondText = _cursor.isNull(_cursorIndexOfSecondText) ? null : _cursor.getString(_cursorIndexOfSecondText);
              String thirdText = _cursor.isNull(_cursorIndexOfThirdText) ? null : _cursor.getString(_cursorIndexOfThirdText);
              UserEventRecord userEventRecord = new UserEventRecord(uuid, firstDouble, calibrationState, optionalDouble,
                  insulinType, secondDouble, firstInt, secondInt, activityIntensity, firstText, longValue, flag, eventType,
                  secondText, thirdText);
              userEventRecord.setEventID(_cursor.getLong(_cursorIndexOfEventID));
              userEventRecord.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
              userEventRecord.setLastUpdatedTimeCertainty(_cursor.getInt(_cursorIndexOfLastUpdatedTimeCertainty) != 0);
              userEventRecord.setCalibrationProcessedDate(_cursor.isNull(_cursorIndexOfCalibrationProcessedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCalibrationProcessedDate)));
              userEventRecord.setCalibrationProcessedDateCertainty(_cursor.getInt(_cursorIndexOfCalibrationProcessedDateCertainty) != 0);
              userEventRecord.setCalibrationAcknowledgedDate(_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate)));
              userEventRecord.setCalibrationAcknowledgedDateCertainty(_cursor.getInt(_cursorIndexOfCalibrationAcknowledgedDateCertainty) != 0);
              _result = userEventRecord;
            } else {
              _result = null;
            }
            // The commit is reached only when every lookup and read above has succeeded.
            UserEventRecordDAO_Impl.getDb(this$0).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction whether the branch returned or threw; without
          // setTransactionSuccessful the work is rolled back.
          UserEventRecordDAO_Impl.getDb(this$0).endTransaction();
        }
      }
      // Any unmatched remainder, including every negative one, lands here.
      default:
        return null;
    }
  }

  @Override
  @NonNull
  public Object call() {
    // The selector is fixed, but which branch it reaches depends on the runtime divisor in
    // dispatch; an unmatched remainder makes this return null.
    return dispatch(222830);
  }

  /**
   * Both fields are final and set only here, so the DAO and query cannot change over the object's
   * life.
   */
  public UserEventRecordDAO_Impl$10(UserEventRecordDAO_Impl this2, RoomSQLiteQuery roomSQLiteQuery) {
    this.this$0 = this2;
    this.val$_statement = roomSQLiteQuery;
  }

  @NonNull
  public UserEventRecord callRecord() {
    // A null from dispatch passes through the cast as null; any non-record result would throw
    // ClassCastException here.
    return (UserEventRecord) dispatch(391798);
  }

  /**
   * Passes the caller's selector and arguments straight to dispatch, so any branch, including
   * release, can be reached from outside.
   */
  public Object invoke(int selector, Object... args) {
    return dispatch(selector, args);
  }

  @Override
  public void finalize() {
    // Runs when the garbage collector finalizes this object, using its own fixed selector; as with
    // call, the branch it reaches depends on the runtime divisor.
    dispatch(261201);
  }
}
