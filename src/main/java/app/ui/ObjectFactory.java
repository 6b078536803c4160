/*
 * A TypeConverter3 for any object. wrap turns a value into an ObjectWrapper through an
 * index-selected handler, while getType always throws instead of returning a type.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ObjectFactory implements TypeConverter3<Object>
{
    // Runs the operation selected by the call index.
    private Object handle(int n, Object... args)
    {
        // Case 10849 wraps the first argument in a new ObjectWrapper. Any other remainder returns
        // null, which wrap then casts to Loader2 and returns.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt1A()))
        {
            case 10849:
                Object object = (Object) args[0];
                return new ObjectWrapper(object);
            default:
                return (Object) null;
        }
    }

    @Override
    public @NonNull Loader2<Object> wrap(@NonNull Object object)
    {
        return (Loader2<Object>) handle(341491, object);
    }

    @Override
    public Object dispatch(int n, Object... args)
    {
        return handle(n, args);
    }

    @Override
    @NonNull
    public Class<Object> getType()
    {
        // getType never returns. The exception message is decoded from a fixed string with a key
        // taken from this value.
        int key = RandomSource.nextInt1A();
        throw new UnsupportedOperationException(StringDecoder3.decode("$DHr;>@;3:19>.,",
                (short) ((key | 0xc60) & (~key | ~0xc60))));
    }
}
