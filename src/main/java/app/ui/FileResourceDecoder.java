/*
 * Decodes File sources. One case accepts a source by casting it to File, and another wraps the
 * file in a FileSource. decode, handles and invoke each go through dispatch, which picks a case
 * from the remainder of its op code.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder {
    private Object dispatch(int opCode, Object... args) {
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5337: {
                // the cast rejects sources that are not files
                File file = (File) args[0];
                return true;
            }
            // Only args[0] is read; the width, height and options that decode passes are not used
            // here.
            case 1457:
                return new FileSource((File) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) {
        return (Resource) dispatch(442313, source, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
        return ((Boolean) dispatch(948279, source, options)).booleanValue();
    }

    @Override
    public Object invoke(int opCode, Object... args) {
        return dispatch(opCode, args);
    }
}
