/*
 * Runs a prepared Room query against the owning DAO's database and turns the first result row into
 * a QuietModesSettings. Every public method except the constructor goes through one private
 * selector-driven dispatch. The selector is reduced modulo a runtime value, and the remainder
 * picks a path: 1 or 328 reads the row, 3 releases the statement, and anything else yields null.
 * Each read path looks up twelve column indices by names built at runtime. It then fills a vibrate
 * setting and a silence-all setting, each from a start column, an end column and three flag
 * columns. The cursor is closed on both read paths, but the statement stays open until the release
 * path runs.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.IntSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

public class QuietModesDAO_Impl$5 implements Callable {
	/**
	 * Owning DAO, whose database each read path fetches through the nested accessor before
	 * querying.
	 */
	public final QuietModesDAO_Impl this$0;
	/**
	 * Prepared statement supplied by the caller. Both read paths reuse it without releasing it, so
	 * it is freed only when the release branch runs.
	 */
	public final RoomSQLiteQuery val$_statement;

	@Nullable
	public QuietModesSettings querySettings() {
		// Every dispatch path returns either a QuietModesSettings or null, so this cast cannot
		// fail. Null means either no row was found or the selector reached the release or no-op
		// branch.
		return (QuietModesSettings) dispatch(469190);
	}

	@Override
	@Nullable
	public Object call() {
		// The result depends on which branch the selector reaches under the current modulus, so it
		// can be the mapped settings or null.
		return dispatch(217993);
	}

	/**
	 * Only stores references; no query runs until one of the dispatching methods is called.
	 */
	public QuietModesDAO_Impl$5(QuietModesDAO_Impl arg1, RoomSQLiteQuery arg2) {
		this.this$0 = arg1;
		this.val$_statement = arg2;
	}

	// The selector picks one of two equivalent queries, or releasing the statement.
	// Column names are decoded at runtime.
	private Object dispatch(int selector, Object... args) {
		// The modulus is fetched from ValueCache on every call, so the same selector can reach a
		// different branch if that value changes. A zero modulus would throw ArithmeticException.
		// A negative selector gives a negative remainder, which falls through to null.
		int action = selector % (ValueCache.getValue() ^ 0xdaf37513);
		if (action == 1) {
			// Stays null unless the cursor has a first row.
			QuietModesSettings _v6 = null;
			// Passing false for the copy flag and null for the cancellation signal gives back the
			// live cursor, which the finally block must close.
			Cursor _cursor = DBUtil.query(QuietModesDAO_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
			try {
				int idSeed = EntropySource.nextSecureInt();
				// The seed is combined with a constant by bitwise XNOR, written as (~a & ~k) | (k
				// & a), and cut to 16 bits to form the key for the name routine.
				String idName = KeyTable.unscramble("", (short) (~idSeed & ~0x2588 | 0x2588 & idSeed));
				// getColumnIndexOrThrow throws IllegalArgumentException when the built name is not
				// a column of the result, and the finally block still closes the cursor.
				int _cursorIndexOfQuietModeSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, idName);

				// Base offset for each position; the XOR and the short cast keep it to 16 bits,
				// and it is sign-extended when it is widened back to int.
				short infoModalOffset = (short) (EntropySource.nextSecureInt() ^ 0xffff9637);
				int infoModalSeed = EntropySource.nextSecureInt();
				short infoModalKey = (short) (~infoModalSeed & ~0x7028 | 0x7028 & infoModalSeed);
				// Fixed capacity of 23 code points; a longer name would throw
				// ArrayIndexOutOfBoundsException.
				int[] infoModalCodes = new int[23];
				StringCursor infoModalChars = new StringCursor("");
				int infoModalLength = 0;
				while (infoModalChars.hasNext()) {
					int codePoint = infoModalChars.next();
					// Each code point is turned into an index within its character set, shifted,
					// and turned back through the same set.
					CharacterSet charset = CharacterSet.forValue(codePoint);
					int value = charset.indexOf(codePoint);
					// (a & b) + (a | b) equals a + b, so shift is offset plus position. For
					// example, offset 6 at position 3 gives 2 + 7 = 9.
					int shift = (infoModalOffset & infoModalLength) + (infoModalOffset | infoModalLength);
					int sum = (shift & value) + (value | shift);
					int carry = infoModalKey;
					// Adds the key to sum without using +: XOR gives the carry-free sum and the
					// shifted AND gives the carries, and the loop repeats until no carry remains.
					// For example, 5 and 3 step through 6/2, 4/4, 0/8 and 8/0, ending at 8.
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (carry & sum) << 1;
						sum = partial;
					}
					infoModalCodes[infoModalLength] = charset.charAt(sum);
					infoModalLength++;
				}
				// Only the filled prefix of the array becomes the name.
				String infoModalName = new String(infoModalCodes, 0, infoModalLength);
				int _cursorIndexOfIsInfoModalShown = CursorUtil.getColumnIndexOrThrow(_cursor, infoModalName);

				int vibrateStartSeed = EntropySource.nextSecureInt();
				String vibrateStartName = CryptoUtils.decodeCrypto("", (short) (~vibrateStartSeed & ~0x466d | 0x466d & vibrateStartSeed));
				int _cursorIndexOfVibrateQuietModesSettingsStartDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateStartName);

				int vibrateEndSeed = IntSource.nextInt();
				int vibrateEndSeed2 = IntSource.nextInt();
				// Each of the two seeds is XNORed with its own constant, since the second mask is
				// the complement of the first, and cut to a 16-bit key.
				String vibrateEndName = ArchiveScanner.decodeArchive("", (short) (~vibrateEndSeed & ~0x7713 | 0x7713 & vibrateEndSeed),
					(short) ((~vibrateEndSeed2 | 0x2bf6) & (vibrateEndSeed2 | 0xffffd409)));
				int _cursorIndexOfVibrateQuietModesSettingsEndDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateEndName);

				// Key is the random value XORed with a constant and truncated to 16 bits.
				String vibrateFirstName = CipherStreamLoader.decodeStream("", (short) (RandomSource2.nextInt() ^ 0x5f34));
				int _cursorIndexOfVibrateQuietModesSettingsFirstFlag = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateFirstName);

				short vibrateSecondOffset = (short) (RandomSource2.nextInt() ^ 0x6127);
				int vibrateSecondSeed = RandomSource2.nextInt();
				// XOR of seed and constant, written as (~a & k) | (~k & a).
				short vibrateSecondFactor = (short) (~vibrateSecondSeed & 0x3721 | ~0x3721 & vibrateSecondSeed);
				int[] vibrateSecondCodes = new int[30];
				StringCursor vibrateSecondChars = new StringCursor("");
				int vibrateSecondLength = 0;
				while (vibrateSecondChars.hasNext()) {
					int codePoint = vibrateSecondChars.next();
					CharacterSet charset = CharacterSet.forValue(codePoint);
					int value = charset.indexOf(codePoint);
					int product = vibrateSecondLength * vibrateSecondFactor;
					// Position times factor, XORed with the offset, so the shift changes with
					// every code point.
					int shift = ~vibrateSecondOffset & product | ~product & vibrateSecondOffset;
					vibrateSecondCodes[vibrateSecondLength] = charset.charAt((shift & value) + (shift | value));
					vibrateSecondLength++;
				}
				String vibrateSecondName = new String(vibrateSecondCodes, 0, vibrateSecondLength);
				int _cursorIndexOfVibrateQuietModesSettingsSecondFlag = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateSecondName);

				int vibrateThirdSeed = IntSource.nextInt();
				int vibrateThirdSeed2 = IntSource.nextInt();
				String vibrateThirdName = EnvironmentChecker.decode("",
					(short) ((~vibrateThirdSeed | 0x20c9) & (vibrateThirdSeed | 0xffffdf36)),
					(short) ((~vibrateThirdSeed2 | 0x345f) & (vibrateThirdSeed2 | 0xffffcba0)));
				int _cursorIndexOfVibrateQuietModesSettingsThirdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateThirdName);

				int silenceStartSeed = MersenneTwister.nextInt();
				// XOR of seed and constant, cut to 16 bits.
				short silenceStartKey = (short) (~silenceStartSeed & 0xd52 | ~0xd52 & silenceStartSeed);
				int[] silenceStartCodes = new int[33];
				StringCursor silenceStartChars = new StringCursor("");
				int silenceStartLength = 0;
				while (silenceStartChars.hasNext()) {
					int codePoint = silenceStartChars.next();
					CharacterSet charset = CharacterSet.forValue(codePoint);
					int carry = charset.indexOf(codePoint);
					// Base is twice the key plus the position, and the carry loop below then adds
					// the code point's index.
					int sum = silenceStartKey + silenceStartKey + silenceStartLength;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (carry & sum) << 1;
						sum = partial;
					}
					silenceStartCodes[silenceStartLength] = charset.charAt(sum);
					// (x | 1) + (x & 1) equals x + 1; for example, 4 gives 5 + 0 and 5 gives 5 +
					// 1.
					silenceStartLength = (silenceStartLength | 1) + (silenceStartLength & 1);
				}
				String silenceStartName = new String(silenceStartCodes, 0, silenceStartLength);
				int _cursorIndexOfSilenceAllModeQuietModeSettingsStartDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, silenceStartName);

				int silenceEndSeed = EntropySource.nextSecureInt();
				// (~a | k) & (a | ~k) is the XNOR of seed and constant, because the second mask is
				// the complement of the first.
				String silenceEndName = PayloadLoader.decodePayload("", (short) ((~silenceEndSeed | 0x47a8) & (silenceEndSeed | 0xffffb857)));
				int _cursorIndexOfSilenceAllModeQuietModeSettingsEndDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, silenceEndName);

				short silenceFirstOffset = (short) (StateRegisters.computeSeed() ^ 0x7a85);
				int silenceFirstSeed = StateRegisters.computeSeed();
				short silenceFirstFactor = (short) ((~silenceFirstSeed | 0xffffb503) & (silenceFirstSeed | 0x4afc));
				int[] silenceFirstCodes = new int[32];
				StringCursor silenceFirstChars = new StringCursor("");
				int silenceFirstLength = 0;
				while (silenceFirstChars.hasNext()) {
					int codePoint = silenceFirstChars.next();
					CharacterSet charset = CharacterSet.forValue(codePoint);
					int value = charset.indexOf(codePoint);
					short[] keys = KeyTable.keys;
					// The table key cycles by position modulo the table length, so positions past
					// the end wrap to the start.
					short key = keys[silenceFirstLength % keys.length];
					int shift = silenceFirstLength * silenceFirstFactor + silenceFirstOffset;
					// (key | shift) & (~key | ~shift) is key XOR shift, and that value is
					// subtracted from the index.
					silenceFirstCodes[silenceFirstLength] = charset.charAt(value - ((key | shift) & (~key | ~shift)));
					int carry = 1;
					// Adds one to the position using the same carry-addition loop.
					while (carry != 0) {
						int partial = silenceFirstLength ^ carry;
						carry = (carry & silenceFirstLength) << 1;
						silenceFirstLength = partial;
					}
				}
				String silenceFirstName = new String(silenceFirstCodes, 0, silenceFirstLength);
				int _cursorIndexOfSilenceAllModeQuietModeSettingsFirstFlag = CursorUtil.getColumnIndexOrThrow(_cursor, silenceFirstName);

				int silenceSecondSeed = ValueCache.getValue();
				String silenceSecondName = TxStateHelper.decodeTxState("", (short) ((~silenceSecondSeed | 0xffffdc2f) & (silenceSecondSeed | 0x23d0)));
				int _cursorIndexOfSilenceAllModeQuietModeSettingsSecondFlag = CursorUtil.getColumnIndexOrThrow(_cursor, silenceSecondName);

				int silenceThirdSeed = RandomSource.getCachedInt();
				int silenceThirdSeed2 = RandomSource.getCachedInt();
				String silenceThirdName = DiagnosticHelper.decodeDiagnostic("",
					(short) (~silenceThirdSeed & 0x4c06 | ~0x4c06 & silenceThirdSeed),
					(short) ((~silenceThirdSeed2 | 0xffffffb6) & (silenceThirdSeed2 | 0x49)));
				int _cursorIndexOfSilenceAllModeQuietModeSettingsThirdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, silenceThirdName);

				// Only the first row is read: an empty result returns null and any further rows
				// are ignored.
				if (_cursor.moveToFirst()) {
					long _vTmp = _cursor.getLong(_cursorIndexOfVibrateQuietModesSettingsStartDateInstant);
					long _vTmp_1 = _cursor.getLong(_cursorIndexOfVibrateQuietModesSettingsEndDateInstant);
					// Any nonzero integer counts as true.
					boolean _value_1 = _cursor.getInt(_cursorIndexOfVibrateQuietModesSettingsFirstFlag) != 0;
					boolean _value_2 = _cursor.getInt(_cursorIndexOfVibrateQuietModesSettingsSecondFlag) != 0;
					boolean _value_3 = _cursor.getInt(_cursorIndexOfVibrateQuietModesSettingsThirdFlag) != 0;
					// Arguments go in the order start, end, then the three flags, matching how
					// both nested settings are built.
					QuietModesSetting _tmpVibrateQuietModesSetting = new QuietModesSetting(_vTmp, _vTmp_1, _value_1, _value_2, _value_3);
					long _vTmp_2 = _cursor.getLong(_cursorIndexOfSilenceAllModeQuietModeSettingsStartDateInstant);
					long _vTmp_3 = _cursor.getLong(_cursorIndexOfSilenceAllModeQuietModeSettingsEndDateInstant);
					boolean _value_4 = _cursor.getInt(_cursorIndexOfSilenceAllModeQuietModeSettingsFirstFlag) != 0;
					boolean _value_5 = _cursor.getInt(_cursorIndexOfSilenceAllModeQuietModeSettingsSecondFlag) != 0;
					boolean _value_6 = _cursor.getInt(_cursorIndexOfSilenceAllModeQuietModeSettingsThirdFlag) != 0;
					QuietModesSetting _tmpSilenceAllQuietModesSetting = new QuietModesSetting(_vTmp_2, _vTmp_3, _value_4, _value_5, _value_6);
					// Both nested settings are built before the outer object, and the id and info
					// flag are read directly from the cursor.
					_v6 = new QuietModesSettings();
					_v6.setQuietModeSettingsId(_cursor.getLong(_cursorIndexOfQuietModeSettingsId));
					_v6.setInfoModalShown(_cursor.getInt(_cursorIndexOfIsInfoModalShown) != 0);
					_v6.setVibrateQuietModesSettings(_tmpVibrateQuietModesSetting);
					_v6.setSilenceAllModeQuietModeSettings(_tmpSilenceAllQuietModesSetting);
				}
			}
			finally {
				// Runs even when a column lookup throws, so the cursor is never left open; the
				// statement is not released here.
				_cursor.close();
			}
			return _v6;
		}
		if (action == 3) {
			// Frees the shared statement without opening a cursor; this is the only branch that
			// releases it.
			this.val$_statement.release();
			return null;
		}
		// Any remainder other than 1, 3 and 328 does nothing and returns null.
		if (action != 328) {
			return null;
		}
		// Second read path, with the same query and mapping as the first; only the way each column
		// name is built differs.
		QuietModesSettings _v6 = null;
		Cursor _cursor = DBUtil.query(QuietModesDAO_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
		try {
			int idSeed = EntropySource.nextSecureInt();
			// XNOR of seed and constant gives the 16-bit key.
			String idName = KeyTable.decode("", (short) (~idSeed & ~0x41c0 | 0x41c0 & idSeed));
			int _cursorIndexOfQuietModeSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, idName);

			int infoModalSeed = ValueCache.getValue();
			int infoModalSeed2 = ValueCache.getValue();
			// Each seed is XORed with its own constant, and both results go to the name routine as
			// 16-bit keys.
			String infoModalName = SdkUtils.decodeMethod("", (short) (~infoModalSeed & 0x90d | ~0x90d & infoModalSeed),
				(short) (~infoModalSeed2 & 0x5a17 | ~0x5a17 & infoModalSeed2));
			int _cursorIndexOfIsInfoModalShown = CursorUtil.getColumnIndexOrThrow(_cursor, infoModalName);

			// A single random value XORed with a constant serves as the key.
			String vibrateStartName = CipherUtils.decodeCipher("", (short) (IntSource.nextInt() ^ 0xffff944e));
			int _cursorIndexOfVibrateQuietModesSettingsStartDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateStartName);

			short vibrateEndOffset = (short) (MersenneTwister.nextInt() ^ 0x1673);
			int[] vibrateEndCodes = new int[41];
			StringCursor vibrateEndChars = new StringCursor("");
			int vibrateEndLength = 0;
			while (vibrateEndChars.hasNext()) {
				int codePoint = vibrateEndChars.next();
				CharacterSet charset = CharacterSet.forValue(codePoint);
				int value = charset.indexOf(codePoint);
				// Offset plus position, using the (a & b) + (a | b) identity; that sum is then
				// added to the index in the same way.
				int shift = (vibrateEndOffset & vibrateEndLength) + (vibrateEndOffset | vibrateEndLength);
				vibrateEndCodes[vibrateEndLength] = charset.charAt((shift & value) + (shift | value));
				// Increments the position by one through the (x | 1) + (x & 1) identity.
				vibrateEndLength = (vibrateEndLength | 1) + (vibrateEndLength & 1);
			}
			String vibrateEndName = new String(vibrateEndCodes, 0, vibrateEndLength);
			int _cursorIndexOfVibrateQuietModesSettingsEndDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateEndName);

			int vibrateFirstSeed = EntropySource.nextSecureInt();
			// The first key comes from an XNOR-style mask and the second from a plain XOR with a
			// fresh random value.
			String vibrateFirstName = ContextLocator.decode("",
				(short) ((~vibrateFirstSeed | 0x300) & (vibrateFirstSeed | 0xfffffcff)),
				(short) (EntropySource.nextSecureInt() ^ 0xffffed1e));
			int _cursorIndexOfVibrateQuietModesSettingsFirstFlag = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateFirstName);

			int vibrateSecondSeed = SeedTable.getSeed();
			String vibrateSecondName = KeyTable.unmask("", (short) (~vibrateSecondSeed & 0x7a38 | ~0x7a38 & vibrateSecondSeed));
			int _cursorIndexOfVibrateQuietModesSettingsSecondFlag = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateSecondName);

			short vibrateThirdOffset = (short) (EntropySource.nextSecureInt() ^ 0xffffddd3);
			int[] vibrateThirdCodes = new int[43];
			StringCursor vibrateThirdChars = new StringCursor("");
			int vibrateThirdLength = 0;
			while (vibrateThirdChars.hasNext()) {
				int codePoint = vibrateThirdChars.next();
				CharacterSet charset = CharacterSet.forValue(codePoint);
				int value = charset.indexOf(codePoint);
				// Twice the offset plus the position, added by the carry loop and then subtracted
				// from the index.
				int shift = vibrateThirdOffset + vibrateThirdOffset;
				int carry = vibrateThirdLength;
				while (carry != 0) {
					int partial = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = partial;
				}
				vibrateThirdCodes[vibrateThirdLength] = charset.charAt(value - shift);
				int step = 1;
				while (step != 0) {
					int partial = vibrateThirdLength ^ step;
					step = (step & vibrateThirdLength) << 1;
					vibrateThirdLength = partial;
				}
			}
			String vibrateThirdName = new String(vibrateThirdCodes, 0, vibrateThirdLength);
			int _cursorIndexOfVibrateQuietModesSettingsThirdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, vibrateThirdName);

			short silenceStartOffset = (short) (IntSource.nextInt() ^ 0xffffda30);
			int silenceStartSeed = IntSource.nextInt();
			short silenceStartKey = (short) (~silenceStartSeed & ~0x58f2 | 0x58f2 & silenceStartSeed);
			int[] silenceStartCodes = new int[33];
			StringCursor silenceStartChars = new StringCursor("");
			int silenceStartLength = 0;
			while (silenceStartChars.hasNext()) {
				int codePoint = silenceStartChars.next();
				CharacterSet charset = CharacterSet.forValue(codePoint);
				int value = charset.indexOf(codePoint);
				// Offset plus position, then plus the index, then plus the key, each step done by
				// carry-addition.
				int shift = silenceStartOffset;
				int carry = silenceStartLength;
				while (carry != 0) {
					int partial = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = partial;
				}
				int sum = (shift & value) + (shift | value);
				int keyCarry = silenceStartKey;
				while (keyCarry != 0) {
					int partial = sum ^ keyCarry;
					keyCarry = (sum & keyCarry) << 1;
					sum = partial;
				}
				silenceStartCodes[silenceStartLength] = charset.charAt(sum);
				int step = 1;
				while (step != 0) {
					int partial = silenceStartLength ^ step;
					step = (step & silenceStartLength) << 1;
					silenceStartLength = partial;
				}
			}
			String silenceStartName = new String(silenceStartCodes, 0, silenceStartLength);
			int _cursorIndexOfSilenceAllModeQuietModeSettingsStartDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, silenceStartName);

			int silenceEndSeed = RandomSource.getCachedInt();
			// XNOR of seed and constant, since the two masks are complements.
			short silenceEndOffset = (short) ((~silenceEndSeed | 0xffffc13f) & (silenceEndSeed | 0x3ec0));
			int[] silenceEndCodes = new int[41];
			StringCursor silenceEndChars = new StringCursor("");
			int silenceEndLength = 0;
			while (silenceEndChars.hasNext()) {
				int codePoint = silenceEndChars.next();
				CharacterSet charset = CharacterSet.forValue(codePoint);
				int value = charset.indexOf(codePoint);
				short[] keys = KeyTable.keys;
				short key = keys[silenceEndLength % keys.length];
				int shift = silenceEndOffset + silenceEndLength;
				// XOR of the cycling table key with offset plus position, subtracted from the
				// index.
				silenceEndCodes[silenceEndLength] = charset.charAt(value - (~shift & key | ~key & shift));
				int step = 1;
				while (step != 0) {
					int partial = silenceEndLength ^ step;
					step = (step & silenceEndLength) << 1;
					silenceEndLength = partial;
				}
			}
			String silenceEndName = new String(silenceEndCodes, 0, silenceEndLength);
			int _cursorIndexOfSilenceAllModeQuietModeSettingsEndDateInstant = CursorUtil.getColumnIndexOrThrow(_cursor, silenceEndName);

			String silenceFirstName = ArchiveScanner.decodeArchive("", (short) (StateRegisters.computeSeed() ^ 0x12e8),
				(short) (StateRegisters.computeSeed() ^ 0x40d5));
			int _cursorIndexOfSilenceAllModeQuietModeSettingsFirstFlag = CursorUtil.getColumnIndexOrThrow(_cursor, silenceFirstName);

			short silenceSecondOffset = (short) (StateRegisters.computeSeed() ^ 0x104e);
			int[] silenceSecondCodes = new int[30];
			StringCursor silenceSecondChars = new StringCursor("");
			int silenceSecondLength = 0;
			while (silenceSecondChars.hasNext()) {
				int codePoint = silenceSecondChars.next();
				CharacterSet charset = CharacterSet.forValue(codePoint);
				// Offset XOR position, added to the code point's index.
				silenceSecondCodes[silenceSecondLength] = charset.charAt(((silenceSecondOffset | silenceSecondLength)
					& (~silenceSecondLength | ~silenceSecondOffset)) + charset.indexOf(codePoint));
				silenceSecondLength = (silenceSecondLength & 1) + (silenceSecondLength | 1);
			}
			String silenceSecondName = new String(silenceSecondCodes, 0, silenceSecondLength);
			int _cursorIndexOfSilenceAllModeQuietModeSettingsSecondFlag = CursorUtil.getColumnIndexOrThrow(_cursor, silenceSecondName);

			int silenceThirdSeed = ValueCache.getValue();
			String silenceThirdName = ReflectiveDispatcher.decodeReflective("",
				(short) (~silenceThirdSeed & 0x174c | ~0x174c & silenceThirdSeed),
				(short) (ValueCache.getValue() ^ 0x369b));
			int _cursorIndexOfSilenceAllModeQuietModeSettingsThirdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, silenceThirdName);

			// Mapping identical to the first read path; a change to one path must be made in the
			// other as well, or the two branches would return different objects.
			if (_cursor.moveToFirst()) {
				long _vTmp = _cursor.getLong(_cursorIndexOfVibrateQuietModesSettingsStartDateInstant);
				long _vTmp_1 = _cursor.getLong(_cursorIndexOfVibrateQuietModesSettingsEndDateInstant);
				boolean _value_1 = _cursor.getInt(_cursorIndexOfVibrateQuietModesSettingsFirstFlag) != 0;
				boolean _value_2 = _cursor.getInt(_cursorIndexOfVibrateQuietModesSettingsSecondFlag) != 0;
				boolean _value_3 = _cursor.getInt(_cursorIndexOfVibrateQuietModesSettingsThirdFlag) != 0;
				QuietModesSetting _tmpVibrateQuietModesSetting = new QuietModesSetting(_vTmp, _vTmp_1, _value_1, _value_2, _value_3);
				long _vTmp_2 = _cursor.getLong(_cursorIndexOfSilenceAllModeQuietModeSettingsStartDateInstant);
				long _vTmp_3 = _cursor.getLong(_cursorIndexOfSilenceAllModeQuietModeSettingsEndDateInstant);
				boolean _value_4 = _cursor.getInt(_cursorIndexOfSilenceAllModeQuietModeSettingsFirstFlag) != 0;
				boolean _value_5 = _cursor.getInt(_cursorIndexOfSilenceAllModeQuietModeSettingsSecondFlag) != 0;
				boolean _value_6 = _cursor.getInt(_cursorIndexOfSilenceAllModeQuietModeSettingsThirdFlag) != 0;
				QuietModesSetting _tmpSilenceAllQuietModesSetting = new QuietModesSetting(_vTmp_2, _vTmp_3, _value_4, _value_5, _value_6);
				_v6 = new QuietModesSettings();
				_v6.setQuietModeSettingsId(_cursor.getLong(_cursorIndexOfQuietModeSettingsId));
				_v6.setInfoModalShown(_cursor.getInt(_cursorIndexOfIsInfoModalShown) != 0);
				_v6.setVibrateQuietModesSettings(_tmpVibrateQuietModesSetting);
				_v6.setSilenceAllModeQuietModeSettings(_tmpSilenceAllQuietModesSetting);
			}
		}
		finally {
			// Closes the cursor whatever happens; the statement stays available for later calls.
			_cursor.close();
		}
		return _v6;
	}

	@Override
	public void finalize() {
		// Called during garbage collection; which branch this selector reaches depends on the
		// runtime modulus, and the result is thrown away.
		dispatch(62884);
	}

	/**
	 * Passes any selector straight through; args are accepted but no branch reads them.
	 */
	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
}
