/*
 * Reads an image's orientation from a file descriptor. A stream is opened on the holder's
 * descriptor and wrapped with the shared byte-array pool. The given parser then reads it, and the
 * stream is released afterwards whether parsing succeeded or threw.
 */
package app.ui;

import java.io.FileInputStream;

public class FileStreamReader implements Resolver2 {
    public final ParcelHolder holder;
    public final KeyValueStore2 byteArrayPool;

    public FileStreamReader(ParcelHolder fileDescriptorAssetPath, KeyValueStore2 byteArrayPool) {
        this.holder = fileDescriptorAssetPath;
        this.byteArrayPool = byteArrayPool;
    }

    private Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11063: {
                ImageHeaderParser parser = (ImageHeaderParser) args[0];
                // Starts as null so the catch block can tell whether the stream was created before
                // the failure.
                PooledInputStream3 is = null;
                int parseOrientation;
                try {
                    is = new PooledInputStream3(new FileInputStream(this.holder.getParcelFileDescriptor().getFileDescriptor()), this.byteArrayPool);
                    parseOrientation = parser.parseOrientation(is, this.byteArrayPool);
                } catch (Throwable th) {
                    // If FileInputStream or the wrapper constructor threw, is is still null and
                    // there is nothing to release.
                    if (is != null) {
                        is.release();
                    }
                    this.holder.getParcelFileDescriptor();
                    // The original throwable is rethrown after cleanup, so parser failures reach
                    // the caller unchanged.
                    throw th;
                }
                is.release();
                this.holder.getParcelFileDescriptor();
                // Boxed because runCase returns Object. readOrientation unboxes it, which throws
                // NullPointerException if the default branch returned null.
                return Integer.valueOf(parseOrientation);
            }
            default:
                return null;
        }
    }

    @Override // app.ui.Resolver2
    public int readOrientation(ImageHeaderParser parser) {
        return ((Integer) runCase(11063, parser)).intValue();
    }

    @Override // app.ui.Resolver2
    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
