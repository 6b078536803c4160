/*
 * Turns a drawable resource into a byte-array resource. It reads the drawable's ByteBuffer,
 * converts it with Buffers.toByteArray and wraps the result in a ByteArrayResource, without
 * consulting the decode options.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Converts a {@link ConstantStateDrawable} resource into a byte array resource.
 */
public class ByteBufferEncoder implements SourceTransformer<ConstantStateDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> decode(@NonNull Resource<ConstantStateDrawable> resource, @NonNull DecodeOptions decodeOptions) {
        // The resource's content is used directly, so a resource holding null fails at getBuffer.
        ConstantStateDrawable drawable = resource.get();
        ByteBuffer sourceBuffer = drawable.getBuffer();
        byte[] bytes = Buffers.toByteArray(sourceBuffer);
        return new ByteArrayResource(bytes);
    }

    private Object handle(int order, Object... args) {
        int caseId = order % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            // Performs the same conversion as decode, but the raw Resource is cast, so a resource
            // holding another type fails with ClassCastException.
            case 10834: {
                Resource resource = (Resource) args[0];
                return new ByteArrayResource(Buffers.toByteArray(((ConstantStateDrawable) resource.get()).getBuffer()));
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
