package com.calbeno.verintsdk.manager;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread manager that creates and starts new threads provided by the 
 * thread pool executor.
 */
public class ThreadManager {

	private static final String TAG = "ThreadManager";
	private static final int KEEP_ALIVE_TIME_IN_UNITS = 1;
	private static volatile ThreadPoolExecutor sThreadPoolExecutor;

	/**
	 * Prevent manual instantiation of this util class.
	 */
	private ThreadManager() {
		throw new AssertionError();
	}

	/**
	 * Get the single instance of the thread pool executor.
	 * 
	 * @return the pool
	 */
	private static ThreadPoolExecutor getInstance() {

		if (sThreadPoolExecutor == null) {
			synchronized (ThreadManager.class) {
				if (sThreadPoolExecutor == null) {
					// Core size equals the CPU count, and the maximum is unbounded.
					// SynchronousQueue hands each task straight to a thread, so a new thread
					// starts whenever none is idle. With 4 CPUs, 4 threads stay alive, and extra
					// threads end after 1 idle minute.
					int processors = Runtime.getRuntime().availableProcessors();
					int corePoolSize = processors;
					int maximumPoolSize = Integer.MAX_VALUE;
					long keepAliveTime = KEEP_ALIVE_TIME_IN_UNITS;

					// Use the PrioritizedThreadFactory to keep threads in the
					// background using lower priority.
					sThreadPoolExecutor = new ThreadPoolExecutor(
							corePoolSize,
							maximumPoolSize,
							keepAliveTime,
							TimeUnit.MINUTES,
							new SynchronousQueue<Runnable>(),
							ThreadFactoryManager.getThreadFactory());
				}
			}
		}

		return sThreadPoolExecutor;

	}

	/**
	 * Execute the provided new runnable task in the thread pool executor.
	 * 
	 * @param runnable
	 */
	public static void submitRunnableTask(Runnable runnable) {
		// A shut-down or fully busy pool falls back to a standalone thread with the same factory
		// and priority.
		if (getInstance().isShutdown() || getInstance().getActiveCount() == getInstance().getMaximumPoolSize()) {
			ThreadFactoryManager.getThreadFactory().newThread(runnable).start();
		} else {
			// The field is set here, because getInstance above has already created it.
			sThreadPoolExecutor.submit(runnable);
		}
	}

}
