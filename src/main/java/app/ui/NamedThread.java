/*
 * Thread that runs the given Runnable under the given name and implements Tagged2 without adding
 * any members.
 */
package app.ui;

public final class NamedThread extends Thread implements Tagged2 {

    public NamedThread(Runnable runnable, String str) {
        super(runnable, str);
    }
}
