/*
 * Looks up a string by key, passing the key and a fallback to StringResolverCore.
 */
package sdk2;

public final class StringResolver {

    public static String resolve(String key, String fallback) {
        return StringResolverCore.resolve(key, fallback);
    }
}
