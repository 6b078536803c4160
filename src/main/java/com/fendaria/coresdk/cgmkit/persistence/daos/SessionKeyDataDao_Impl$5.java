/*
 * Reads the first row of a session key query into a SessionKeyDataEntity, or null when the cursor
 * has no rows, as a Callable that a coroutine runner executes. dispatchRead opens a cursor over
 * the query held by this object and rebuilds each column name from code points. It looks up the
 * column indexes, then copies the blobs and the id into a new entity. Its finally closes the
 * cursor and releases the query back to Room's pool, so a query handed to this object serves a
 * single read.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.SessionKeyDataEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DualKeyDecoder;
import com.fendaria.sdkutils.reflect.DualMaskDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.OffsetSource;
import com.fendaria.sdkutils.reflect.PairedKeyDecoder;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.ShiftSource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class SessionKeyDataDao_Impl$5 implements Callable {
  public final SessionKeyDataDao_Impl dao;

  public final RoomSQLiteQuery query;

  public SessionKeyDataDao_Impl$5(SessionKeyDataDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Nullable
  public SessionKeyDataEntity call_2() {
    return (SessionKeyDataEntity) dispatchRead(362776, new Object[0]);
  }

  @Override
  @Nullable
  public Object call() {
    return dispatchRead(363103, new Object[0]);
  }

  public Object dispatch(int securityFlagA, Object... args) {
    return dispatchRead(securityFlagA, args);
  }

  /**
   * The branch is the remainder of the call key divided by ValueCache's value XOR a constant; a
   * remainder without a case returns null.
   */
  private Object dispatchRead(int securityFlagA, Object... args) {
    int securityFlagB = securityFlagA % (ValueCache.getValue() ^ 0xDAF37513);
    Object __pendingPlaintextReturn = null;
    switch (securityFlagB) {
      case 1:
      {
        // No cancellation signal is passed to the query itself, and maybeCopy is false.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
          final int sessionIdSeed = EntropySource.getValue();
          // (~s | k) & (s | ~k) is set where the seed bit equals the constant bit, and 0xffffc922
          // is the complement of 0x36dd, so the key is ~(seed ^ 0x36dd) cut to 16 bits. For
          // example, seed bit 1 with constant bit 1 gives 1, while seed bit 1 with constant bit 0
          // gives 0.
          final short sessionIdKey = (short) ((~sessionIdSeed | 0x36dd) & (sessionIdSeed | 0xffffc922));
          final int sessionIdMaskSeed = EntropySource.getValue();
          // Keeps the bits where seed and 0x8a6 agree, giving ~(seed ^ 0x8a6) cut to a short.
          final short sessionIdMask = (short) (~sessionIdMaskSeed & ~0x8a6 | 0x8a6 & sessionIdMaskSeed);
          // Holds at most 10 code points; a longer source would throw
          // ArrayIndexOutOfBoundsException.
          final int[] sessionIdCodes = new int[10];
          final StringCursor sessionIdReader = new StringCursor("");
          int sessionIdLength = 0;
          while (sessionIdReader.hasNext()) {
            int codePoint = sessionIdReader.next();
            CharacterSet charset = CharacterSet.of(codePoint);
            int carry = charset.toValue(codePoint);
            // (a & b) + (a | b) equals a + b, so sum starts at key + position. For example, key 6
            // at position 3 gives 2 + 7 = 9.
            int sum = (sessionIdKey & sessionIdLength) + (sessionIdKey | sessionIdLength);
            // Adds the decoded value by carry propagation.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (carry & sum) << 1;
              sum = partial;
            }
            // The mask is added in the same way before the value is mapped back into its character
            // set.
            sessionIdCodes[sessionIdLength] = charset.fromValue((sum & sessionIdMask) + (sum | sessionIdMask));
            // (n | 1) + (n & 1) is n + 1: for n = 2 it is 3 + 0, and for n = 3 it is 3 + 1.
            sessionIdLength = (sessionIdLength | 1) + (sessionIdLength & 1);
          }
          // getColumnIndexOrThrow throws IllegalArgumentException when the name is not a result
          // column, so a wrong name stops the read before any row is touched.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sessionIdCodes, 0, sessionIdLength));
          final int encryptionSeed = ShiftSource.getValue();
          // 0xffff81b8 is the complement of 0x7e47, so the key passed to LabelDecoder is seed ^
          // 0x7e47.
          final int _cursorIndexOfSessionEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, LabelDecoder.decode("",
              (short) ((~encryptionSeed | 0xffff81b8) & (encryptionSeed | 0x7e47))));
          final short decryptionKey = (short) (EntropySource.getValue() ^ 0xffff9c14);
          final short decryptionMask = (short) (EntropySource.getValue() ^ 0xffffd061);
          final int[] decryptionCodes = new int[22];
          final StringCursor decryptionReader = new StringCursor("");
          int decryptionLength = 0;
          while (decryptionReader.hasNext()) {
            int codePoint = decryptionReader.next();
            CharacterSet charset = CharacterSet.of(codePoint);
            int value = charset.toValue(codePoint);
            // The carry loop below turns offset into key + position.
            int offset = decryptionKey;
            int carry = decryptionLength;
            while (carry != 0) {
              int partial = offset ^ carry;
              carry = (carry & offset) << 1;
              offset = partial;
            }
            // Subtracts key + position from the value, then the second carry loop adds the mask.
            int shifted = value - offset;
            int maskCarry = decryptionMask;
            while (maskCarry != 0) {
              int partial = shifted ^ maskCarry;
              maskCarry = (shifted & maskCarry) << 1;
              shifted = partial;
            }
            decryptionCodes[decryptionLength] = charset.fromValue(shifted);
            decryptionLength = (decryptionLength | 1) + (decryptionLength & 1);
          }
          final int _cursorIndexOfSessionDecryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decryptionCodes, 0, decryptionLength));
          final int signingSeed = OffsetSource.getValue();
          // Keeps the bits where seed and 0x3a24 differ, so the key is seed ^ 0x3a24.
          final int _cursorIndexOfSessionSigningKey = CursorUtil.getColumnIndexOrThrow(_cursor, NameDecoder.decode("",
              (short) (~signingSeed & 0x3a24 | ~0x3a24 & signingSeed)));
          final int hardwareKeySeed = ValueCache.getValue();
          final int hardwareMaskSeed = ValueCache.getValue();
          // Both keys are a seed XOR a constant (0x689a and 0x306d), taken from two separate
          // ValueCache reads.
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, DualMaskDecoder.decode("",
              (short) ((~hardwareKeySeed | 0xffff9765) & (hardwareKeySeed | 0x689a)),
              (short) ((~hardwareMaskSeed | 0xffffcf92) & (hardwareMaskSeed | 0x306d))));
          final short idKey = (short) (MaskSource.getValue() ^ 0x315a);
          final int idMaskSeed = MaskSource.getValue();
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, PairedKeyDecoder.decode("", idKey,
              (short) ((~idMaskSeed | 0xffffd54a) & (idMaskSeed | 0x2ab5))));
          final SessionKeyDataEntity _result;
          // Only the first row is mapped; any later rows are ignored, and an empty result yields
          // null.
          if(_cursor.moveToFirst()) {
            final java.util.UUID _tmpSessionId;
            // Session id and hardware id are read without a null check, whereas the three key
            // columns may be NULL and then become null arrays.
            _tmpSessionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSessionId));
            final byte[] _tmpSessionEncryptionKey;
            if (_cursor.isNull(_cursorIndexOfSessionEncryptionKey)) {
              _tmpSessionEncryptionKey = null;
            } else {
              _tmpSessionEncryptionKey = _cursor.getBlob(_cursorIndexOfSessionEncryptionKey);
            }
            final byte[] _tmpSessionDecryptionKey;
            if (_cursor.isNull(_cursorIndexOfSessionDecryptionKey)) {
              _tmpSessionDecryptionKey = null;
            } else {
              _tmpSessionDecryptionKey = _cursor.getBlob(_cursorIndexOfSessionDecryptionKey);
            }
            final byte[] _tmpSessionSigningKey;
            if (_cursor.isNull(_cursorIndexOfSessionSigningKey)) {
              _tmpSessionSigningKey = null;
            } else {
              _tmpSessionSigningKey = _cursor.getBlob(_cursorIndexOfSessionSigningKey);
            }
            final java.util.UUID _tmpHardwareId;
            _tmpHardwareId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfHardwareId));
            // The id is set after construction because the constructor takes only the five data
            // columns.
            _result = new SessionKeyDataEntity(_tmpSessionId,_tmpSessionEncryptionKey,_tmpSessionDecryptionKey,_tmpSessionSigningKey,_tmpHardwareId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every exit, including a throw from a column lookup, so the cursor is closed
          // and the query goes back to the pool.
          _cursor.close();
          query.release();
        }
      }
      // Same query and row mapping as case 1; only the way the column names are rebuilt differs.
      case 328:
      {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
          final int sessionIdSeed = SaltSource.getValue();
          // 0xffffe0e2 is the complement of 0x1f1d, so the key is seed ^ 0x1f1d cut to a short.
          final short sessionIdKey = (short) ((~sessionIdSeed | 0xffffe0e2) & (sessionIdSeed | 0x1f1d));
          final int[] sessionIdCodes = new int[10];
          final StringCursor sessionIdReader = new StringCursor("");
          int sessionIdLength = 0;
          while (sessionIdReader.hasNext()) {
            int codePoint = sessionIdReader.next();
            CharacterSet charset = CharacterSet.of(codePoint);
            int value = charset.toValue(codePoint);
            int carry = sessionIdKey;
            int doubled = carry;
            // Adds the key to itself by carry propagation.
            while (carry != 0) {
              int partial = doubled ^ carry;
              carry = (carry & doubled) << 1;
              doubled = partial;
            }
            // offset is 2 * key + position. For example, key 5 at position 2 gives doubled 10 and
            // offset 12.
            int offset = (doubled & sessionIdLength) + (doubled | sessionIdLength);
            // Adds offset to the value with the (a & b) + (a | b) sum.
            sessionIdCodes[sessionIdLength] = charset.fromValue((offset & value) + (value | offset));
            sessionIdLength = (sessionIdLength | 1) + (sessionIdLength & 1);
          }
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(sessionIdCodes, 0, sessionIdLength));
          final short encryptionKey = (short) (SaltSource.getValue() ^ 0x5215);
          final int[] encryptionCodes = new int[22];
          final StringCursor encryptionReader = new StringCursor("");
          int encryptionLength = 0;
          while (encryptionReader.hasNext()) {
            int codePoint = encryptionReader.next();
            CharacterSet charset = CharacterSet.of(codePoint);
            int value = charset.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The table key cycles through KeyTable.KEYS by position, wrapping with the modulus.
            short tableKey = keys[encryptionLength % keys.length];
            int doubled = encryptionKey + encryptionKey;
            int offset = (doubled & encryptionLength) + (doubled | encryptionLength);
            // (~t | ~o) & (t | o) is set where exactly one bit is set, so mixed is tableKey ^
            // offset. For example, 0b1100 and 0b1010 give 0b0110.
            int mixed = (~tableKey | ~offset) & (tableKey | offset);
            encryptionCodes[encryptionLength] = charset.fromValue((mixed & value) + (value | mixed));
            encryptionLength = (encryptionLength | 1) + (encryptionLength & 1);
          }
          final int _cursorIndexOfSessionEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, new String(encryptionCodes, 0, encryptionLength));
          final int decryptionSeed = SeedSource.getValue();
          final short decryptionKey = (short) ((~decryptionSeed | 0x4747) & (decryptionSeed | 0xffffb8b8));
          final int decryptionFactorSeed = SeedSource.getValue();
          final short decryptionFactor = (short) ((~decryptionFactorSeed | 0x6762) & (decryptionFactorSeed | 0xffff989d));
          final int[] decryptionCodes = new int[22];
          final StringCursor decryptionReader = new StringCursor("");
          int decryptionLength = 0;
          while (decryptionReader.hasNext()) {
            int codePoint = decryptionReader.next();
            CharacterSet charset = CharacterSet.of(codePoint);
            int value = charset.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[decryptionLength % keys.length];
            // The carry loop below adds the key, so offset becomes position * factor + key. For
            // example, position 3, factor 4 and key 1 give 13.
            int offset = decryptionLength * decryptionFactor;
            int carry = decryptionKey;
            while (carry != 0) {
              int partial = offset ^ carry;
              carry = (offset & carry) << 1;
              offset = partial;
            }
            // Subtracts tableKey XOR offset from the value.
            decryptionCodes[decryptionLength] = charset.fromValue(value - (tableKey ^ offset));
            decryptionLength++;
          }
          final int _cursorIndexOfSessionDecryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decryptionCodes, 0, decryptionLength));
          final int signingSeed = MaskSource.getValue();
          final int _cursorIndexOfSessionSigningKey = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode("",
              (short) ((~signingSeed | 0xffffd7ec) & (signingSeed | 0x2813))));
          final int hardwareKeySeed = EntropySource.getValue();
          final int hardwareMaskSeed = EntropySource.getValue();
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, DualKeyDecoder.decode("",
              (short) ((~hardwareKeySeed | 0x38d6) & (hardwareKeySeed | 0xffffc729)),
              (short) ((~hardwareMaskSeed | 0xa14) & (hardwareMaskSeed | 0xfffff5eb))));
          final int idSeed = MaskSource.getValue();
          // Keeps the bits where seed and 0x79e8 differ: idKey is idSeed ^ 0x79e8 cut to a short.
          final short idKey = (short) (~idSeed & 0x79e8 | ~0x79e8 & idSeed);
          final int[] idCodes = new int[2];
          final StringCursor idReader = new StringCursor("");
          int idLength = 0;
          while (idReader.hasNext()) {
            int codePoint = idReader.next();
            CharacterSet charset = CharacterSet.of(codePoint);
            // Subtracts idKey + position, built with the (a & b) + (a | b) sum.
            idCodes[idLength] = charset.fromValue(charset.toValue(codePoint) - ((idKey & idLength) + (idKey | idLength)));
            idLength = (idLength | 1) + (idLength & 1);
          }
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(idCodes, 0, idLength));
          final SessionKeyDataEntity _result;
          // Row mapping is identical to case 1.
          if(_cursor.moveToFirst()) {
            final java.util.UUID _tmpSessionId;
            _tmpSessionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfSessionId));
            final byte[] _tmpSessionEncryptionKey;
            if (_cursor.isNull(_cursorIndexOfSessionEncryptionKey)) {
              _tmpSessionEncryptionKey = null;
            } else {
              _tmpSessionEncryptionKey = _cursor.getBlob(_cursorIndexOfSessionEncryptionKey);
            }
            final byte[] _tmpSessionDecryptionKey;
            if (_cursor.isNull(_cursorIndexOfSessionDecryptionKey)) {
              _tmpSessionDecryptionKey = null;
            } else {
              _tmpSessionDecryptionKey = _cursor.getBlob(_cursorIndexOfSessionDecryptionKey);
            }
            final byte[] _tmpSessionSigningKey;
            if (_cursor.isNull(_cursorIndexOfSessionSigningKey)) {
              _tmpSessionSigningKey = null;
            } else {
              _tmpSessionSigningKey = _cursor.getBlob(_cursorIndexOfSessionSigningKey);
            }
            final java.util.UUID _tmpHardwareId;
            _tmpHardwareId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfHardwareId));
            _result = new SessionKeyDataEntity(_tmpSessionId,_tmpSessionEncryptionKey,_tmpSessionDecryptionKey,_tmpSessionSigningKey,_tmpHardwareId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
    }
    return __pendingPlaintextReturn;
  }
}
