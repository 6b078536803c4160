/*
 * A model-loader factory whose build returns IdentityModelLoader.getInstance() and whose teardown
 * does nothing. of returns the shared INSTANCE. Every call routes through dispatchImpl or
 * dispatchStatic, where unmatched selector remainders return null.
 */
package app.ui;

import androidx.annotation.NonNull;

public class IdentityLoader<Model> implements ModelLoaderFactory<Model, Model> {

    public static final IdentityLoader<?> INSTANCE = new IdentityLoader<>();

    /**
     * Direct construction is marked deprecated; of() hands out the shared INSTANCE instead.
     */
    @Deprecated
    public IdentityLoader() {
    }


    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 11904:
                ModelLoaderRegistry registry = (ModelLoaderRegistry) objArr[0];
                // The registry is cast but never used, so the result does not depend on which
                // registry is passed.
                return IdentityModelLoader.getInstance();
            case 12197:
                return null;
            default:
                return null;
        }
    }

    public static <T> IdentityLoader<T> of() {
        int i = 747009;
        // The wildcard-typed INSTANCE is returned under the caller's type parameter through an
        // unchecked raw cast.
        return (IdentityLoader) dispatchStatic(i, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override // app.ui.ModelLoaderFactory
    @NonNull
    public ResourceLoader<Model, Model> build(ModelLoaderRegistry registry) {
        int i = 342546;
        return (ResourceLoader) dispatchImpl(i, registry);
    }

    @Override // app.ui.ModelLoaderFactory
    public void teardown() {
        dispatchImpl(1102091, new Object[0]);
    }
}
