/*
 * Holds one SimpleDateFormat with the "yyyy-MM-dd HH:mm:ss" pattern, built once and returned to
 * every caller of getFormatter.
 */
package com.veldedor.joy.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 时间格式化工具：提供共享的"yyyy-MM-dd HH:mm:ss"格式SimpleDateFormat。
 */
public final class DateFormatter {

    @NotNull
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    @NotNull
    private static final SimpleDateFormat formatter;

    @NotNull
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    static {
        // The default locale is read once at class load; later changes to it do not reach this
        // formatter.
        formatter = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
    }

    @NotNull
    public final SimpleDateFormat getFormatter() {
        return formatter;
    }
}
