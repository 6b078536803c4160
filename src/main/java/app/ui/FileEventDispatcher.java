/*
 * Sends each file action and export action through one private dispatcher that picks a case by the
 * remainder of an integer key. Each public method passes its own fixed key and its single
 * argument. The divisor mixes a constant with RandomSource.nextInt3(), so which case a key reaches
 * depends on that call's result. The public dispatch method offers the same routing to callers
 * that already hold a raw key.
 */
package app.ui;

import java.io.File;

public class FileEventDispatcher implements FileActions {

    @Override
    public void readFile(File file) {
        dispatchCase(500908, file);
    }

    @Override
    public void writeFile(File file) {
        dispatchCase(843610, file);
    }

    @Override
    public void copyFile(File file) {
        dispatchCase(268808, file);
    }

    @Override
    public void scanFile(File file) {
        dispatchCase(1028122, file);
    }

    @Override
    public void deleteFile(File file) {
        dispatchCase(758368, file);
    }

    @Override
    public void renameFile(File file) {
        dispatchCase(268918, file);
    }

    @Override
    public void startExport(ExportTask task) {
        dispatchCase(269197, task);
    }

    @Override
    public void cancelExport(ExportTask task) {
        dispatchCase(477472, task);
    }

    // Every operation only unpacks its argument and does nothing with it.
    private Object dispatchCase(int i, Object... args) {
        // Every case returns null, including default, so callers of the void methods see no result
        // either way; a key landing on a File case with an ExportTask argument, or the reverse,
        // would throw ClassCastException at the cast.
        int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 10882:
                // Each case reads args[0], so reaching one with an empty argument array throws
                // ArrayIndexOutOfBoundsException before returning.
                File file = (File) args[0];
                return null;
            case 11068:
                File file2 = (File) args[0];
                return null;
            case 11362:
                File file3 = (File) args[0];
                return null;
            case 11642:
                File file4 = (File) args[0];
                return null;
            case 11704:
                File file5 = (File) args[0];
                return null;
            case 11752:
                File file6 = (File) args[0];
                return null;
            case 12031:
                ExportTask task = (ExportTask) args[0];
                return null;
            case 12124:
                ExportTask task2 = (ExportTask) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Passes the key and arguments through unchanged, so the remainder rule in dispatchCase
        // applies to external keys too.
        return dispatchCase(i, args);
    }
}
