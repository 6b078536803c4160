/*
 * Adapts ByteBuffer input to an AnimatedImageDecoder. The public decode and handles methods
 * forward fixed keys to route, where the remainder of the key by a divisor mixed with
 * RandomSource.nextInt3() selects a case. Two cases wrap the buffer in an ImageDecoder.Source and
 * pass it to the decoder with the requested width, height and options. The third reads the
 * decoder's frames against the buffer through ReportSheetUtil.decodeReport and turns the result
 * into a resource. Keys that match no case return null.
 */
package app.ui;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class ImageBufferDecoder implements ResourceDecoder {
    /**
     * The single collaborator; all decoding work is delegated to it.
     */
    public final AnimatedImageDecoder decoder;

    public ImageBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
        this.decoder = animatedImageDecoder;
    }

    private Object route(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1457: {
                Object byteBuffer = objectArray[0];
                int n2 = (Integer) objectArray[1];
                int n3 = (Integer) objectArray[2];
                DecodeOptions decodeOptions = (DecodeOptions) objectArray[3];
                // The untyped overload is cast here, so an argument that is not a ByteBuffer
                // raises ClassCastException.
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) byteBuffer);
                return this.decoder.decode(source, n2, n3, decodeOptions);
            }
            case 5337: {
                Object byteBuffer = objectArray[0];
                DecodeOptions decodeOptions = (DecodeOptions) objectArray[1];
                // The options are read but not used; the result depends only on the decoder's
                // frames and the buffer.
                return AnimatedImageDecoder.toResource(this.decoder, ReportSheetUtil.decodeReport(this.decoder.frames, (ByteBuffer) byteBuffer));
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer) objectArray[0];
                int n4 = (Integer) objectArray[1];
                int n5 = (Integer) objectArray[2];
                DecodeOptions decodeOptions = (DecodeOptions) objectArray[3];
                ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
                return this.decoder.decode(source, n4, n5, decodeOptions);
            }
        }
        return null;
    }

    @Override
    public Resource decode(@NonNull Object object, int n, int n2, @NonNull DecodeOptions decodeOptions) {
        return (Resource) this.route(650495, object, n, n2, decodeOptions);
    }

    public Resource<Drawable> decode(@NonNull ByteBuffer byteBuffer, int n, int n2, @NonNull DecodeOptions decodeOptions) {
        return (Resource) this.route(293905, byteBuffer, n, n2, decodeOptions);
    }

    @Override
    public boolean handles(@NonNull Object object, @NonNull DecodeOptions decodeOptions) {
        return (Boolean) this.route(838065, object, decodeOptions);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }
}
