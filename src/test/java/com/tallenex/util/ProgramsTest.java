/*
 * runs App and TestThreadManager with System.out sent into a buffer and checks what they print;
 * capture() swaps the stream before each test and restore() puts it back after.
 */
package com.tallenex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.tallenex.util.thread.TestThreadManager;

// runs the two programs and reads what they print
public class ProgramsTest {
	private static final String NL = System.lineSeparator();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream original;

	@Before
	public void capture() {
		original = System.out;
		// autoflush makes each println reach the buffer before the test reads it.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		// put the console back so later tests print normally.
		System.setOut(original);
	}

	@Test
	public void appPrintsGreeting() {
		App.main(new String[0]);
		assertEquals("Hello World!" + NL, out.toString());
	}

	@Test
	public void testThreadManagerRunsAndStopsItsThreads() {
		TestThreadManager.main(new String[0]);
		final String printed = out.toString();
		// in the expected listing the names are joined by a bare \n, while the printed line ends
		// with the platform separator.
		final String name = "\ncom.tallenex.util.thread.TestManagedThread";
		assertTrue(printed, printed.contains("A:0" + NL) && printed.contains("B:0" + NL)
				&& printed.contains("C:0" + NL));
		assertTrue(printed, printed.contains("Size: 3" + name + name + name + NL));
		assertTrue(printed, printed.endsWith("Size: 0" + NL));
	}
}
