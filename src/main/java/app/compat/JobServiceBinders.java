package app.compat;

import android.os.IBinder;

import androidx.core.app.JobIntentService;

public abstract class JobServiceBinders {

    /**
     * Static access to the binder from the given f_2 instance.
     */
    public static IBinder getBinderOf(JobIntentService.f_2 w) {
        return w.getBinder();
    }
}
