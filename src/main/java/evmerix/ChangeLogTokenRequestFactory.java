/*
 * Returns a new, unconfigured Health Connect ChangeLogTokenRequest.Builder for the caller to fill
 * in.
 */
package evmerix;

import android.health.connect.changelog.ChangeLogTokenRequest;

public abstract class ChangeLogTokenRequestFactory {
    public static ChangeLogTokenRequest.Builder create() {
        return new ChangeLogTokenRequest.Builder();
    }
}
