/*
 * Hands out a new android.util.CloseGuard instance on every call.
 */
package app.debug;

import android.util.CloseGuard;

public abstract class CloseGuards
{
    public static CloseGuard createCloseGuard()
    {
        return new CloseGuard();
    }
}
