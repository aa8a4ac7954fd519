package androidx.compose.foundation.text.input;

/** String helper that the binding and holder code call. */
public final class StringConcat {
    private StringConcat() {
    }

    /** The two strings joined, as Kotlin's string template writes them ("null" for a null part). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
