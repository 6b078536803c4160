package app.ui;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Decodes an InputStream to a Drawable through an {@link ImageSourceDecoder}.
 */
public final class DrawableStreamDecoder implements SourceDecoder {
    public final ImageSourceDecoder decoder;
    /**
     * Instantiates the Decoder.
     *
     * @param decoder the decoder used for the image sources
     */
    public DrawableStreamDecoder(ImageSourceDecoder decoder) {
        this.decoder = decoder;
    }
    private Object dispatch(int code, Object... params) {
        Object result = null;
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x1:
                {
                    InputStream stream = (InputStream) params[0];
                    int targetWidth = (int) params[1];
                    int targetHeight = (int) params[2];
                    DecodeOptions options = (DecodeOptions) params[3];
                    ImageDecoder.Source source = ImageDecoder.createSource(BufferIo.toByteBuffer(stream));
                    result = decoder.decode(source, targetWidth, targetHeight, options);
                }
                break;
            case 0x5B1:
                {
                    Object input = params[0];
                    int targetWidth = (int) params[1];
                    int targetHeight = (int) params[2];
                    DecodeOptions options = (DecodeOptions) params[3];
                    ImageDecoder.Source source = ImageDecoder.createSource(BufferIo.toByteBuffer((InputStream) input));
                    result = decoder.decode(source, targetWidth, targetHeight, options);
                }
                break;
            case 0x14D9:
                {
                    Object input = params[0];
                    DecodeOptions options = (DecodeOptions) params[1];
                    InputStream stream = (InputStream) input;
                    ImageSourceDecoder imageDecoder = decoder;
                    result = ImageSourceDecoder.handlesType(imageDecoder,
                            ImageTypes.detect(imageDecoder.headerReaders, stream, imageDecoder.bufferPool));
                }
                break;
        }
        return result;
    }
    @Override
    public Object invoke(int operationId, Object... params) { return dispatch(operationId, params); }
    /**
     * Effective InputStream decoding.
     *
     * @param source A InputStream that can be read.
     * @param width Required width of the Drawable to be returned
     * @param height Required height of the Drawable to be returned
     * @param options Decoding options
     * @return the decoded Drawable resource
     */
    public DecodedResource<Drawable> decode(@NonNull final InputStream source, final int width, final int height, @NonNull final DecodeOptions options) { return (DecodedResource<Drawable>) dispatch(0x9B779, source, width, height, options); }

    /**
     * Checks if an InputStream can be decoded.
     *
     * @param source A InputStream that can be read.
     * @param options Decoding options
     * @return whether the InputStream is supported by this class.
     */
    @Override
    public boolean handles(@NonNull final Object source, @NonNull final DecodeOptions options)  {
        return (Boolean) dispatch(0xED7E3, source, options);
    }
    @Override
    public DecodedResource decode(@NonNull final Object source, final int width, final int height, @NonNull final DecodeOptions options) {
       return (DecodedResource) dispatch(0xF2867, source, width, height, options);
    }
}
