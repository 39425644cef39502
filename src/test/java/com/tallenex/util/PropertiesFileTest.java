/*
 * checks that PropertiesFile reads a file found on the test classpath and throws
 * FileNotFoundException when the file is missing.
 */
package com.tallenex.util;

import static org.junit.Assert.assertEquals;

import java.io.FileNotFoundException;

import org.junit.Test;

public class PropertiesFileTest {
	@Test
	public void readsPropertyFromClasspath() throws FileNotFoundException {
		assertEquals("hello", new PropertiesFile("test.properties").getProperty("greeting"));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws FileNotFoundException {
		new PropertiesFile("missing.properties");
	}
}
