/*
 * starts CountingThreads through the shared ThreadManager and checks its toString listing, which
 * reads Size: N followed by one class name per registered thread.
 */
package com.tallenex.util.thread;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ThreadManagerTest {
	private final ThreadManager manager = ThreadManager.getInstance();

	// counts its turns
	private static class CountingThread extends ManagedThread {
		private final AtomicInteger turns = new AtomicInteger();
		private final long delay;

		CountingThread(final String name, final long delay) {
			super(name);
			this.delay = delay;
		}

		@Override
		public void task() {
			turns.incrementAndGet();
		}

		@Override
		protected long delay() {
			return delay;
		}
	}

	@Test(timeout = 5000)
	public void threadRepeatsRegistersOnceAndDeregistersWhenStopped() throws InterruptedException {
		final CountingThread thread = new CountingThread("T", 10);
		manager.start(thread);
		// two turns prove that task() repeats; run() registers the thread before its first turn.
		while (thread.turns.get() < 2) {
			Thread.sleep(10);
		}
		// a second started() call for the same thread must leave the count at 1.
		manager.started(thread);
		assertEquals("Size: 1\n" + CountingThread.class.getName(), manager.toString());

		manager.stop(thread);
		// the thread deregisters only after its 10 ms sleep ends, so wait for it.
		thread.join(1000);
		assertEquals("Size: 0", manager.toString());
	}

	@Test(timeout = 5000)
	public void listingWhileThreadsRegisterAndStopAll() {
		// with a short delay, threads deregister while stopAll() still goes through the list
		for (int round = 0; round < 5; round++) {
			for (int i = 0; i < 100; i++) {
				manager.start(new CountingThread("T" + i, 1));
			}
			// threads register in run(), after start() returns, so spin until all 100 are listed.
			while (!manager.toString().startsWith("Size: 100")) {
			}
			manager.stopAll();
			// expects stopAll() to return only after every thread has deregistered.
			assertEquals("Size: 0", manager.toString());
		}
	}
}
