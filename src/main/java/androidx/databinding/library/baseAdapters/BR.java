package androidx.databinding.library.baseAdapters;

/**
 * Ids of the data binding library's own variables, as the data-binding compiler writes them for a library module
 * (the app's com.syralor.soldout.BR numbers the same names alike).
 */
public class BR {
  public static final int _all = com.syralor.soldout.BR._all;
}
