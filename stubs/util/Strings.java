// Stand-in for a library string-concatenation helper.
package util;

public final class Strings {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
