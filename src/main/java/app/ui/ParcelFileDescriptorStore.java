package app.ui;

import android.os.ParcelFileDescriptor;

/**
 * FileLoader2 for ParcelFileDescriptor
 */
public class ParcelFileDescriptorStore extends FileLoader2<ParcelFileDescriptor> {

    /**
     * Passes a newly created ParcelFileOpener to the parent loader and adds no behaviour of its
     * own.
     */
    public ParcelFileDescriptorStore() {
        super(new ParcelFileOpener());
    }
}
