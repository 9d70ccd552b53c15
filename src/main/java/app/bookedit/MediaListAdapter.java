/*
 * Lists the media of one MediaBaseModel in a RecyclerView, where item 0 is an ADD tile. Tapping
 * the ADD tile opens a spinner of five sources: two results go to an activity launcher, two go to
 * file browsers, and one goes through a permission request to a picker. Other tiles show a preview
 * by type and a badge on the default media. A tap sets the default (a sound tile also plays), and
 * a long tap shows a remove button for two seconds. The adapter edits the model's own list in
 * place and calls listener.onUpdate on each add or remove. One MediaPlayer field is reused for
 * playback.
 */
package app.bookedit;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.ItemMediaBinding;

import com.bumptech.glide.Glide;

import filebrowser.FileBrowser;

import io.appmetrica.analytics.AppMetrica;

import ir.english_pocket.hvm.english_pocket.R;

import app.util2.ErrorLogger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import app.util2.AppHelpers;
import app.util2.PermissionRequester;

import app.files.FileCopier;
import app.media.PermissionHelper;

import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Format;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

import app.time.Clock;

import kotlin.Unit;

public class MediaListAdapter extends BaseListAdapter {

    public final int largePadding;
    public final int noPadding;
    public final int smallPadding;

    /**
     * Stored on each tile's root view to record whether its remove button is showing.
     */
    public final String tagShown = "1";
    public final String tagHidden = "0";

    /**
     * A single player shared by all sound tiles. preparePlayer releases the old one before
     * creating a new one, and releasePlayer sets it to null.
     */
    public MediaPlayer mediaPlayer;
    public final FileCopier mediaFiles;
    public final MediaBaseModel mediaData;
    public final MediaListener listener;
    public final ActivityResultLauncher intentHandler;

    public MediaListAdapter(
            AppCompatActivity activity,
            ActivityResultLauncher intentHandler,
            MediaBaseModel mediaData,
            MediaListener listener
    ) {
        super(activity, mediaData.getMedias(), false);
        this.intentHandler = intentHandler;
        // Items and mediaData share one list, so additions and deletions here change the model
        // passed in.
        items = mediaData.getMedias();
        this.mediaData = mediaData;
        this.listener = listener;
        mediaFiles = new FileCopier();
        largePadding = activity.getResources().getDimensionPixelSize(R.dimen._13sdp);
        noPadding = 0;
        smallPadding = activity.getResources().getDimensionPixelSize(R.dimen._10sdp);
    }

    private void openMediaPicker() {
        PermissionHelper.show(
                ((AppCompatActivity) contextRef).getSupportFragmentManager(),
                this::addMedia
        );
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int index) {
        bindMediaView((BindingViewHolder) holder, (MediaModel) item, (ItemMediaBinding) binding, index);
    }

    /**
     * Inserts at index 1 so the ADD tile stays first. The list must already hold at least that
     * tile, or the insert throws.
     */
    public void addMedia(MediaModel newMedia) {
        items.add(1, newMedia);
        listener.onUpdate();
        notifyDataSetChanged();
    }

