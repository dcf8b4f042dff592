/*
 * ThreadFactory that gives every thread it creates the same configured name and daemon flag, so
 * threads from one factory cannot be told apart by name.
 */
package thread.factory;

import java.util.concurrent.ThreadFactory;
import app.debugconfig.m_2;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String name = this.threadName;
        m_2.t(name, "");
        Thread ret = new Thread(r, name);
        ret.setDaemon(this.daemon);
        return ret;
    }
}
