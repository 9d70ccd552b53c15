/*
 * Returns the sign of a long as -1, 0 or 1.
 */
package app.util;

public abstract class LongUtils extends NumberUtils
{
    public static int signum(long i)
    {
        return i < 0 ? -1 : i > 0 ? 1 : 0;
    }
}
