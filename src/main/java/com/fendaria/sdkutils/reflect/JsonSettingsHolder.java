/*
 * Holds a JSONObject of settings and adds empty named sections to it, reaching the fields it needs
 * through reflection. Class and field names are rebuilt at run time. Each loop walks a
 * StringCursor, maps every value to its offset in a CharacterSet, shifts that offset by a key and
 * the character index, and turns it back into a char. The constructor stores the given settings
 * through such a field. addSection reads one field to check for the section, then reads another
 * and puts a new empty JSONObject under the section name.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSettingsHolder {
	public JSONObject settings;
	public final ResultSink holder;

	public JsonSettingsHolder(ResultSink holder, JSONObject settings) {
		this.holder = holder;
		int cached = ValueCache.getValue();
		// The two masks are bitwise complements, so this is cached ^ 0xdaf34559.
		int mixed = ~cached & 0xdaf34559 | 0x250cbaa6 & cached;
		int constant = ConstantSourceD.getCachedInt();
		// (~a | ~b) & (a | b) equals a ^ b, so the key is mixed ^ constant cut to 16 bits.
		short classKey = (short)((~mixed | ~constant) & (constant | mixed));
		int[] classChars = new int[24];
		StringCursor classCursor = new StringCursor("");
		int classIndex = 0;
		while (classCursor.hasNext()) {
			int value = classCursor.next();
			CharacterSet set = CharacterSet.forValue(value);
			// Each character moves down by three times classKey plus its index, and the 24-slot
			// array bounds the name length.
			classChars[classIndex] = set.toChar(set.offsetOf(value) - (classKey + classKey + classKey + classIndex));
			classIndex++;
		}
		String className = new String(classChars, 0, classIndex);
		short fieldKey = (short)(ValueCache.getValue() ^ 0x7dcc);
		int[] fieldChars = new int[1];
		StringCursor fieldCursor = new StringCursor("");
		int fieldIndex = 0;
		while (fieldCursor.hasNext()) {
			int value = fieldCursor.next();
			CharacterSet set = CharacterSet.forValue(value);
			// Same scheme, using twice fieldKey plus the index.
			fieldChars[fieldIndex] = set.toChar(set.offsetOf(value) - (fieldKey + fieldKey + fieldIndex));
			fieldIndex++;
		}
		String fieldName = new String(fieldChars, 0, fieldIndex);

		try {
			Field field = Class.forName(className).getDeclaredField(fieldName);
			field.setAccessible(true);
			// Any lookup or access failure is swallowed, and the constructor then finishes without
			// storing the argument.
			field.set(this, settings);
		} catch (Throwable ignore) {}
	}


	public void addSection(String section) {
		int constant = ConstantSourceD.getCachedInt();
		int mixed = ~constant & 0x5e9bf2a5 | 0xa1640d5a & constant;
		int cached = RandomSource.getCachedInt();
		int next = IntSourceD.nextInt();
		// The masks in the second key are complements, so that key is ~(cached ^ 0xc3390dd4) ^
		// nextInt().
		String className = CommandHelper.decodeString("", (short)((~mixed | ~next) & (next | mixed)), (short)((~cached | 0xc3390dd4) & (0x3cc6f22b | cached) ^ IntSourceD.nextInt()));
		int seed = RandomSource.getCachedInt();
		short fieldKey = (short)((~seed | 0xffffecb9) & (seed | 0x1346));
		int[] fieldChars = new int[1];
		StringCursor fieldCursor = new StringCursor("");
		int fieldIndex = 0;
		while (fieldCursor.hasNext()) {
			int value = fieldCursor.next();
			CharacterSet set = CharacterSet.forValue(value);
			int offset = set.offsetOf(value);
			short[] keys = KeyTable.keys;
			short shift = keys[fieldIndex % keys.length];
			// (a & b) + (a | b) equals a + b: with fieldKey 2 and index 3 that is 2 + 3 = 5. The
			// next line's expression is shift ^ sum, so shift 3 with sum 5 subtracts 6.
			int sum = (fieldKey & fieldIndex) + (fieldKey | fieldIndex);
			fieldChars[fieldIndex] = set.toChar(offset - (~shift & sum | ~sum & shift));
			fieldIndex++;
		}
		String fieldName = new String(fieldChars, 0, fieldIndex);
		Object rootSettingsObject = null;
		Object thisSettingsObject = null;

		try {
			Field field = Class.forName(className).getDeclaredField(fieldName);
			field.setAccessible(true);
			thisSettingsObject = field.get(this);
		} catch (Throwable ignore) {}

		// The reflective read must succeed, because a null here makes has() throw
		// NullPointerException. An existing section is left untouched and nothing is added.
		if (((JSONObject) thisSettingsObject).has(section)) {
			return;
		}

		short classKey = (short)(MersenneTwister.nextInt() ^ 0x7819);
		short classOffset = (short)(MersenneTwister.nextInt() ^ 0xa7);
		int[] classChars = new int[24];
		StringCursor classCursor = new StringCursor("");
		int classIndex = 0;
		while (classCursor.hasNext()) {
			int value = classCursor.next();
			CharacterSet set = CharacterSet.forValue(value);
			int offset = set.offsetOf(value);
			// Each offset moves down by classKey plus the index, then up by classOffset.
			classChars[classIndex] = set.toChar(offset - (classKey + classIndex) + classOffset);
			classIndex++;
		}
		className = new String(classChars, 0, classIndex);
		int constantAgain = ConstantSourceD.getCachedInt();
		short rootKey = (short)(~constantAgain & 0x1179 | ~0x1179 & constantAgain);
		int[] rootChars = new int[1];
		StringCursor rootCursor = new StringCursor("");
		int rootIndex = 0;
		while (rootCursor.hasNext()) {
			int value = rootCursor.next();
			CharacterSet set = CharacterSet.forValue(value);
			int offset = set.offsetOf(value);
			// mix is rootKey ^ rootIndex, and the next line's (a & b) + (a | b) adds it to the
			// offset, so these characters move up rather than down.
			int mix = (rootKey | rootIndex) & (~rootKey | ~rootIndex);
			rootChars[rootIndex] = set.toChar((mix & offset) + (offset | mix));
			rootIndex++;
		}
		fieldName = new String(rootChars, 0, rootIndex);

		try {
			Field field = Class.forName(className).getDeclaredField(fieldName);
			field.setAccessible(true);
			rootSettingsObject = field.get(this);
		} catch (Throwable ignore) {}

		// A JSONException from put is ignored. The new empty section goes onto the object read
		// just above.
		try {
			((JSONObject) rootSettingsObject).put(section, new JSONObject());
		} catch (JSONException ignore) {}
	}
}
