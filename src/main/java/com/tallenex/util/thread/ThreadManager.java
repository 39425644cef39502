package com.tallenex.util.thread;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

// class for managing ManagedThreads (start(), stop() exceptions, ...)
public class ThreadManager {
	protected final transient Logger logger = Logger.getLogger(getClass());
	private List<ManagedThread> managedThreadList = new ArrayList<ManagedThread>();

	// singleton object
	private static ThreadManager instance = null;

	// private constructor for singleton object
	private ThreadManager() {	}

	// get singleton instance
	public static ThreadManager getInstance() {
		// The instance is created on the first call, and every later call returns that same
		// object.
		if (instance == null) {
			instance = new ThreadManager();
		}
		return instance;
	}

	// start the MangagedThread ...
	public void start(final ManagedThread thread) {
		// This only starts the thread; it joins the list when it calls started() itself.
		thread.start();
	}

	// register a thread upon execution of its run() method
	// called from within ManagedThread's task method
	public synchronized void started(final ManagedThread thread) {
		logger.debug("started - checking whether thread " + thread.getName()
				+ " exists...");
		// prevent same thread to be added more than once
		if (!managedThreadList.contains(thread)) {
			logger.debug("started - thread doesn't exist");
			logger.debug("started - adding to the managedThreadList ...");
			managedThreadList.add(thread);
		}
	}

	// stop the MangagedThread ...
	public void stop(final ManagedThread thread) {
		thread.dispose();
	}

	// deregister a thread upon stopping completely
	// called from within ManagedThread's dispose method
	public synchronized void stopped(final ManagedThread thread) {
		// Removing a thread that is not in the list does nothing, so repeated stops leave the list
		// unchanged.
		if (managedThreadList.contains(thread))
			managedThreadList.remove(thread);
	}

	// stop completely all thread that have been registered to the manager
	public void stopAll() {
		// call ManagedThread.dispose() (causes stop() that'll call stopped() to
		// deregister itself from the managedThreadList)
		synchronized (this) {
			for (final ManagedThread thread : managedThreadList) {
				stop(thread);
			}
		}

		// wait for all threads to remove themselves from the managedThreadList
		// or at least 30 seconds before proceeding anyway
		final Calendar start = Calendar.getInstance();
		Calendar now;
		// Moving now back 30 seconds and comparing it with start ends the loop once more than 30
		// seconds have passed.
		do {
			now = Calendar.getInstance();
			now.add(Calendar.SECOND, -30);
		} while (!now.after(start) && managedThreadList.size() != 0);

		// at this point, either there are no more threads in the
		// managedThreadList or 30 seconds have passed and the 'while' loop
		// exited
	}

	@Override
	public synchronized String toString() {
		// The output is the count, then one class name per line, so three test threads show the
		// same name.
		String str = "Size: " + managedThreadList.size();
		for (final ManagedThread thread : managedThreadList) {
			str += "\n" + thread.getClass().getName();
		}
		return str;
	}
}
