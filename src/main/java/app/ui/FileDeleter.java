/*
 * Consumer that force-deletes whatever File it is given, through FileHelper.forceDelete.
 */
package app.ui;

import java.io.File;

public final class FileDeleter implements ConsumerBridge {
    private Object acceptInternal(int _selector, Object... args) {
        switch (_selector % (0xbe4e639f ^ DefaultProvider5.key())) {
            case 420: {
                // An argument that is not a File fails this cast with a ClassCastException before
                // anything is deleted.
                File file = (File) args[0];
                FileHelper.forceDelete(file);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object file) {
        acceptInternal(490260, file);
    }

    @Override
    public Object dispatch(int _selector, Object... args) {
        return acceptInternal(_selector, args);
    }
}
