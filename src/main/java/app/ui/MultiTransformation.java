/*
 * Chains several image transformers into one: transform feeds each result into the next
 * transformer in collection order and recycles intermediate resources. The cache key, equality and
 * hash are all derived from the same transformer collection. Both constructors reject an empty
 * input with an IllegalArgumentException, so a chain has at least one step when built.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T>
    implements ImageTransformer<T> {

    public final Collection<? extends ImageTransformer<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ImageTransformer<T>... transformers)
    {
        if(transformers.length == 0)
        {
            throw new IllegalArgumentException(StringDecoder2.decode("", (short)(RandomSource.nextInt() ^ 0xffff9a13)));
        } else
        {
            // Arrays.asList keeps the varargs array as a fixed-size list, so order and list
            // equality follow the arguments.
            transformations = Arrays.asList(transformers);
            return;
        }
    }

    public MultiTransformation(@NonNull Collection<? extends ImageTransformer<T>> collection)
    {
        if(collection.isEmpty())
        {
            int j;
            throw new IllegalArgumentException(EventScreens2.decode("", (short)(~-8033 & (j = RandomSource.nextInt()) | ~j & ~0x1f60), (short)(RandomSource.nextInt() ^ 0xffffacc9)));
        } else
        {
            transformations = collection;
            return;
        }
    }

    @Override
    @NonNull
    public ImageResource<T> transform(@NonNull Context context, @NonNull ImageResource<T> resource, int outWidth, int outHeight)
    {
        ImageResource<T> previous = resource;
        ImageResource<T> result = previous;
        Iterator<? extends ImageTransformer<T>> iterator = transformations.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            // previous and result always hold the same resource, and neither the original input
            // nor a resource a transformer returns unchanged is recycled. For example, A to B to C
            // recycles only B and returns C.
            ImageResource<T> transformed = iterator.next().transform(context, previous, outWidth, outHeight);
            // An intermediate result is recycled once the next transformation has replaced it.
            if(result != null && !result.equals(resource) && !result.equals(transformed))
                previous.recycle();
            previous = transformed;
            result = previous;
        } while(true);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest)
    {
        // Each transformer writes to the digest in iteration order, so reordering the chain
        // changes the cache key.
        for(Iterator<? extends ImageTransformer<T>> iterator = transformations.iterator(); iterator.hasNext(); iterator.next().updateDiskCacheKey(digest));
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof MultiTransformation)
        {
            MultiTransformation other = (MultiTransformation)obj;
            // Equality delegates to the stored collections, so for lists the same transformers in
            // another order are unequal; hashCode uses the same collection to stay consistent.
            return transformations.equals(other.transformations);
        } else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        return transformations.hashCode();
    }

    // The key is reduced modulo a runtime value before it is matched.
    @Override
    public Object dispatch(int key, Object... args){
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            default:
                return null;
            case 1930:
                return Boolean.valueOf(equals(args[0]));
            case 5601:
                return Integer.valueOf(hashCode());
            case 11113:
                return transform(((Context)args[0]), ((ImageResource<T>)args[1]), ((Integer)args[2]).intValue(), ((Integer)args[3]).intValue());
            case 11680:
                updateDiskCacheKey((MessageDigest)args[0]);
                return null;
        }
    }

}
