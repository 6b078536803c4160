/*
 * Passes each pre-draw pass to a ViewSizeTracker that is held only through a WeakReference, so
 * this listener alone does not keep the tracker reachable. When verbose logging is enabled for its
 * tag, it first assembles a message string. It then calls checkLayout if the tracker still exists,
 * and it always lets drawing continue.
 */
package app.ui;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Forwards pre-draw passes to a weakly held ViewSizeTracker.
 */
public final class WeakPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final WeakReference<ViewSizeTracker> fragmentRef;

    public WeakPreDrawListener(@NonNull ViewSizeTracker fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public boolean onPreDraw() {
        int tagKey1 = RuntimeKey.value();
        int tagKey2 = RuntimeKey.value();
        // The tag is built at runtime from two key values, and the message block below runs only
        // when verbose logging is enabled for that tag.
        if (Log.isLoggable(StringDecoder.decode("", (short) (tagKey1 ^ 0x2654), (short) (tagKey2 ^ 0x223b)), Log.VERBOSE)) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) ~(SecondaryRuntimeKey.value() ^ 0x41de);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int position = 0;
            // Decodes the message text character by character
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short key = KeyTable.keys[position % KeyTable.keys.length];
                // Each code point is offset by a value made from the seed, its position and a
                // repeating entry of KeyTable.keys.
                chars[position] = codec.fromValue(((seed + seed + position) ^ key) + value);
                position++;
            }
            // The message is built but never logged
            builder.append(new String(chars, 0, position)).append(this).toString();
        }
        // The tracker may already have been collected; in that case checkLayout is skipped.
        ViewSizeTracker fragment = fragmentRef.get();
        if (fragment != null) {
            fragment.checkLayout();
        }
        // Returning true lets the current draw pass go ahead in every case.
        return true;
    }
}
