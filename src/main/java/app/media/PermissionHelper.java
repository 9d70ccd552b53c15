/*
 * Drives one MediaRecorder through the sheet's life; the click handler, the ticker and teardown
 * share recorder, fileName and recording. startRecording names a new file and posts ticker on
 * App.mainHandler every TICK_MS. stopRecording cancels the ticker, releases the recorder and
 * enables save only if the file survived. fileName marks the unsaved recording, which
 * deleteUnsaved removes on restart or teardown.
 */
package app.media;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.storage.FileFormat;
import app.storage.StorageFolder;
import app.time.Clock;
import app.ui.binding.VoiceRecorderSheetBinding;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;

import soldalix.core.App;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;

/**
 * Voice recorder sheet: the record button starts and stops a recording into the sound folder, save
 * hands the recording to the listener as a SOUND media, and cancel or dismiss drops it.
 */
public class PermissionHelper extends BaseBottomSheetFragment<PresenterContract, VoiceRecorderSheetBinding> {

    /* the time label and the level bars are refreshed this often while recording */
    public static final int TICK_MS = 100;

    public RecordListener listener;
    public MediaRecorder recorder;
    public String fileName;
    public long startTime;
    public boolean recording = false;
    public final Runnable ticker = this::tick;

    public static PermissionHelper show(FragmentManager fragmentManager, RecordListener listener) {
        // An existing sheet under the same tag is returned as it is, and the new listener is not
        // attached to it.
        PermissionHelper fragment = (PermissionHelper) fragmentManager.findFragmentByTag(PermissionHelper.class.getSimpleName());
        if (fragment == null) {
            fragment = new PermissionHelper();
            fragment.listener = listener;
            fragment.show(fragmentManager, PermissionHelper.class.getSimpleName());
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // listener is a plain field, so a sheet that the system re-creates has none and closes
        // itself.
        if (listener == null) {
            dismiss();
            return;
        }
        // The title is the fifth entry of the media_select_label array.
        binding.tvVoiceRecorderTitle.setText(getResources().getStringArray(R.array.media_select_label)[4]);
        binding.tvVoiceRecorderDesc.setText(getString(R.string.permission_record_desc));
        binding.tvVoiceRecorderTime.setText("0");
        binding.btVoiceRecorderSave.setEnabled(false);
        binding.ivVoiceRecorder.setOnClickListener(this);
        binding.btVoiceRecorderCancel.setOnClickListener(this);
        binding.btVoiceRecorderSave.setOnClickListener(this);
    }

    @Override
    public VoiceRecorderSheetBinding createBinding() {
        return VoiceRecorderSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivVoiceRecorder) {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        } else if (v.getId() == R.id.btVoiceRecorderCancel) {
            dismiss();
        } else if (v.getId() == R.id.btVoiceRecorderSave) {
            // Only stopRecording enables save, and only when fileName survives, so this call
            // returns at its guard unless a recording is still running.
            stopRecording();
            File file = StorageFolder.FOLDER_SOURCE_SOUND.getFile(fileName);
            if (file.exists()) {
                MediaModel media = new MediaModel();
                media.setType(Media.SOUND.name());
                media.setName(fileName);
                media.setExention(Media.SOUND.ext);
                media.setCreateAt(Clock.currentSeconds());
                listener.onRecorded(media);
            }
            // Cleared before dismiss so that onDestroyView's deleteUnsaved does not remove the
            // file just handed to the listener.
            fileName = null;
            dismiss();
        }
    }

    public final void startRecording() {
        // A new recording replaces an unsaved earlier one.
        deleteUnsaved();
        StorageFolder.FOLDER_SOURCE_SOUND.checkExistOrCreate();
        // The millisecond timestamp keeps each new name distinct from the previous recording's.
        fileName = FileFormat.SOURCE.value + System.currentTimeMillis() + "." + FileFormat.SOURCE_SOUND.format();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(StorageFolder.FOLDER_SOURCE_SOUND.getFile(fileName).getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            AppHelpers.reportError("startRecording", e);
            releaseRecorder();
            fileName = null;
            return;
        }
        recording = true;
        startTime = System.currentTimeMillis();
        binding.ivVoiceRecorder.setSelected(true);
        // Save stays off while recording; only a successful stop turns it on.
        binding.btVoiceRecorderSave.setEnabled(false);
        App.mainHandler.postDelayed(ticker, TICK_MS);
    }

    public final void stopRecording() {
        // This guard lets save, the record button and onDestroyView all call the method; a second
        // call does nothing.
        if (!recording) return;
        recording = false;
        // Removing the pending ticker before the release keeps tick from reading a released
        // recorder.
        App.mainHandler.removeCallbacks(ticker);
        try {
            recorder.stop();
        } catch (Exception e) {
            // stop throws when nothing was recorded; the empty file is dropped.
            deleteUnsaved();
            fileName = null;
        }
        releaseRecorder();
        // binding may already be gone when this runs during teardown.
        if (binding != null) {
            binding.ivVoiceRecorder.setSelected(false);
            binding.vVoiceRecorderVisualizer.setAmplitude(0);
            binding.btVoiceRecorderSave.setEnabled(fileName != null);
        }
    }

    public final void tick() {
        if (!recording || binding == null) return;
        // Whole seconds by integer division: 2,500 ms elapsed shows "2".
        binding.tvVoiceRecorderTime.setText(String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        // getMaxAmplitude returns the peak since its previous call, so each update shows the
        // loudest sample of the last tick.
        binding.vVoiceRecorderVisualizer.setAmplitude(recorder.getMaxAmplitude());
        // Re-posting from inside tick keeps the cycle going until stopRecording removes it.
        App.mainHandler.postDelayed(ticker, TICK_MS);
    }

    public final void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            // Setting the field to null lets a second call pass without releasing twice.
            recorder = null;
        }
    }

    public final void deleteUnsaved() {
        if (fileName != null) {
            File file = StorageFolder.FOLDER_SOURCE_SOUND.getFile(fileName);
            if (file.exists()) file.delete();
        }
    }

    @Override
    public void onDestroyView() {
        // Stopping first ensures the recorder has finished with the file before deleteUnsaved
        // removes an unsaved one.
        stopRecording();
        deleteUnsaved();
        super.onDestroyView();
    }

    public interface RecordListener {
        void onRecorded(MediaModel media);
    }
}
