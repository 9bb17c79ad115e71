/*
 * Holds one fixed int constant, brvah_quick_view_load_more, for other code to reference by name.
 */
package app.res;

public final class QuickViewResources {
    public static final int brvah_quick_view_load_more = 2131492976;
}
