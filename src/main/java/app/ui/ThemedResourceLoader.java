/*
 * Builds load data for integer resource ids. The constructor calls a no-argument method on the
 * given context by reflection, stores its result as the context, and keeps the factory.
 * buildLoadData takes Resources from the Theme in the decode options when one is present,
 * otherwise from the stored context by another reflective call. It then pairs a UriFetcher keyed
 * on the id with a ResourceFetcher holding the theme, resources, factory and id.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ThemedResourceLoader<DataT> implements ResourceLoader {

    public final ModelLoaderFactory2<DataT> factory;
    public final Context context;

    public ThemedResourceLoader(Context context,
                                ModelLoaderFactory2<DataT> resolver) {
        // Any failure here, including an exception thrown by the target method itself, leaves the
        // constructor through sneakyThrow unwrapped.
        try {
            int x = RandomSource.nextInt3();
            // The expression (x | c) & (~x | ~c) is x XOR c, so the key is RandomSource.nextInt3
            // XOR 30202.
            Class<?> myClass = Class.forName(OverviewScreenKt.decodeString("", (short) ((x | 30202) & (~x | ~30202))));

            int r1 = RandomSource.nextInt3();
            int r2 = RandomSource.nextInt3();
            // With no parameter types, getMethod finds only a public no-argument method, inherited
            // ones included.
            Method method = myClass.getMethod(RestartHelper.decode("", (short) ((r1 | 18059) & (~r1 | ~18059)), (short) ((r2 | 15685) & (~r2 | ~15685))));

            Object invoked;

            try {
                method.setAccessible(true);
                // The method is invoked on the constructor's context argument, before either field
                // is set.
                invoked = method.invoke(context);
            } catch (InvocationTargetException exception) {
                // Rethrows the target's own exception, so callers see it rather than
                // InvocationTargetException.
                throw exception.getCause();
            }

            // Throws ClassCastException if the method returns something other than a Context. A
            // null result is stored as null.
            this.context = (Context) invoked;
            this.factory = resolver;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean canHandle(@NonNull java.lang.Object arg) {
        return (boolean) dispatchPrivate(145474, arg);
    }

    @Override
    public LoadData buildLoadData(@NonNull java.lang.Object model,
                                  int width,
                                  int height,
                                  @NonNull DecodeOptions options) {
        return (LoadData) dispatchPrivate(439614, model, width, height, options);
    }

    @Override
    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        try {
            // The case taken depends on RandomSource.nextInt3. An unmatched selector makes
            // canHandle throw on unboxing null and makes buildLoadData return null.
            int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
            java.lang.Object result = null;
            switch (selector) {
                case 10768:
                    // A non-Integer model throws ClassCastException here, so true is returned only
                    // for an Integer or a null model.
                    java.lang.Integer num = (java.lang.Integer) ((java.lang.Object) params[0]);

                    result = true;

                    break;
                case 11004:
                    java.lang.Object model = (java.lang.Object) params[0];
                    int width = (int) params[1];
                    int height = (int) params[2];
                    DecodeOptions options = (DecodeOptions) params[3];

                    // The model must be an Integer resource id, or this cast throws
                    // ClassCastException.
                    java.lang.Integer resourceId = (java.lang.Integer) model;

                    Resources.Theme theme = options.getTheme(ThemeKeys.THEME);
                    Resources resources;
                    if (theme != null) {
                        // The theme's own Resources are used, and the stored context is not
                        // touched on this path.
                        resources = theme.getResources();
                    } else {
                        // Without a theme the resources are fetched from the stored context by reflection
                        int seed = PcgRandom.getSeedInt();
                        // The same XOR identity again, so classKey is the seed XOR 30034.
                        short classKey = (short) ((seed | 30034) & (~seed | ~30034));
                        int stepSeed = PcgRandom.getSeedInt();
                        short classStep = (short) (stepSeed ^ 0x17bd);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                            // Each code point is shifted by (index * step) XOR key. At index 0 the
                            // product is 0, so the first character shifts by classKey alone.
                            classCodes[classLength] = codec.encode(codec.codeOf(codePoint) + ((classLength * classStep) ^ classKey));
                            classLength++;
                        }
                        Class<?> myClass = Class.forName(new String(classCodes, 0, classLength));

                        short methodKey = (short) (MersenneTwister.nextInt() ^ 0x5fde);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                            // The shift here is the key plus the index, subtracted. For example,
                            // index 2 subtracts methodKey + 2.
                            methodCodes[methodLength] = codec.encode(codec.codeOf(codePoint) - (methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = myClass.getMethod(new String(methodCodes, 0, methodLength));

                        Object invoked;

                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context);
                        } catch (InvocationTargetException exception) {
                            // Rethrows the target's own exception unwrapped, as in the
                            // constructor.
                            throw exception.getCause();
                        }

                        resources = (Resources) invoked;
                    }

                    // The UriFetcher receives only the id. The ResourceFetcher also receives the
                    // theme, which is null on the reflective path, together with the resources
                    // chosen above.
                    result = new LoadData<>(
                            new UriFetcher(resourceId),
                            new ResourceFetcher(theme, resources, factory, resourceId));

                    break;
            }

            return result;
        } catch (Throwable throwable) {
            // Lets reflective and other checked exceptions from either case leave these methods
            // unwrapped, even though they declare none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
