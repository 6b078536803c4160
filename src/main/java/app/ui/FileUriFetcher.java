/*
 * Resolves a content Uri to a File by querying the context's ContentResolver with a one-column
 * projection and reading a path string from the first row, then reports the outcome through a
 * callback. Each public method passes a constant and its arguments into the private handle method,
 * which picks a case from that constant reduced modulo a runtime value. The case taking a request
 * and a callback does the query, one case returns the local data source, and two cases do nothing.
 * Any throwable raised inside handle leaves through rethrow unchanged, so checked exceptions
 * escape without being declared.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Resolves a {@link Uri} to a {@link File} by querying a file path from the
 * {@link ContentResolver} of the given {@link Context}.
 */
public class FileUriFetcher implements RemoteCall<File> {

    /**
     * Column list handed to every query, built once when the class loads.
     */
    public static final String[] PROJECTION;

    public final Context context;
    public final Uri uri;

    static {
        PROJECTION = new String[] {
                TextDecoder.decode("", (short) (SeedSource.seed() ^ 0x1858), (short) (SeedSource.seed() ^ 0x714b))
        };
    }

    public FileUriFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
    /**
     * An id that matches no case falls through to the final return null.
     */
    private Object handle(final int __call_site, Object... __args__) {
        try {
        switch(__call_site % (0xbe4e639f ^ RandomSource.nextInt3())){case 989:
            // Nothing to cancel.
            break;


        case 11067: {
            LoadRequest request = (LoadRequest)__args__[0];
            Callback2<? super File> callback = (Callback2<? super File>)__args__[1];
            // Stays null if the cursor is null or has no rows, which sends the call to the failure
            // branch below.
            String filePath = null;

            // The content resolver is obtained through a reflective call on the context.
            Class<?> contextClass = Class.forName(StringDecoder.decode("", (short) (MaskSource.mask() ^ 0x1cfe)));
            Method resolverGetter = contextClass.getMethod(NameDecoder.decode("", (short) (KeySource.key() ^ 0x2c2a)));
            Object resolver;
            try {
                resolverGetter.setAccessible(true);
                resolver = resolverGetter.invoke(context);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the caller see the getter's own exception instead of the
                // reflective wrapper.
                throw e.getCause();
            }

            // A null cursor is allowed and is handled the same as no result.
            final Cursor cursor = ((ContentResolver) resolver).query(uri, PROJECTION, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String column = KeyDecoder.decode("", (short) (RandomSource.nextInt3() ^ 0x3e39),
                                (short) (RandomSource.nextInt3() ^ 0xf4d));
                        // getColumnIndexOrThrow throws if the column is absent; that exception
                        // goes to the outer catch and is rethrown rather than passed to the
                        // callback.
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(column));
                    }
                } finally {
                    // Runs even when the column lookup throws, so the cursor is always released.
                    cursor.close();
                }
            }
            // isEmpty is true for both null and an empty string, so a blank path is reported as
            // missing with the uri appended to the message.
            if (TextUtils.isEmpty(filePath)) {
                callback.onFailure(new FileNotFoundException(MessageDecoder.decode("",
                        (short) (SaltSource.salt() ^ 0x3c6c),
                        (short) (SaltSource.salt() ^ 0x53ed)) + uri));
            } else {
                callback.onSuccess(new File(filePath));
            }
            break;
        }


        case 11890:
            return DataSource4.LOCAL;


        case 11529:
            // Nothing to clean up.
            break;
        }
        return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void cancel() {
        handle( 662273);
        // Cannot cancel.
    }

    @Override
    public void enqueue(@NonNull LoadRequest request, @NonNull Callback2<? super File> callback) {
        handle( 1088715, request, callback);
    }

    @Override
    public Object dispatch(int __t, Object... __args__) {
        return handle(__t, __args__);
    }

    @Override
    public void cleanup() {
        handle( 48267);
    }

    @NonNull
    @Override
    public Class<File> getDataClass() {
        return File.class;
    }

    @NonNull
    @Override
    public DataSource4 getDataSource() {
        return (DataSource4)handle( 734404);
    }

    /**
     * Because the cast to T does nothing at runtime, the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
