/*
 * Static factories. identity returns the shared IDENTITY transformer, and single converts one
 * value through the converter resolved for TypeKey.INSTANCE. Both go through dispatch.
 */
package app.ui;

public class ObjectFactories
{
    /**
     * One shared instance, returned for every T through an unchecked cast.
     */
    public static final StreamTransformer<?, ?> IDENTITY = new TypeConverter2();

    public static <T> StreamTransformer<T, T> identity()
    {
        return (StreamTransformer<T, T>) dispatch(1163373, new Object[0]);
    }

    public static <T> Observable4<T> single(T value)
    {
        return (Observable4<T>) dispatch(367384, value);
    }

    // Selects the handler by the token modulo a runtime key.
    public static Object dispatch(int caseId, Object...values)
    {
        Object result = null;
        int key = RandomSource.nextInt3() ^ 0xBE4E639F;
        switch (caseId % key)
        {
            case 3:
                result = IDENTITY;
                break;
            case 4:
                Object value = (Object) values[0];
                // The converter is resolved again on every call and then applied to the single
                // value.
                result = DateFormatter.resolve(TypeKey.INSTANCE).convert(value);
                break;
        }
        return result;
    }
}
