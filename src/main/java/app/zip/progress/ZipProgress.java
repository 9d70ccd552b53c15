/*
 * Wraps a zip4j ProgressMonitor and reads its state, percent done and result from it on every
 * call, mapping zip4j's enum constants to the local enums by name.
 */
package app.zip.progress;

import net.lingala.zip4j.progress.ProgressMonitor;

/**
 * State, percent and result of a running zip4j task.
 */
public class ZipProgress {

    public enum State {READY, BUSY}

    public enum Result {SUCCESS, WORK_IN_PROGRESS, ERROR, CANCELLED}

    private final ProgressMonitor monitor;

    public ZipProgress(ProgressMonitor monitor) {
        this.monitor = monitor;
    }

    public State getState() {
        // Enum.valueOf throws IllegalArgumentException if zip4j reports a constant name that this
        // enum lacks.
        return State.valueOf(monitor.getState().name());
    }

    public int getPercent() {
        return monitor.getPercentDone();
    }

    public Result getResult() {
        return Result.valueOf(monitor.getResult().name());
    }
}
