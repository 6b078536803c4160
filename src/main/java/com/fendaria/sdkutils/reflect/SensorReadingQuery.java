/*
 * Runs a prepared Room query against the DAO's database and maps the first result row into a
 * SensorReadingEntity, or returns null when there is no row. execute does all the work: it picks a
 * branch from its selector modulo a divisor derived from a seed. Both branches open a cursor,
 * resolve thirteen column indexes from names rebuilt at runtime, read the row, then close the
 * cursor and release the query. call, loadSensorReading and invoke differ only in the selector
 * they pass. The dao and roomQuery fields are set once in the constructor and shared by both
 * branches.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and callers that want the entity must cast
 * it.
 */
public class SensorReadingQuery implements Callable {

   /**
    * Both branches read this DAO's database handle and type converter through
    * TxCommRecordDao_Impl's static accessors.
    */
   public final TxCommRecordDao_Impl dao;

   /**
    * Both branches release this statement in their finally block, which returns it to Room's
    * shared pool, so an instance can run only one query with it.
    */
   public final RoomSQLiteQuery roomQuery;

   /**
    * Stores both references as given; no query runs until an entry point calls execute.
    */
   public SensorReadingQuery(TxCommRecordDao_Impl txCommRecordDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
      this.dao = txCommRecordDao_Impl;
      this.roomQuery = roomSQLiteQuery;
   }

