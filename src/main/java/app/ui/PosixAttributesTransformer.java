/*
 * Binds link options, markers and a path so that one PosixFileAttributes value can later be handed
 * to FileUtils2.applyPosixAttributes as a single FlowStage step. apply routes its argument through
 * dispatch, which reads the three captured fields and passes them along with the cast attributes.
 */
package app.ui;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

public final class PosixAttributesTransformer implements FlowStage {
    public final LinkOption[] linkOptions;
    public final Marker9[] markers;
    public final Path path;

    public PosixAttributesTransformer(LinkOption[] linkOptionArr, Marker9[] inputOutputArr, Path path) {
        this.linkOptions = linkOptionArr;
        this.markers = inputOutputArr;
        this.path = path;
    }

    @Override
    public final Object apply(Object obj) {
        return this.dispatch(637500, obj);
    }

    // Routes the call by key; the divisor is computed at runtime.
    @Override
    public Object dispatch(int some, Object... args) {
        Object localObject = null;
        switch (some % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                // The constructor stores the arrays by reference, so later changes the caller
                // makes to them show through here.
                LinkOption[] linkOptionArr = this.linkOptions;
                Marker9[] inputOutputArr = this.markers;
                Path path = this.path;
                return FileUtils2.applyPosixAttributes(linkOptionArr, inputOutputArr, path, (PosixFileAttributes) args[0]);
        }
        return localObject;
    }
}
