/*
 * Key of the launch-count user property that MainActivity reports to analytics.
 */
package soltelin.byoplaces;

public class Constants {
    public static String launchCountKey = "LAUNCH_COUNT";
}
