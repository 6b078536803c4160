/*
 * Orders files so that directories come before plain files. rankOf gives 1 for a directory and 2
 * for anything else, and compare subtracts the two ranks. Each public method passes a fixed code
 * to handle, which selects the case; sort and toString use the FileSorter behaviour. The static
 * block builds the shared ORDER instance, and REVERSE is built from it.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileOrderComparator extends FileSorter implements Serializable {
    public static final long serialVersionUID = 296132640160964395L;
    public static final int FILE_RANK = 2;
    public static final int DIRECTORY_RANK = 1;
    public static final Comparator<File> ORDER;
    public static final Comparator<File> REVERSE;

    // Dispatches on the operation code reduced by the runtime key.
    private Object handle(final int opCode, final Object... args) {
    	int token = opCode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (token) {
            case 6: {
                // Directories get the lower rank, so they come first: a directory against a file
                // gives 1 - 2 = -1.
                return (((File) args[0]).isDirectory() ? FileOrderComparator.DIRECTORY_RANK : FileOrderComparator.FILE_RANK);
            }
            case 1174: {
                // Ranks are only 1 or 2, so the difference stays between -1 and 1 and cannot
                // overflow; two directories or two files compare as 0.
                return (Object) (this.rankOf((File) args[0]) - this.rankOf((File) args[1]));
            }
            case 9584: {
                return super.toString();
            }
            case 2: {
                return (Object) super.sort((File[]) args[0]);
            }
            default:
                return super.dispatch(token, args);
        }
    }
    
    private int rankOf(final File file) {
        return (int)this.handle(12252, file);
    }
    
    @Override
	public int compare(final Object o1, final Object o2) {
        return (int)this.handle(331816, o1, o2);
    }
    
    @Override
    public String toString() {
        return (String)this.handle(352472, new Object[0]);
    }
    
    @Override
	public File[] sort(final File[] files) {
        return (File[])this.handle(489842, new Object[]{files});
    }
    
    @Override
    public Object dispatch(final int opCode, final Object... args) {
        return this.handle(opCode, args);
    }
    
    static {
        ORDER = new FileOrderComparator();
        // ORDER is assigned on the line above because REVERSE is built from it.
        REVERSE = new ReverseFileComparator(FileOrderComparator.ORDER);
    }
}
