/*
 * Maps database names to connection pools that are created lazily and configured from
 * db.properties on the classpath. The file is read once when the class initializes. Each name is
 * looked up as name.url, name.user and name.password, and computeIfAbsent makes later calls with
 * the same name return the same helper.
 */
package com.base.database;

import com.base.database.pool.DBHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class DBPoolComponent {

	/**
	 * 数据库配置文件
	 */
	private static final String CONFIG_FILE = "db.properties";

	private static final Map<String, DBHelper> helpers = new ConcurrentHashMap<>();

	private static final Properties config = loadConfig();

	/**
	 * 按数据库名取连接池，第一次使用时按配置创建
	 */
	public static DBHelper getDBHelper(String name) {
		return helpers.computeIfAbsent(name, key -> new DBHelper(config.getProperty(key + ".url"), config.getProperty(key + ".user"), config.getProperty(key + ".password", "")));
	}

	private static Properties loadConfig() {
		Properties props = new Properties();
		try (InputStream in = DBPoolComponent.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
			if (in == null) {
				// This runs during static initialization, so the first use of the class fails with
				// an ExceptionInInitializerError.
				throw new IllegalStateException(CONFIG_FILE + " not found on the classpath");
			}
			props.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return props;
	}
}
