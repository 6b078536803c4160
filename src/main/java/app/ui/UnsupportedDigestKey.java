package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Key whose digest cannot be updated.
 */
public final class UnsupportedDigestKey implements CacheKey {
	@Override
	public void updateDigest(@NonNull MessageDigest messageDigest) {
		throw new UnsupportedOperationException();
	}
}