   // Column names are stored encoded and decoded at runtime before each lookup.
   private Object execute(int i, Object... objArr) {
      // The divisor is RouteSeed.value() XOR 0xdaf37513, so the seed's runtime value decides which
      // case a selector reaches. Other remainders, including negative ones from Java's
      // sign-keeping %, fall to default. A divisor of zero throws ArithmeticException.
      switch (i % (RouteSeed.value() ^ 0xdaf37513)) {
         case 1: {
            // The try/finally below closes the cursor and releases the query even when a column
            // lookup throws.
            Cursor query2 = DBUtil.query(TxCommRecordDao_Impl.databaseOf(this.dao), this.roomQuery, false, null);
            try {
               int seed = NameSeed.value();
               // (~seed & K | ~K & seed) is seed XOR K cut to 16 bits; with seed 0x0001 and K
               // 0x21ce it gives 0x21cf.
               String columnName = NameCipher.decodeSingle("", (short) (~seed & 0x21ce | ~0x21ce & seed));
               // getColumnIndexOrThrow raises IllegalArgumentException when the decoded name is
               // absent from the result set, which aborts the read before any row is touched.
               int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               columnName = LabelCipher.decodeSingle("", (short) (NameSeed.value() ^ 0x16da));
               int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = IndexSeed.value();
               int seed2 = IndexSeed.value();
               columnName = FieldCipher.decode("", (short) (~seed & 0x5b9 | ~0x5b9 & seed),
                     (short) (~seed2 & 0x538b | ~0x538b & seed2));
               int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = RouteSeed.value();
               // (~seed | 0xffff9847) & (seed | 0x67b8) is also seed XOR 0x67b8, because
               // 0xffff9847 is the bitwise complement of 0x67b8.
               columnName = KeyTable.decodeSingle("", (short) ((~seed | 0xffff9847) & (seed | 0x67b8)));
               int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = QuerySeed.value();
               columnName = KeyTable.unmask("", (short) (~seed & 0x28ee | ~0x28ee & seed));
               int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = QuerySeed.value();
               short key = (short) (~seed & 0x3b81 | ~0x3b81 & seed);
               seed = QuerySeed.value();
               short key2 = (short) (~seed & 0x26ec | ~0x26ec & seed);
               // Walks the source code points, turns each into an int through CharCodec, adds key,
               // key2 and its position, and converts back. For key 10, key2 5, position 2 and
               // value 100 the stored value is 117. The capacity of 14 bounds the name; a longer
               // source throws ArrayIndexOutOfBoundsException.
               int[] codePoints = new int[14];
               CodePointReader reader = new CodePointReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  codePoints[length] = codec.fromInt(key + length + value + key2);
                  length++;
               }
               // Only the first length entries form the name, so unused array capacity never leaks
               // into it.
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = RouteSeed.value();
               // The short result is sign-extended into the int mask, so a key with bit 15 set
               // becomes negative.
               int mask = (short) (~seed & 0xc05 | ~0xc05 & seed);
               codePoints = new int[10];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  short[] keys = KeyTable.KEYS;
                  short tableKey = keys[length % keys.length];
                  // Subtracts a table key XORed with mask plus the position. The table key cycles
                  // through KeyTable.KEYS by position modulo its length, so with a three-entry
                  // table position 4 reuses entry 1.
                  codePoints[length] = codec.fromInt(value - (tableKey ^ (mask + length)));
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = CursorSeed.value();
               key = (short) ((~seed | 0xffff82cc) & (seed | 0x7d33));
               seed = CursorSeed.value();
               key2 = (short) (~seed & 0x524f | ~0x524f & seed);
               codePoints = new int[21];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  // Subtracts the running offset key plus position, then adds key2 back.
                  codePoints[length] = codec.fromInt(codec.toInt(codePoint) - (key + length) + key2);
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               key = (short) (CursorSeed.value() ^ 0x3f3b);
               codePoints = new int[7];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  // The shift is key XOR position rather than a sum, so it changes by bit pattern
                  // instead of by one per step.
                  codePoints[length] = codec.fromInt((key ^ length) + codec.toInt(codePoint));
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = ColumnSeed.value();
               // ~seed & ~K | K & seed is the complement of seed XOR K; for seed 0 and K 0x3bfe it
               // gives 0xc401 after the short cast.
               key = (short) (~seed & ~0x3bfe | 0x3bfe & seed);
               // The short cast keeps only the low 16 bits, so this equals the seed's low half XOR
               // 0x9c42.
               key2 = (short) (ColumnSeed.value() ^ 0xffff9c42);
               codePoints = new int[4];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  // The position is multiplied by key2 and XORed with key before the code point is
                  // added.
                  codePoints[length] = codec.fromInt(((length * key2) ^ key) + value);
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               key = (short) (NameSeed.value() ^ 0x10de);
               seed = NameSeed.value();
               key2 = (short) ((~seed | 0xffff847e) & (seed | 0x7b81));
               codePoints = new int[5];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  short[] keys = KeyTable.KEYS;
                  short tableKey = keys[length % keys.length];
                  // Here key is doubled and key2 scales with the position before the XOR with the
                  // cycling table key.
                  codePoints[length] = codec.fromInt((tableKey ^ (key + key + length * key2)) + value);
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               seed = NameSeed.value();
               columnName = TextCipher.decodeSingle("", (short) ((~seed | 0xffffc5be) & (seed | 0x3a41)));
               int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               key = (short) (QuerySeed.value() ^ 0x3517);
               codePoints = new int[9];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  short[] keys = KeyTable.KEYS;
                  short tableKey = keys[length % keys.length];
                  codePoints[length] = codec.fromInt((tableKey ^ (key + key + length)) + value);
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, columnName);

               SensorReadingEntity sensorReadingEntity;
               // Only the first row is read; an empty result gives null and any further rows are
               // ignored.
               if (query2.moveToFirst()) {
                  // Arguments follow the index order. Nullable columns are checked with isNull
                  // first, so SQL NULL becomes a Java null rather than 0. Columns 5 and 6 go
                  // through toMgdl and column 7 through toCgmAlgorithmState, both on the DAO's
                  // type converter. Columns 4 and 12 count as true when nonzero. Column 7 is read
                  // as a short and cast to byte, keeping its low 8 bits, so 300 becomes 44.
                  sensorReadingEntity = new SensorReadingEntity(query2.getLong(columnIndexOrThrow), query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2), query2.getLong(columnIndexOrThrow3), query2.getInt(columnIndexOrThrow4) != 0, TxCommRecordDao_Impl.getTypeConverter(this.dao).toMgdl(query2.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow5))), TxCommRecordDao_Impl.getTypeConverter(this.dao).toMgdl(query2.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow6))), TxCommRecordDao_Impl.getTypeConverter(this.dao).toCgmAlgorithmState(query2.isNull(columnIndexOrThrow7) ? null : Byte.valueOf((byte) query2.getShort(columnIndexOrThrow7))), query2.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow8)), query2.getLong(columnIndexOrThrow9), query2.getInt(columnIndexOrThrow10), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.getInt(columnIndexOrThrow12) != 0);
                  // The thirteenth column is not a constructor argument; it is applied through
                  // setRecordId after construction.
                  sensorReadingEntity.setRecordId(query2.getLong(columnIndexOrThrow13));
               } else {
                  sensorReadingEntity = null;
               }
               return sensorReadingEntity;
            } finally {
               // Closing the cursor comes first, then release; after release, roomQuery must not
               // be bound or run again.
               query2.close();
               this.roomQuery.release();
            }
         }
         // Performs the same read as case 1 with different key derivations for the thirteen names;
         // the entity mapping below is the same.
         case 328: {
            Cursor query3 = DBUtil.query(TxCommRecordDao_Impl.databaseOf(this.dao), this.roomQuery, false, null);
            try {
               int seed = ColumnSeed.value();
               String columnName = StringCipher.decode("", (short) (~seed & ~0x3a30 | 0x3a30 & seed),
                     (short) (ColumnSeed.value() ^ 0xffffaa65));
               int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = RouteSeed.value();
               short key = (short) (~seed & 0x6c13 | ~0x6c13 & seed);
               int[] codePoints = new int[5];
               CodePointReader reader = new CodePointReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  // key is added three times, plus the position.
                  codePoints[length] = codec.fromInt(key + key + key + length + value);
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = FieldSeed.value();
               columnName = TextCipher.decode("", (short) ((~seed | 0xffffa756) & (seed | 0x58a9)),
                     (short) (FieldSeed.value() ^ 0x270f));
               int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               key = (short) (NameSeed.value() ^ 0x1c2d);
               codePoints = new int[14];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  // Subtracts key plus position, the reverse direction of the additive loops.
                  codePoints[length] = codec.fromInt(codec.toInt(codePoint) - (key + length));
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               key = (short) (NameSeed.value() ^ 0x7b18);
               seed = NameSeed.value();
               columnName = LabelCipher.decode("", key, (short) (~seed & 0x146d | ~0x146d & seed));
               int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = ColumnSeed.value();
               columnName = NameCipher.decodeSingle("", (short) (~seed & ~0x5a59 | 0x5a59 & seed));
               int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = FieldSeed.value();
               columnName = LabelCipher.decodeSingle("", (short) (~seed & 0x1fd8 | ~0x1fd8 & seed));
               int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = FieldSeed.value();
               key = (short) ((~seed | 0xffffd7f6) & (seed | 0x2809));
               seed = FieldSeed.value();
               // ~0x2f52 & seed | ~seed & 0x2f52 is again seed XOR 0x2f52, with the operands
               // swapped.
               short key2 = (short) (~0x2f52 & seed | ~seed & 0x2f52);
               codePoints = new int[21];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  // Unlike the similar loop in case 1, key2 is subtracted here rather than added.
                  codePoints[length] = codec.fromInt(key + length + value - key2);
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = ColumnSeed.value();
               columnName = KeyTable.decodeSingle("", (short) (~seed & ~0x298d | 0x298d & seed));
               int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               key = (short) (IndexSeed.value() ^ 0x6a05);
               codePoints = new int[4];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  // Subtracts twice key plus the position.
                  codePoints[length] = codec.fromInt(codec.toInt(codePoint) - (key + key + length));
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = FieldSeed.value();
               key = (short) ((~seed | 0xffffdf25) & (seed | 0x20da));
               seed = FieldSeed.value();
               key2 = (short) (~seed & 0x5179 | ~0x5179 & seed);
               codePoints = new int[5];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  codePoints[length] = codec.fromInt(key + length + value + key2);
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               // The short cast drops the upper bits of 0xffffdc1c, leaving the seed's low half
               // XOR 0xdc1c.
               key = (short) (TableSeed.value() ^ 0xffffdc1c);
               codePoints = new int[13];
               reader = new CodePointReader("");
               length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toInt(codePoint);
                  short[] keys = KeyTable.KEYS;
                  codePoints[length] = codec.fromInt(value - (keys[length % keys.length] ^ (key + length)));
                  length++;
               }
               columnName = new String(codePoints, 0, length);
               int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               seed = ColumnSeed.value();
               int seed2 = ColumnSeed.value();
               // 0xffffa08d is the complement of 0x5f72, so (~seed | 0x5f72) & (seed | 0xffffa08d)
               // is the complement of seed XOR 0x5f72. The second key has the same form with
               // 0x1328 and 0xffffecd7.
               columnName = ColumnCipher.decode("", (short) ((~seed | 0x5f72) & (seed | 0xffffa08d)),
                     (short) ((~seed2 | 0x1328) & (seed2 | 0xffffecd7)));
               int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, columnName);

               SensorReadingEntity sensorReadingEntity;
               // As in case 1, an empty cursor yields null.
               if (query3.moveToFirst()) {
                  sensorReadingEntity = new SensorReadingEntity(query3.getLong(columnIndexOrThrow), query3.isNull(columnIndexOrThrow2) ? null : query3.getString(columnIndexOrThrow2), query3.getLong(columnIndexOrThrow3), query3.getInt(columnIndexOrThrow4) != 0, TxCommRecordDao_Impl.getTypeConverter(this.dao).toMgdl(query3.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow5))), TxCommRecordDao_Impl.getTypeConverter(this.dao).toMgdl(query3.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow6))), TxCommRecordDao_Impl.getTypeConverter(this.dao).toCgmAlgorithmState(query3.isNull(columnIndexOrThrow7) ? null : Byte.valueOf((byte) query3.getShort(columnIndexOrThrow7))), query3.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow8)), query3.getLong(columnIndexOrThrow9), query3.getInt(columnIndexOrThrow10), query3.isNull(columnIndexOrThrow11) ? null : query3.getString(columnIndexOrThrow11), query3.getInt(columnIndexOrThrow12) != 0);
                  sensorReadingEntity.setRecordId(query3.getLong(columnIndexOrThrow13));
               } else {
                  sensorReadingEntity = null;
               }
               return sensorReadingEntity;
            } finally {
               // Same cleanup order as case 1, so this branch also consumes roomQuery.
               query3.close();
               this.roomQuery.release();
            }
         }
         // Remainders other than 1 and 328 return null without touching the database or releasing
         // roomQuery.
         default:
            return null;
      }
   }

   /**
    * Passes the fixed selector 425984; which branch it reaches depends on the divisor derived from
    * RouteSeed.
    */
   @Override
   @Nullable
   public Object call() {
      return execute(425984);
   }

   /**
    * Passes selector 227340. The cast accepts either branch's entity or null, and null means
    * either no row or a selector that reached default.
    */
   @Nullable
   public SensorReadingEntity loadSensorReading() {
      return (SensorReadingEntity) execute(227340);
   }

   /**
    * Forwards any selector unchanged, for callers that choose the branch themselves.
    */
   public Object invoke(int i, Object... objArr) {
      return execute(i, objArr);
   }
}
