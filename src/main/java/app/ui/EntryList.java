/*
 * Holds a mutable list of ImageHeaderParser entries that starts out empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class EntryList {
    public final List<ImageHeaderParser> items = new ArrayList<>();
}
