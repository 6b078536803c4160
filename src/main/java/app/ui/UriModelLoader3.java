/*
 * Loader that accepts String models by turning them into Uri values for a Uri-based delegate
 * loader. handles reports true for the string case, and building load data parses the string with
 * SettingsImportComposables.parseUri. It returns null when parsing gives null or the delegate
 * rejects the Uri, and otherwise returns the delegate's load data for the same width, height and
 * options.
 */
package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

public class UriModelLoader3<Data> implements ResourceLoader {
    public final ResourceLoader<Uri, Data> delegate;

    // Routes each call by its obfuscated call code
    private Object dispatchLoad(int i, Object... args) {
        String model;
        int width;
        int height;
        DecodeOptions options;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                model = (String) args[0];
                width = ((Integer) args[1]).intValue();
                height = ((Integer) args[2]).intValue();
                options = (DecodeOptions) args[3];
                Uri imageUri = SettingsImportComposables.parseUri(model);
                // parseUri runs on every build call, and the delegate's handles check comes before
                // buildLoadData, so the delegate is only asked to build for a Uri it accepts.
                return (imageUri == null || !this.delegate.handles(imageUri)) ? null : this.delegate.buildLoadData(imageUri, width, height, options);
            case 10768:
                model = (String) args[0];
                // Accepts any String without parsing it, so a string that later fails to parse
                // only shows up as null load data.
                return true;
            case 11004:
                // Calls buildStringLoadData with the unpacked arguments, which boxes them again
                // and dispatches with its own code.
                return buildStringLoadData((String) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), (DecodeOptions) args[3]);
            default:
                return null;
        }
    }

    public UriModelLoader3(ResourceLoader<Uri, Data> concreteLoader) {
        this.delegate = concreteLoader;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Unboxes the result; model goes in unchanged as the single argument.
        return ((Boolean) dispatchLoad(916972, model)).booleanValue();
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        return (LoadData) dispatchLoad(513090, model, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    public LoadData<Data> buildStringLoadData(@NonNull String model, int width, int height, @NonNull DecodeOptions options) {
        return (LoadData) dispatchLoad(575563, model, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLoad(i, args);
    }
}
