package com.tallenex.util.thread;

// a thread that repeats task() every delay() milliseconds until it is disposed:
// it registers with the ThreadManager when it runs and deregisters when it ends
public abstract class ManagedThread extends Thread {
	private volatile boolean disposed = false;

	public ManagedThread(final String name) {
		super(name);
	}

	// one turn of the thread's work
	public abstract void task();

	// milliseconds to wait between two turns
	protected abstract long delay();

	@Override
	public void run() {
		ThreadManager.getInstance().started(this);
		while (!disposed) {
			task();
			try {
				Thread.sleep(delay());
			} catch (final InterruptedException e) {
			}
		}
		ThreadManager.getInstance().stopped(this);
	}

	// ask the thread to stop: it leaves its loop after its current delay,
	// so that stopAll() can go on iterating the manager's list
	public void dispose() {
		disposed = true;
	}
}
