/*
 * PrintStream that writes into NullOutputStream.INSTANCE; instance is the shared object and alias
 * points to that same object.
 */
package app.ui;

import java.io.PrintStream;

public class NullPrintStream extends PrintStream
{
    @Deprecated
    public NullPrintStream()
    {
        super(NullOutputStream.INSTANCE);
    }

    public static final NullPrintStream instance = new NullPrintStream();
    @Deprecated public static final NullPrintStream alias = instance;
}
