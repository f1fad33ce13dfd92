/*
 * Logging entry points with empty bodies, so every call has no effect.
 */
package com.renlerio.yunmai.util;

public class Logger {

    public static final void logDebug(final String tag, final String message) {
    }

    public static final void logError(final String tag, final String message) {
    }
}
