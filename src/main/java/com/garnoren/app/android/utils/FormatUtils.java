/*
 * Stateless formatting helpers reached through the INSTANCE singleton. formatAmount chains
 * toPlainString and truncateDecimals to shorten large numbers with a 万 or 亿 suffix, cutting digits
 * rather than rounding. Several helpers return null for null input and turn a caught failure into
 * null. formatTimestamp instead returns an error text.
 */
package com.garnoren.app.android.utils;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 格式化工具
 */


public final class FormatUtils {

    public static final FormatUtils INSTANCE = new FormatUtils();

    private FormatUtils() {
    }

    /**
     * Picks a scale by magnitude. Below 10000 the value is cut to an integer; below 100000000 it
     * is divided by 10000, keeps one decimal and gets 万; otherwise it is divided by 100000000 and
     * gets 亿. Example: 12345 becomes 1.2345, toPlainString gives "1.2345", and truncateDecimals
     * keeps one digit, so the result is "1.2万". The sign is split off only for the comparison and
     * multiplied back, so -12345 gives "-1.2万".
     */
    public final String formatAmount(double amount) {
        double sign = Math.signum(amount);
        double value = Math.abs(amount);

        return value < 10000
                ? truncateDecimals(toPlainString(sign * value), 0)
                : value < 100000000
                ? truncateDecimals(toPlainString(sign * value / 10000), 1) + "万"

                : truncateDecimals(toPlainString(sign * value / 100000000), 1) + "亿";

    }


    public final String formatTimestamp(long timestamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(timestamp);
        } catch (Throwable e) {
            return "错误时间戳 " + timestamp + ", " + e.getMessage();
        }
    }

    /**
     * Keeps the first three and the last four characters around four asterisks, so "12345678901"
     * becomes "123****8901". Input shorter than four characters makes substring throw.
     */
    public final String maskPhone(String phone) {
        if (phone == null) return null;
        else return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Cuts digits after the first dot without rounding. With decimalPlaces 0 the dot goes too.
     * Otherwise the string is returned whole when it has no more than decimalPlaces digits after
     * the dot. Example: "1.2345" with 1 finds the dot at 1, moves the end past the dot and one
     * digit to 3, and gives "1.2". "1.2" with 2 is returned unchanged.
     */
    public final String truncateDecimals(String numberStr, int decimalPlaces) {
        Intrinsics.checkParameterIsNotNull(numberStr, "numberStr");
        int end = StringsKt.indexOf(numberStr, ".", 0, false);

        if (end == -1)
            return numberStr;

        if (decimalPlaces != 0) {
            if (end >= numberStr.length() - 1 - decimalPlaces) return numberStr;
            end++;
            end += decimalPlaces;
        }
        return numberStr.substring(0, end);
    }

    public final Integer parseColorOrNull(String str) {
        if (str == null) return null;
        else try {
            return Color.parseColor(str) ;
        } catch (Throwable e) { return null;}
    }

    public final String toPlainString(double number) {
        return new BigDecimal(String.valueOf(number)).toString();
    }



    public final String escapeSpecialChars(String str) {
        if (str == null) return null;
        else {
            try {
                // 转义 %、' 和 \
                StringBuilder builder = new StringBuilder();
                // Marks a backslash that has been read but not yet written. The next character
                // decides what is written, and any non-backslash character first writes it as a
                // doubled backslash.
                boolean escaped = false;
                for (int i = 0; i < str.length(); ++i) {
                    char ch = str.charAt(i);
                    if (ch == '%') {
                        // A pending backslash is written escaped before the escaped %.
                        if (escaped) {
                            builder.append('\\').append('\\');
                            escaped = false;
                        }
                        builder.append('\\').append('%');
                    } else if (ch == '\'') {
                        // A pending backslash is written escaped before the escaped '.
                        if (escaped) {
                            builder.append('\\').append('\\');
                            escaped = false;
                        }
                        builder.append('\\').append('\'');
                    } else if (ch == '\\') {
                        // A second backslash ends the pending state with one written pair, so two
                        // input backslashes produce one pair.
                        if (escaped) {
                            builder.append('\\').append('\\');
                            escaped = false;
                        } else escaped = true;
                    } else {
                        if (escaped) {
                            builder.append('\\').append('\\');
                            escaped = false;
                        }
                        builder.append(ch);
                    }
                }
                return builder.toString();
            } catch (Throwable e) {return null;}
        }
    }

    public final String urlDecode(String str) {
        if (str == null) return null;
        else {try {return URLDecoder.decode(str, "utf-8");}
            catch (Throwable e) {return null;} }
    }

    public final String urlEncode(String str) {
        if (str == null) return null;
        else {try {return URLEncoder.encode(str, "utf-8");}
            catch (Throwable e) { return null;}
        }
    }
}
