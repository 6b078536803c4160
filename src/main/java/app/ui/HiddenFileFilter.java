package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class HiddenFileFilter implements FlowStage {
    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 708:
                    return Files.isHidden((Path) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj) {
        return handle(1127340, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
