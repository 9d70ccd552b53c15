/*
 * Callback contract for a backup upgrade: progress percentage, finished model, or failure with a
 * backup version.
 */
package app.backup;

import soldalix.features.export_import.backup.util.BackupModel;

public interface BackupUpgradeListener {
    void onProgress(int percent);

    void onFinished(BackupModel backup);

    void onError(int backupVersion);
}
