package com.calbeno.verintsdk.manager;

import android.os.Process;

import com.calbeno.verintsdk.util.Logger;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory to get and start new thread. Has option to specify thread 
 * types via thread priority. Default priority is 
 * {@link android.os.Process#THREAD_PRIORITY_BACKGROUND} uses priority 10 
 * and lower.
 */
public class ThreadFactoryManager {

	private static final String TAG = ThreadFactoryManager.class.getSimpleName();

	private static volatile PrioritizedThreadFactory sThreadFactory;

	/**
	 * Get the thread factory and lazy create it as needed.
	 * 
	 * @return the PrioritizedThreadFactory
	 */
	public static PrioritizedThreadFactory getThreadFactory() {

		if (sThreadFactory == null) {
			synchronized (ThreadFactoryManager.class) {
				if (sThreadFactory == null) {
					sThreadFactory = new PrioritizedThreadFactory();
					Logger.i(TAG, PrioritizedThreadFactory.class
							.getSimpleName()
							+ " initialized");
				}
			}
		}

		return sThreadFactory;

	}

	/**
	 * Factory that allows the client to assign a priority to each thread created.
	 */
	public static final class PrioritizedThreadFactory implements ThreadFactory {
		
		/**
		 * Shared by every thread created here. Names are numbered in creation order: Thread #0,
		 * Thread #1, and so on.
		 */
		private static int sCount = 0;

		@Override
		public Thread newThread(Runnable runnable) {
			// Threads without an explicit priority run at background priority.
			return newThread(runnable, Process.THREAD_PRIORITY_BACKGROUND);
		}
		
		/**
		 * Call to create a new thread. Specify runnable and thread priority.
		 * 
		 * @param runnable
		 * @param priority
		 * @return the new, not yet started thread
		 */
		public Thread newThread(Runnable runnable, int priority) {
			// The priority is an android.os.Process value, where lower numbers mean higher
			// priority, not a java.lang.Thread priority.
			Thread thread = new PrioritizedThread(runnable, priority);
			synchronized (PrioritizedThreadFactory.class) {
				thread.setName("Thread #" + sCount ++);
			}
			return thread;
		}

		/**
		 * Class that creates the thread but also initializes the 
		 * particular thread priority.
		 */
		private static class PrioritizedThread extends Thread {

			private final int mPriority;
			
			public PrioritizedThread(Runnable runnable) {
				this(runnable, Process.THREAD_PRIORITY_BACKGROUND);
			}

			public PrioritizedThread(Runnable runnable, int priority) {
				super(runnable);
				mPriority = priority;
			}

			// The priority is applied on the new thread itself, not on the creating one.
			@Override
			public void run() {
				Process.setThreadPriority(mPriority);
				super.run();
			}
		}
	}
}
