/*
 * A TransitionBuilder for Drawable that adds equality, hashing and cache setup to its parent. The
 * LegalModuleConfig branch pulls the config's cache provider and routes it through
 * withCacheProvider. The CacheProvider branch binds it with bindCache. Remainders not handled here
 * go on to the superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableTarget extends TransitionBuilder<DrawableTarget, Drawable> {
    private Object handle(int param0, Object... args) {
        int reduced = param0 % (0xbe4e639f ^ TransportConstants.nextInt());
        switch (reduced) {
            case 4:
                return withCacheProvider(((LegalModuleConfig) args[0]).getCacheProvider());
            case 5:
                return (DrawableTarget) bindCache((CacheProvider) args[0]);
            case 1930:
                // Equality first requires the other object to be a DrawableTarget, then defers to
                // the parent's equals. This stays consistent with hashCode, which also uses the
                // parent's value.
                return Boolean.valueOf(args[0] instanceof DrawableTarget && super.equals(args[0]));
            case 5601:
                return Integer.valueOf(super.hashCode());
            default:
                // The already reduced value, not the raw opcode, is what the parent receives.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(185620, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(1156725, new Object[0])).intValue();
    }

    @NonNull
    public DrawableTarget withSource(@NonNull LegalModuleConfig legalModuleConfig) {
        return (DrawableTarget) handle(673534, legalModuleConfig);
    }

    @Override
    public Object dispatch(int param0, Object... args) {
        return handle(param0, args);
    }


    @NonNull
    public DrawableTarget withCacheProvider(@NonNull CacheProvider cacheProvider) {
        return (DrawableTarget) handle(1028669, cacheProvider);
    }
}
