/*
 * A DataLoader that opens a File as a FileInputStream and closes streams handed back to it. load,
 * unload and dispatch all go through one index-selected handler, whose exceptions come out
 * unchecked, and getType reports InputStream.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileStreamOpener implements DataLoader
{
    @Override
    public Object load(final File file) throws FileNotFoundException
    {
        return handle(500538, file);
    }

    @Override
    public void unload(final Object stream) throws FileNotFoundException
    {
        handle(23217, stream);
    }

    @Override
    public Object dispatch(int arg, Object... object) throws FileNotFoundException
    {
        return handle(arg, object);
    }

    @Override
    public Class<InputStream> getType()
    {
        return InputStream.class;
    }

    // Runs the operation selected by the call index.
    private Object handle(int arg, Object... object) throws FileNotFoundException
    {
        try
        {
            FileInputStream value = null;
            // The index is reduced modulo a divisor built from a constant and
            // RandomSource.nextInt1A(). Unknown remainders return null without touching the
            // argument.
            switch (arg % (0xbe4e639f ^ RandomSource.nextInt1A()))
            {
                case 10698:
                {
                    File file = (File) object[0];
                    // FileInputStream throws FileNotFoundException when the file is missing or
                    // cannot be opened, and the catch below passes it on unchanged.
                    value = new FileInputStream(file);
                    break;
                }
                case 10971:
                {
                    // value stays null on this path, so unload's result is discarded.
                    InputStream fileInputStream = (InputStream) object[0];
                    fileInputStream.close();
                    break;
                }
                default:
                    return (Object) null;
            }
            return value;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased at runtime, so this cast never fails and any checked exception escapes
        // without a throws clause.
        throw (T) thrown;
    }
}
