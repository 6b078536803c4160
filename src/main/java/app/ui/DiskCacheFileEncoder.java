/*
 * Writes a cached drawable resource to a file and reports its encode strategy. encode and
 * getEncodeStrategy pass their arguments as an Object array to the local switch. The write case
 * takes the drawable's bytes and stores them with BufferIo.writeToFile, returning true on success
 * and false after an IOException. The strategy case returns RuleContext.SOURCE.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class DiskCacheFileEncoder implements AsyncResultSource {
    public static final String LOG_TAG;

    // The constant is stored encoded and decoded once when the class loads.
    static {
        int key = KeySeed.value() ^ (0x34ab94fd ^ 0xcd6b626);
        short mask = (short) (MaskSeed.value() ^ key);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character value is offset by the mask XOR its position, so the same code point
            // decodes differently at different positions.
            codes[count] = codec.fromValue((mask ^ count) + codec.toValue(codePoint));
            count++;
        }
        LOG_TAG = new String(codes, 0, count);
    }

    private Object dispatchLocal(int opcode, Object... args) {
        boolean success;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10941:
                Resource resource = (Resource) args[0];
                File file = (File) args[1];
                // The resource is cast to ConstantStateDrawable without a check, so a resource of
                // another type throws ClassCastException rather than returning false.
                ConstantStateDrawable drawable = (ConstantStateDrawable) resource.get();
                try {
                    BufferIo.writeToFile(drawable.getData(), file);
                    success = true;
                } catch (IOException e) {
                    // The tag checked with Log.isLoggable is decoded in place.
                    short tagMask = (short) (ClassImportHelper.get() ^ -20947);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The offset here is three times the mask plus the position, unlike the
                        // mask XOR position used for LOG_TAG.
                        codes[count] = codec.fromValue(tagMask + tagMask + tagMask + count + codec.toValue(codePoint));
                        count++;
                    }
                    if (Log.isLoggable(new String(codes, 0, count), Log.WARN)) {
                        StringDecoder3.report("", (short) (HashConstants.getHash() ^ 15400));
                    }
                    // Only IOException is turned into false; other exceptions from writeToFile
                    // propagate to the caller of encode.
                    success = false;
                }
                return success;
            case 11179:
                return RuleContext.SOURCE;
            default:
                return null;
        }
    }

    @Override
    public boolean encode(@NonNull Object obj, @NonNull File file, @NonNull DecodeOptions decodeOptions) {
        return ((Boolean) dispatchLocal(390567, obj, file, decodeOptions)).booleanValue();
    }

    @Override
    @NonNull
    public RuleContext getEncodeStrategy(@NonNull DecodeOptions decodeOptions) {
        return (RuleContext) dispatchLocal(341821, decodeOptions);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
