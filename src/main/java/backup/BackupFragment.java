/*
 * Shows a bottom sheet of backup options and reports on the backup folder: the date of the last
 * backup and the days since, how many files the folder holds and their total size, and the
 * folder's location. Offline export and import pass action 1 or 2 to the listener and close the
 * sheet, while the two Google Drive rows only show a coming-soon snack. The listener must be set
 * before the view is created, or the sheet closes itself at once.
 */
package backup;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.BottomSheetBackupBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;

import app.storage.StorageFolder;

import app.util2.AppHelpers;

import soldalix.model.enums.Snack;

import app.time.Clock;

public class BackupFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetBackupBinding> {
    /**
     * Count of files found by the latest calculateSize pass; calculateSize adds to it but never
     * resets it, so callers zero it first.
     */
    public int backupCount = 0;

    /**
     * If a sheet is already attached under the same tag, it is reused and returned, and the given
     * listener is not applied, so the existing listener stays.
     */
    public static BackupFragment show(FragmentManager fm, BackupListener listener) {
        BackupFragment fragment = (BackupFragment) fm.findFragmentByTag("BackupFragment");
        if (fragment == null) {
            fragment = new BackupFragment();
            fragment.setListener(listener);
            fragment.show(fm, "BackupFragment");
        }
        return fragment;
    }

    public BackupListener listener;

    public final void setListener(BackupListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public BottomSheetBackupBinding createBinding() {
        return BottomSheetBackupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet created without a listener, such as one re-created by the system, has no one to
        // act for, so it closes before wiring any rows.
        if (listener == null) {
            this.dismiss();
            return;
        }
        binding.llBackupOfflineExport.setOnClickListener(this);
        binding.llBackupOfflineImport.setOnClickListener(this);
        binding.llBackupGDriveExport.setOnClickListener(this);
        binding.llBackupGDriveImport.setOnClickListener(this);
        binding.btBackupClose.setOnClickListener(this);
        showLastBackupTime();
        showBackupSize();
        showBackupAddress();
    }

    /**
     * Folder size
     */
    public final void showBackupSize() {
        // Zeroed here because the size call on the next line counts files into it, and the line
        // after reads that count; these three lines must stay in this order.
        backupCount = 0;
        // Bytes are divided by 1000*1024 with integer division, so 2,048,000 bytes shows as 2 and
        // anything under 1,024,000 bytes shows as 0.
        String fileSize = context.getString(R.string.label_megabite, calculateSize(StorageFolder.FOLDER_BACKUP.getFile()) / (1000 * 1024));
        binding.tvBackupLength.setText(context.getString(R.string.backup_length, backupCount, fileSize));
    }

    /**
     * Sums the lengths of regular files under the folder, recursing into subfolders, so files at
     * every depth count toward both the size and backupCount; a folder whose listing is null adds
     * 0.
     */
    public final long calculateSize(File directory) {
        long length = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    length += file.length();
                    backupCount++;
                }
                else if (file.isDirectory())
                    length += calculateSize(file);
            }
        }
        return length;
    }

    public final void showBackupAddress() {
        binding.tvBackupAddress.setText(context.getString(R.string.backup_address, StorageFolder.FOLDER_BACKUP.label));
    }

    public final void showLastBackupTime() {
        String time = new Clock().format("yyyy/MM/dd", loader.createPrefsManager().getLastBackupTime());
        time = context.getString(R.string.backup_last_time, time);
        // The difference is divided by 86400 and truncated, so any value below that gives 0, and
        // the today text then replaces the day count.
        long passedDays = AppHelpers.dayDifference(Clock.now(), loader.createPrefsManager().getLastBackupTime()) / 86400;
        String passedDaysText = context.getString(R.string.backup_passed_days, passedDays);
        if (passedDays == 0)
            passedDaysText = context.getString(R.string.backup_passed_today);
        binding.tvBackupTime.setText(time + " " + passedDaysText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Action 1 is sent for offline export and 2 for offline import; the listener decides what
        // each means, and the sheet closes right after.
        if (v.getId() == R.id.llBackupOfflineExport) {
            listener.onBackupAction(1);
            dismiss();

        }
        else if (v.getId() == R.id.llBackupOfflineImport) {
            listener.onBackupAction(2);
            dismiss();

        }
        else if (v.getId() == R.id.llBackupGDriveExport)
            showSnack(Snack.FAIL, context.getString(R.string.label_coming_soon));
        else if (v.getId() == R.id.llBackupGDriveImport)
            showSnack(Snack.FAIL, context.getString(R.string.label_coming_soon));
        else if (v.getId() == R.id.btBackupClose) {
            dismiss();
        }
    }

    public interface BackupListener {
        void onBackupAction(int action);
    }
}
