package app.ui;

import androidx.annotation.NonNull;

/**
 * Loader that treats the model itself as its data source: in one dispatch case handles answers
 * true, and in another buildLoadData wraps the model in a UriFetcher and a ModelDataFetcher inside
 * a LoadData. getInstance returns the shared INSTANCE through dispatchStatic, which callers can
 * use in place of the deprecated constructor.
 */
public class IdentityModelLoader<Model> implements ResourceLoader<Model, Model> {
    /**
     * One shared instance typed with a wildcard; getInstance casts it to the caller's type
     * unchecked, which holds because the class has no fields.
     */
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {
        super();
    }

    public Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 10768:
                return true;
            case 11004:
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                return new LoadData<>(new UriFetcher(args[0]), new ModelDataFetcher(args[0]));
            default:
                return invoke;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 3:
                return IdentityModelLoader.INSTANCE;
            default:
                return invoke;
        }
    }

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader) dispatchStatic(440859, new Object[0]);
    }

    @Override // app.ui.ResourceLoader
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull DecodeOptions options) {
        return (LoadData) dispatch(574320, model, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    @Override // app.ui.ResourceLoader
    public boolean handles(@NonNull Model model) {
        // A null from dispatch's default case is unboxed here and throws NullPointerException.
        return ((Boolean) dispatch(598576, model)).booleanValue();
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
