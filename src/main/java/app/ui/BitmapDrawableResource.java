/*
 * Adapts a bitmap resource into a resource that yields BitmapDrawable objects. Size, recycling and
 * initialization are passed straight through to the wrapped bitmap resource.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
        this.resources = (Resources) ComposeLayoutKt.wrapValue(resources);
        this.bitmapResource = (Resource) ComposeLayoutKt.wrapValue(resource);
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public Object get() {
        // Builds a new drawable on each call from the wrapped resource's current bitmap, so
        // callers should not expect the same instance twice.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Only a wrapped resource that is itself Initializable is initialized; any other resource
        // is left as is.
        if (bitmapResource instanceof Initializable)
            ((Initializable) bitmapResource).initialize();
    }
}
