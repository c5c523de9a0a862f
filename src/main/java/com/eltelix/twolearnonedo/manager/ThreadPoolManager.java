/*
 * Keeps two executors behind a lazily built singleton: a fixed pool for parallel work and a single
 * thread that runs its tasks in submission order.
 */
package com.eltelix.twolearnonedo.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work of the app: uploads and the upgrade check run side by side on a pool; downloads and
 * other work that must keep its order run one after the other on a single thread.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;
    private ExecutorService asyncPool;
    private ExecutorService singlePool;

    private ThreadPoolManager() {
        // Sized from the core count: a 4-core device gets 4 * 2 + 1 = 9 threads.
        asyncPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);
        singlePool = Executors.newSingleThreadExecutor();
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void addAsyncTask(Runnable task) {
        asyncPool.execute(task);
    }

    public void addSingleAsyncTask(Runnable task) {
        singlePool.execute(task);
    }

    /** Stops both pools; the next getInstance() makes new ones. */
    public void stop() {
        // Takes the class lock that static synchronized getInstance() also takes, so no caller is
        // handed the instance while it is torn down.
        synchronized (ThreadPoolManager.class) {
            // shutdownNow interrupts running tasks and drops queued ones; a reference kept from
            // before stop() rejects any later task.
            asyncPool.shutdownNow();
            singlePool.shutdownNow();
            instance = null;
        }
    }
}
