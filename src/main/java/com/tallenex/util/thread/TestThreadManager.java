package com.tallenex.util.thread;

public class TestThreadManager {
	// create 3 TestManagedThreads and let them run for 5 seconds
	public static void main(final String[] args) {
		final TestManagedThread thread1 = new TestManagedThread("A");
		final TestManagedThread thread2 = new TestManagedThread("B");
		final TestManagedThread thread3 = new TestManagedThread("C");

		// register threads
		ThreadManager.getInstance().start(thread1);
		ThreadManager.getInstance().start(thread2);
		ThreadManager.getInstance().start(thread3);
		// Threads register only when they call started() themselves, so this count may still be
		// below three.
		System.out.println(ThreadManager.getInstance());

		try {
			Thread.sleep(5000);
		} catch (final InterruptedException e) {
		}

		// the threads should be registered
		System.out.println(ThreadManager.getInstance());

		// This returns once all threads deregister or thirty seconds pass.
		ThreadManager.getInstance().stopAll();

		// the threads should be stopped
		System.out.println(ThreadManager.getInstance());
	}
}
