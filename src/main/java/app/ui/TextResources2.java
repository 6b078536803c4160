package app.ui;

import android.util.SparseArray;

public class TextResources2 {

    public static final SparseArray<String> messages = new SparseArray<>(1);

    static {
        messages.put(0, BoundServiceConnection.decode("z}\n\u000b", (short) (HashConstants.getHash() ^ 0x44b)));
    }

}
