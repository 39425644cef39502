/*
 * Loads a classpath properties resource once, in the constructor, and serves lookups from it. A
 * missing resource throws FileNotFoundException; a read failure prints the trace and leaves the
 * held Properties null.
 */
package com.tallenex.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesFile {
	private Properties properties = null;

	public PropertiesFile(final String file) throws FileNotFoundException {
		properties = loadPropertiesFile(file);
	}

	public Properties loadPropertiesFile(final String propFileName)
			throws FileNotFoundException {
		final Properties properties = new Properties();

		// The context class loader resolves the name as a classpath resource path, not a file
		// path.
		InputStream inputStream = Thread.currentThread()
				.getContextClassLoader().getResourceAsStream(propFileName);

		if (inputStream != null) {
			try {
				properties.load(inputStream);
				return properties;
			} catch (final IOException ex) {
				ex.printStackTrace();
				return null;
			} finally {
				// Runs on success and on IOException alike.
				try {
					inputStream.close();
				} catch (final IOException ex) {
					ex.printStackTrace();
				}
			}
		} else {
			throw new FileNotFoundException("property file '" + propFileName
					+ "' not found in the classpath");
		}
	}

	public String getProperty(final String key) {
		return properties.getProperty(key);
	}

	public Properties getProperties() {
		return properties;
	}

}
