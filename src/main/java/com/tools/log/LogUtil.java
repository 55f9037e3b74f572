package com.tools.log;

import android.util.Log;

/**
 * <p>
 * <功能简述> 日志输出工具<br>
 * <p>
 * <主要成员变量说明> 静态成员变量：默认开启调试输出
 */
public class LogUtil {
	/**
	 * Checked on every call; when false each method skips output and returns 0.
	 */
	private static boolean enabled = true;

	/**
	 * print DEBUG level messages at LOG mylog console with TAG.
	 * 
	 * @param clazz
	 *            , the class who print log , needed for log TAG
	 * @param msg
	 *            , the log content
	 * @return int, LOG result
	 */
	public static int d(Class clazz, String msg) {
		// Tag is the class's simple name plus " mylog", e.g. "MainActivity mylog"; a null clazz
		// throws.
		return enabled ? Log.d(clazz.getSimpleName() + " mylog", msg) : 0;
	}

	/**
	 * print DEBUG level messages at LOG mylog console with TAG.
	 * 
	 * @param obj
	 *            , the object who print log , needed for log TAG
	 * @param msg
	 *            , the log content
	 * @return int, LOG result
	 */
	public static int d(Object obj, String msg) {
		// Uses the full class name in the message rather than the tag; a null obj throws.
		return enabled ? Log.d("mylog", obj.getClass().getName() + ":" + msg)
				: 0;
	}

	/**
	 * print DEBUG level messages at LOG mylog console.
	 * 
	 * @param msg
	 *            , the log content
	 * @return int, LOG result
	 */
	public static int d(String msg) {
		return enabled ? Log.d("mylog", msg) : 0;
	}

	/**
	 * print DEBUG level messages of an object at LOG mylog console with TAG.
	 * 
	 * @param tag
	 *            , the log TAG, followed by " mylog"
	 * @param obj
	 *            , the object to print
	 * @return int, LOG result
	 */
	public static int debugWithObject(String tag, Object obj) {
		return enabled ? Log.d(tag + " mylog", String.valueOf(obj)) : 0;
	}

	/**
	 * print ERROR level messages at LOG mylog console .
	 * 
	 * @param msg
	 *            , the log content
	 * @return int, LOG result
	 */
	public static int e(String msg) {
		return enabled ? Log.e("mylog", msg) : 0;
	}
}
