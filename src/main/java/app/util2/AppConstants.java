/*
 * Holds shared static values: one package name string and two mutable boolean flags.
 */
package app.util2;

public abstract class AppConstants {
    public static final String packageName = "ir.english_pocket.hvm.english_pocket";

    public static boolean flagEnabled = true;
    public static boolean flagVisible = true;
}
