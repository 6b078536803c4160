/*
 * Passes a thread factory to ThreadPoolBase and adds a public taskCount field starting at zero.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class CountingThreadPoolExecutor extends ThreadPoolBase {

    
    public long taskCount;

    
    public CountingThreadPoolExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
        taskCount = 0;
    }
}
