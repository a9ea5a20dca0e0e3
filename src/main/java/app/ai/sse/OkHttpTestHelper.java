/*
 * Holds a fixed test name and a prepare method that does nothing.
 */
package app.ai.sse;

public class OkHttpTestHelper {
    public static String testName = "OkHttpTestCase";

    public static void prepare() {
    }
}
