/*
 * Blank-aware string checks; trim drops every character at or below the space character, so
 * strings of only tabs or newlines count as empty, and normalize turns "  a " into "a".
 */
package utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Null, empty and blank strings all count as empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /**
     * The value without surrounding blanks, or null when nothing is left.
     */
    public static String normalize(String value) {
        return isEmpty(value) ? null : value.trim();
    }
}
