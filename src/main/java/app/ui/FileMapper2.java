/*
 * Casts each input to a File and returns FileFiltering.filterFile applied to it with the two
 * stored filters in order.
 */
package app.ui;

import java.io.File;

public final class FileMapper2 implements FlowStage {
    public final CombinableFilter first;
    public final CombinableFilter second;

    public FileMapper2(CombinableFilter first, CombinableFilter second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object input) {
        return FileFiltering.filterFile(first, second, (File) input);
    }
}
