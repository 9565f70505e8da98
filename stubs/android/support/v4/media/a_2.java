// Stand-in for the obfuscated support-library helper that starts a StringBuilder from a string.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
