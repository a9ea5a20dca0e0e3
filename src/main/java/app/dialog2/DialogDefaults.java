/*
 * Two process-wide mutable static ints; both start at zero, and defaultAnimation is set to zero
 * explicitly.
 */
package app.dialog2;

public class DialogDefaults {

    public static int defaultAnimation = 0;
    public static int defaultGravity;
}
