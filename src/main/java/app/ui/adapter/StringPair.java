/*
 * Groups a code string with a name string as one mutable value.
 */
package app.ui.adapter;

public final class StringPair {
    public String code;
    public String name;
}
