package com.tallenex.util.thread;

//  this is a test for the ManagedThread class:
//  each thread will print "<thread name>:<increment>" every 4 seconds.
public class TestManagedThread extends ManagedThread {
	private int i = 0;

	public TestManagedThread(final String name) {
		super(name);
	}

	@Override
	public void task() {
		// Each instance has its own counter, so every thread counts from zero.
		System.out.println(getName() + ":" + i++);
	}

	protected long delay() {
		return 4000;
	}
}
