/*
 * Image target that puts a loaded bitmap into one view of a RemoteViews layout and then posts the
 * stored notification through a NotificationManager. The constructors store the context,
 * notification and remote views as returned by castTo, each called with a decoded message; width
 * and height go to ImageTarget. All callbacks funnel into perform, which picks a branch from the
 * operation code's remainder. Codes it does not recognise pass to ImageTarget.dispatch, and any
 * throwable escapes unchecked through sneakyThrow.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationBuilder extends ImageTarget {
    public final Context context;
    public final Notification notification;
    /**
     * Id passed to NotificationManager.notify together with tag; a later notify with the same tag
     * and id replaces the earlier notification.
     */
    public final int notificationId;
    public final RemoteViews remoteViews;
    /**
     * Tag for notify; it is null when the object is built through the shorter constructors.
     */
    public final String tag;
    /**
     * Id of the image view inside remoteViews that receives the bitmap.
     */
    public final int viewId;

    @MarkerAnnotation
    @SuppressLint({"InlinedApi"})
    @RequiresPermission(allOf = {}, anyOf = {}, value = "")
    public NotificationBuilder(Context context, int width, int height, int viewId, RemoteViews remoteViews, Notification notification, int notificationId, String tag) {
        // Passes the target size to ImageTarget; the delegating constructors pass
        // Integer.MIN_VALUE for both values.
        super(width, height);
        // Decode the obfuscated message for the context check.
        int seed1 = MersenneTwister.nextInt();
        // key1 is seed1 XOR 0xd0d and key2 is seed2 XOR 0x4091, each truncated to a short, so both
        // change with every fresh MersenneTwister value.
        short key1 = (short) (~3341 & seed1 | ~seed1 & 0xd0d);
        int seed2 = MersenneTwister.nextInt();
        short key2 = (short) ((seed2 | 0x4091) & (~seed2 | ~16529));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is moved down, in its codec's value space, by the table entry at the
            // current position (wrapping over UNIFORM_VALUE's length) XORed with
            // position*key2+key1, because XOR binds looser than + and *.
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (ParcelUtils.UNIFORM_VALUE[length % ParcelUtils.UNIFORM_VALUE.length] ^ length * key2 + key1));
            // (length & 1) + (length | 1) equals length + 1 for any int, so this is a plain
            // increment.
            length = (length & 1) + (length | 1);
        }
        // Each stored reference is the value castTo returns for the argument and a decoded
        // message, cast back to the field's type.
        this.context = (Context) EventsHistoryScreenKt.castTo(context, new String(codePoints, 0, length));
        this.notification = (Notification) EventsHistoryScreenKt.castTo(notification, NoInputTemporarilyHiddenScreenKt.decodeString("", (short) (KeySource.value() ^ 0x1a47), (short) (KeySource.value() ^ 0x6c86)));
        // Decode the obfuscated message for the remote views check.
        int seed3 = SeedRandom.nextInt();
        short key3 = (short) (~-26474 & seed3 | ~seed3 & ~0x6769);
        int seed4 = SeedRandom.nextInt();
        short key4 = (short) ((seed4 | 0xffff8d15) & (~seed4 | ~-29419));
        int[] codePoints2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key3 + length2;
            // (offset & value) + (offset | value) equals offset + value, so each code point
            // becomes value + key3 + position - key4, mapped back through its codec.
            codePoints2[length2] = codec.fromValue((offset & value) + (offset | value) - key4);
            length2++;
        }
        this.remoteViews = (RemoteViews) EventsHistoryScreenKt.castTo(remoteViews, new String(codePoints2, 0, length2));
        this.viewId = viewId;
        this.notificationId = notificationId;
        this.tag = tag;
    }

    @MarkerAnnotation
    @SuppressLint({"InlinedApi"})
    @RequiresPermission(allOf = {}, anyOf = {}, value = "")
    private void applyBitmap(@Nullable Bitmap bitmap) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Goes through perform, so it relies on the same code-remainder selection as the public
        // callbacks.
        perform(1151130, bitmap);
    }

    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The operation code's remainder by a divisor derived at runtime from RandomSource
            // selects the case; the callers' fixed codes choose among the branches only through
            // that remainder.
            int op = i % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (op) {
                case 6: {
                    Bitmap bitmap = (Bitmap) objArr[0];
                    // Sets the bitmap, which may be null, on the target view; the notify call
                    // below posts the notification after that change.
                    this.remoteViews.setImageViewBitmap(this.viewId, bitmap);
                    Context context = this.context;
                    int seed1 = SeedHolder.seedKey();
                    String name = BoundServiceConnection.decodeString("", (short) ((seed1 | 0x927) & (~seed1 | ~2343)));
                    int seed2 = SeedHolder.seedKey();
                    // The manager is looked up by reflection: a class and one parameter type are
                    // loaded by decoded names, and a public method of that class is found and
                    // invoked on the context with the decoded name as its only argument.
                    Class<?> cls = Class.forName(HealthSystemsScreenKt.decodeString("", (short) (~13773 & seed2 | ~seed2 & 0x35cd)));
                    Class[] clsArr = new Class[1];
                    int seed3 = MersenneTwister.nextInt();
                    int seed4 = MersenneTwister.nextInt();
                    clsArr[0] = Class.forName(UomScreenKt.unscramble("", (short) (~20159 & seed3 | ~seed3 & 0x4ebf), (short) (~1658 & seed4 | ~seed4 & 0x67a)));
                    Object[] args = {name};
                    int seed5 = SeedRandom.nextInt();
                    Method method = cls.getMethod(PhotoPickerScreen.decodeString("", (short) (~-13689 & seed5 | ~seed5 & ~0x3578)), clsArr);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so that the method's own exception is
                        // rethrown; the outer catch then passes it on unchanged.
                        throw e.getCause();
                    }
                    ((NotificationManager) ComposeLayoutKt.wrapValue((NotificationManager) service)).notify(this.tag, this.notificationId, this.notification);
                    break;
                }
                case 11611: {
                    // Applies a null bitmap, which clears the image in the view before the
                    // notification is posted.
                    applyBitmap(null);
                    break;
                }
                case 11860: {
                    // Applies the bitmap passed as the first argument.
                    applyBitmap((Bitmap) objArr[0]);
                    break;
                }
                default:
                    // Unmatched remainders go to ImageTarget's dispatch with the already reduced
                    // code, not the original one.
                    return super.dispatch(op, objArr);
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves perform unwrapped; the declared checked
            // exceptions do not limit what can escape.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return perform(i, objArr);
    }

    @Override
    @MarkerAnnotation
    @SuppressLint({"InlinedApi"})
    @RequiresPermission(allOf = {}, anyOf = {}, value = "")
    public void showPlaceholder(@Nullable Drawable drawable) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The placeholder drawable is the only argument; the branch that runs depends on the
        // code's remainder.
        perform(354499, drawable);
    }

    @Override
    @MarkerAnnotation
    @SuppressLint({"InlinedApi"})
    @RequiresPermission(allOf = {}, anyOf = {}, value = "")
    public void showResource(@NonNull Object obj, @Nullable ResultMatcher resultMatcher) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Forwards the loaded resource and the matcher to perform, in that order.
        perform(1052770, obj, resultMatcher);
    }

    @MarkerAnnotation
    @SuppressLint({"InlinedApi"})
    @RequiresPermission(allOf = {}, anyOf = {}, value = "")
    public NotificationBuilder(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        // Delegates with a null tag.
        this(context, viewId, remoteViews, notification, notificationId, null);
    }

    @MarkerAnnotation
    @SuppressLint({"InlinedApi"})
    @RequiresPermission(allOf = {}, anyOf = {}, value = "")
    public NotificationBuilder(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId, String tag) {
        // Integer.MIN_VALUE for width and height is handed to ImageTarget as the size.
        this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, remoteViews, notification, notificationId, tag);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
