package app.compat;

import android.app.job.JobServiceEngine;
import android.os.IBinder;

public abstract class JobServiceBinders {

    /**
     * Static access to the binder from the given JobServiceEngine instance.
     */
    public static IBinder getBinderOf(JobServiceEngine w) {
        return w.getBinder();
    }
}
