package androidx.compose.foundation.text.input;

/** String helper that the binding and holder code call. */
public final class a_2 {
    private a_2() {
    }

    /** The two strings joined, as Kotlin's string template writes them ("null" for a null part). */
    public static String i(String first, String second) {
        return first + second;
    }
}
