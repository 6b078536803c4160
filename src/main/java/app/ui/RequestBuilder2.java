/*
 * Declares a builder contract with one load overload for each kind of source: object, string,
 * bitmap, drawable, URL, resource id, URI, file or raw bytes. Each overload returns a T that
 * @CheckResult marks for callers to use. dispatch takes an integer code with variadic arguments.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public interface RequestBuilder2<T> {
    @NonNull
    @CheckResult
    public T load(@Nullable final Object invokedName);

    @NonNull
    @CheckResult
    public T load(@Nullable final String string);

    @NonNull
    @CheckResult
    public T load(@Nullable final Bitmap bitmap);

    @NonNull
    @CheckResult
    public T load(@Nullable final Drawable drawable);

    @Deprecated
    @CheckResult
    public T load(@Nullable final URL url);

    /**
     * The Integer is annotated as either a drawable or a raw resource id, and it may be null.
     */
    @NonNull
    @CheckResult
    public T load(@DrawableRes @Nullable @RawRes final Integer integer);

    @NonNull
    @CheckResult
    public T load(@Nullable final Uri uri);

    @NonNull
    @CheckResult
    public T load(@Nullable final File file);

    @NonNull
    @CheckResult
    public T load(@Nullable final byte[] bytes);

    public Object dispatch(int opCode, Object... args);
}