    /**
     * prepare() runs synchronously, so the player is ready as soon as this returns. It throws
     * IOException if the descriptor cannot be read.
     */
    public final void preparePlayer(FileDescriptor fd) throws IOException {
        // An existing player is stopped and released before a new one takes its place.
        if (mediaPlayer != null) {
            stopPlayer();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDataSource(fd);
        mediaPlayer.prepare();
    }

    /**
     * Sends the picker's intent to the activity launcher. It returns null because the Kotlin
     * caller expects a Unit result.
     */
    public final Unit handleImageResult(Intent drr) {
        intentHandler.launch(drr);
        return null;
    }

    public final Unit handleVideoResult(Intent drr) {
        intentHandler.launch(drr);
        return null;
    }

    /**
     * The remove button is hidden and the tag reset before removal, so a recycled view does not
     * appear with the button showing. Items are removed by equality.
     */
    public final void onDeleteClick(ItemMediaBinding binding, MediaModel item, View v) {
        binding.tvAdpMediaRemove.setVisibility(View.GONE);
        binding.clAdpMediaRoot.setTag(tagHidden);
        items.remove(item);
        listener.onUpdate();
        notifyDataSetChanged();
        releaseLoader();
    }

    /**
     * Missing files are logged and reported without a message to the user. Files over 5000000
     * bytes get a failure snack. Otherwise the file is copied into the video source folder under a
     * name made of the source prefix, the current milliseconds and the video extension. Media is
     * added only if the copy succeeded.
     */
    public final void addVideoFile(File file) {
        if (!file.exists()) {
            String errMsg = "Media Video is wrong!";
            ErrorLogger.log(errMsg);
            AppMetrica.reportError(errMsg, errMsg);
        } else if (file.length() > 5000000) {
            listener.showSnack(
                    Snack.FAIL,
                    getString(R.string.media_error_length_limit)
            );
        } else {
            FileCopier fileCops = new FileCopier();
            String fileName = FileFormat.SOURCE.value +
                    System.currentTimeMillis() + "." + FileFormat.SOURCE_VIDEO.format();
            boolean success = fileCops.copy(
                    file.getPath(),
                    StorageFolder.FOLDER_SOURCE_VIDEO.getFile(fileName),
                    false
            );
            if (success) {
                MediaModel newMedia = new MediaModel();
                newMedia.setType(Media.VIDEO.name());
                newMedia.setName(fileName);
                newMedia.setExention(Media.VIDEO.ext);
                newMedia.setCreateAt(Clock.currentSeconds());
                addMedia(newMedia);
            }
        }
    }

    /**
     * Same flow as addVideoFile, with the GIF folder, extension, error text and media type.
     */
    public final void addGifFile(File file) {
        if (!file.exists()) {
            String errMsg = "Media GIF is wrong!";
            ErrorLogger.log(errMsg);
            AppMetrica.reportError(errMsg, errMsg);
        } else if (file.length() > 5000000) {
            listener.showSnack(
                    Snack.FAIL,
                    getString(R.string.media_error_length_limit)
            );
        } else {
            FileCopier copier = new FileCopier();
            String fileName = FileFormat.SOURCE.value +
                    System.currentTimeMillis() + "." + FileFormat.SOURCE_GIF.format();
            boolean success = copier.copy(
                    file.getPath(),
                    StorageFolder.FOLDER_SOURCE_GIF.getFile(fileName),
                    false
            );
            if (success) {
                MediaModel newMedia = new MediaModel();
                newMedia.setType(Media.GIF.name());
                newMedia.setName(fileName);
                newMedia.setExention(Media.GIF.ext);
                newMedia.setCreateAt(Clock.currentSeconds());
                addMedia(newMedia);
            }
        }
    }

    /**
     * The key is ignored; selectValue is matched against the spinner values "1" to "5". Values "1"
     * and "2" hand their intent to the image or video result handler, "3" and "4" browse the home
     * directory for video or GIF, and "5" asks for permission before opening the picker. Any other
     * value only releases the loader.
     */
    public final void onMediaTypeChosen(String key, String selectValue) {
        switch (selectValue) {
            case "1":
                g5.a_2.b((Activity) contextRef)
                        .l()
                        .k()
                        .f(256)
                        .n(1080, 1080)
                        .h(
                                (intent) -> {
                                    return handleImageResult((Intent) intent);
                                });
                break;
            case "2":
                g5.a_2.b((Activity) contextRef)
                        .e()
                        .k()
                        .f(256)
                        .n(1080, 1080)
                        .h(
                                (drr) -> {
                                    return handleVideoResult((Intent) drr);
                                });
                break;
            case "3":
                String storageDir = StorageFolder.getHomeDir();
                new FileBrowser(
                        (AppCompatActivity) contextRef,
                        Format.VIDEO,
                        storageDir,
                        this::addVideoFile
                );
                break;
            case "4":
                String dir = StorageFolder.getHomeDir();
                new FileBrowser(
                        (AppCompatActivity) contextRef,
                        Format.GIF,
                        dir,
                        this::addGifFile
                );
                break;
            case "5":
                new PermissionRequester(
                        (AppCompatActivity) contextRef,
                        this::openMediaPicker
                );
                break;
        }
        releaseLoader();
    }

    /**
     * The stream is closed by try-with-resources after playDescriptor returns. prepare() has
     * already read the descriptor by then. Any failure, including a missing file, ends in a
     * failure snack and an error report.
     */
    public final void onPlaySoundClick(MediaModel item, View view) {
        try {
            try (FileInputStream stream = mediaFiles.openMediaStream(context, item)) {
                playDescriptor(stream.getFD());
            }
        } catch (Exception e) {
            listener.showSnack(
                    Snack.FAIL,
                    context.getString(R.string.media_error_sound_cant_play)
            );
            AppHelpers.reportError("onShowMessage", e);
        }
        releaseLoader();
    }

    /**
     * Every row is redrawn so that only the new default shows its badge.
     */
    public final void onSetDefaultClick(MediaModel item, View v) {
        mediaData.setDefaultMedia(item.getName());
        listener.onMediaSelected(item.getName());
        notifyDataSetChanged();
        releaseLoader();
    }

    /**
     * Runs 2000 ms after a long tap. The tile may have been rebound in the meantime, in which case
     * it simply resets that view.
     */
    public final void hideTooltip(ItemMediaBinding binding) {
        if (binding.clAdpMediaRoot != null) {
            binding.tvAdpMediaRemove.setVisibility(View.GONE);
            binding.clAdpMediaRoot.setTag(tagHidden);
        }
    }

    /**
     * Acts only while the button is hidden, so repeated long taps do not queue extra hide calls.
     * Returning true consumes the event.
     */
    public final boolean onItemLongClick(ItemMediaBinding binding, View view) {
        if (binding.clAdpMediaRoot.getTag().equals(tagHidden)) {
            binding.tvAdpMediaRemove.setVisibility(View.VISIBLE);
            binding.clAdpMediaRoot.setTag(tagShown);
            binding.clAdpMediaRoot.postDelayed(() -> hideTooltip(binding), 2000);
        }
        return true;
    }

    public final void showLowVolumeError() {
        listener.showSnack(
                Snack.FAIL,
                getString(R.string.error_volume_is_low)
        );
    }

    /**
     * Views are recycled, so each branch resets padding and image for its own type before loading.
     */
    public void bindMediaView(
            BindingViewHolder holder,
            MediaModel item,
            ItemMediaBinding binding,
            int position
    ) {
        if (item.getType().equals(Media.ADD.name())) {
            binding.tvAdpMediaDefault.setVisibility(View.GONE);
            binding.ivAdpMediaPreview.setPadding(
                    largePadding, largePadding,
                    largePadding, largePadding
            );
            binding.ivAdpMediaPreview.setImageResource(R.mipmap.ic_plus);

            String title = context.getString(R.string.select_media);
            // These values are the strings that onMediaTypeChosen switches on.
            String[] values = AppHelpers.rangeAsStrings(1, 5);

            new SelectSpinner.Builder(context, binding.ivAdpMediaPreview)
                    .setTitle(title)
                    .setRequired(true)
                    .setEntries((context.getResources().getStringArray(R.array.media_select_label)))
                    .setValues(values)
                    .setSingleValueListener(this::onMediaTypeChosen)
                    .build();
        } else {
            // The default is matched by name without regard to case.
            binding.tvAdpMediaDefault.setVisibility(
                    mediaData
                            .getDefaultMedia()
                            .equalsIgnoreCase(item.getName()) ? View.VISIBLE : View.GONE
            );
            binding.clAdpMediaRoot.setOnClickListener((v) -> onSetDefaultClick(item, v));
            if (item.getType().equals(Media.GIF.name())) {
                binding.ivAdpMediaPreview.setPadding(noPadding, noPadding, noPadding, noPadding);
                Glide
                        .with(context)
                        .asBitmap()
                        .load(mediaFiles.getMediaSource(item))
                        .centerInside()
                        .error(R.mipmap.ic_bad_file_bold_small)
                        .into(binding.ivAdpMediaPreview);
            } else if (item.getType().equalsIgnoreCase(Media.VIDEO.name())) {
                try {
                    FileCopier copier = new FileCopier();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    File file = copier.getMediaFile(context, item);
                    retriever.setDataSource(file.getPath());
                    // 10000000 µs is 10 s. OPTION_CLOSEST_SYNC takes the nearest key frame, and
                    // any failure shows the bad-file icon.
                    long microseconds = 10000000L;
                    int option = MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
                    Bitmap bitmap = retriever.getFrameAtTime(microseconds, option);
                    Glide
                            .with(context)
                            .asBitmap()
                            .load(bitmap)
                            .centerInside()
                            .error(R.mipmap.ic_bad_file_bold_small)
                            .into(binding.ivAdpMediaPreview);
                    retriever.release();
                } catch (Exception e) {
                    Glide
                            .with(context)
                            .load(R.mipmap.ic_bad_file_bold_small)
                            .centerInside()
                            .into(binding.ivAdpMediaPreview);
                }
            } else if (item.getType().equals(Media.IMAGE.name())) {
                binding.ivAdpMediaPreview.setPadding(noPadding, noPadding, noPadding, noPadding);
                Glide
                        .with(context)
                        .load(mediaFiles.getMediaSource(item))
                        .centerInside()
                        .error(R.mipmap.ic_bad_file_bold_small)
                        .into(binding.ivAdpMediaPreview);
            } else if (item.getType().equals(Media.SOUND.name())) {
                binding.ivAdpMediaPreview.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
                binding.ivAdpMediaPreview.setImageResource(R.mipmap.ic_audio_wave);
                // A sound tile is marked default and played.
                binding
                        .clAdpMediaRoot
                        .setOnClickListener((view) -> {
                            onSetDefaultClick(item, view);
                            onPlaySoundClick(item, view);
                        });
            }
            // The long-tap and remove listeners are set on every non-ADD tile, whatever its type.
            binding.clAdpMediaRoot.setOnLongClickListener((view) -> onItemLongClick(binding, view));
            binding.tvAdpMediaRemove.setOnClickListener((v) -> onDeleteClick(binding, item, v));
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int indx) {
        ItemMediaBinding view = ItemMediaBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
        );
        return new BindingViewHolder(view);
    }

    /**
     * Setting the field to null stops preparePlayer from releasing this player a second time.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final void playDescriptor(FileDescriptor fd) throws IOException {
        // When the volume is low, the check runs showLowVolumeError, and playback still proceeds.
        AppHelpers.checkVolume(context, this::showLowVolumeError);
        preparePlayer(fd);
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public final void stopPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Callbacks to the screen hosting the adapter: snack messages, a notice that the list changed,
     * and the name of the new default media.
     */
    public interface MediaListener {

        void showSnack(Snack snack, String message);

        void onUpdate();

        void onMediaSelected(String key);

    }

}
