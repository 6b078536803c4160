/*
 * Bitmap transformation whose cache identity is fixed. The static initializer builds CACHE_KEY and
 * ID_BYTES once per class load. transformOp's cases delegate the pixel work to
 * BitmapTransformUtils.apply, test equality by type only, return a constant hash, and write the id
 * bytes into a MessageDigest. Codes that match no case go to the superclass dispatch.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class ImageTransform extends BitmapResourceTransform {
	public static final String CACHE_KEY;
	public static final byte[] ID_BYTES;
	static {
		int seed = CacheKeySeed.get();
		CACHE_KEY = StringDecoder2.decode("", (short) ((seed | 0x7d17) & (~seed | ~32023)));
		short offset = (short) (IdSeed.get() ^ 0x1a43);
		String idString = "";
		int[] codePoints = new int[idString.length()];
		CharSequenceIterator iterator = new CharSequenceIterator(idString);
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.nextCodePoint();
			CharEncoder encoder = CharEncoder.forCodePoint(codePoint);
			int encodedCodePoint = encoder.offset(codePoint);
			short key = CipherKeys.KEYS[index % CipherKeys.KEYS.length];
			// The key for each position combines a rotating entry from CipherKeys.KEYS with offset
			// plus the index, so the shift changes per character.
			int shift = offset + index;
			codePoints[index] = encoder.toChar(encodedCodePoint - ((key | shift) & (~key | ~shift)));
			index++;
		}
		// The bytes are taken in CacheKey2.CHARSET rather than the platform default charset.
		ID_BYTES = new String(codePoints, 0, index).getBytes(CacheKey2.CHARSET);
	}

	// Every public operation is routed through this method by its code.
	private Object transformOp(int i, Object... objArr) {
		Object value = null;
		int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (index) {
			case 1:
				value = BitmapTransformUtils.apply((BitmapPool) objArr[0], (Bitmap) objArr[1], (Integer) objArr[2], (Integer) objArr[3]);
				break;
			case 1930:
				// Equality by type alone agrees with the constant hash below, so every instance
				// counts as the same transformation.
				value = objArr[0] instanceof ImageTransform;
				break;
			case 5601:
				value = 1572326941;
				break;
			case 11680:
				((MessageDigest) objArr[0]).update(ID_BYTES);
				break;
			default:
				return super.dispatch(index, objArr);
		}
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return (Boolean) transformOp(308080, o);
	}

	@Override
	public int hashCode() {
		return (Integer) transformOp(507687);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return transformOp(i, objArr);
	}

	@Override
	public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int w, int h) {
		return (Bitmap) transformOp(171445, pool, bitmap, w, h);
	}

	@Override
	public void updateDigest(@NonNull MessageDigest digest) {
		transformOp(36172, digest);
	}
}
