/*
 * Shows one preview thumbnail per media item in a RecyclerView list. The base adapter calls
 * bindItem, which casts its arguments and hands them to bindMedia. bindMedia picks a preview by
 * comparing the item's type string, ignoring case, with the Media enum names. GIF and IMAGE items
 * load through Glide from FileCopier's source, VIDEO items get a frame from MediaMetadataRetriever
 * that is then passed to Glide, and SOUND and WEB items get fixed icons. A tap calls the listener
 * with the item and then releaseLoader.
 */
package app.media;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import com.bumptech.glide.Glide;

import app.ui.binding.ItemMediaBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.files.FileCopier;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;

import app.image.ImageUtils;

public class MediaAdapter extends BaseListAdapter {
    public final OnMediaClickListener listener;
    /**
     * Always 0. Every branch except SOUND uses it, so it also clears any inset a reused SOUND row
     * left behind.
     */
    public final int defaultPadding;
    /**
     * Pixel size of the _10sdp dimension, read once here; only the SOUND branch uses it.
     */
    public final int smallPadding;

    public interface OnMediaClickListener {
        void onMediaSelected(MediaModel item);
    }

    public MediaAdapter(Context context, List<MediaModel> items, OnMediaClickListener listener) {
        super(context, items, false);
        this.listener = listener;

        this.defaultPadding = 0;
        this.smallPadding = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        // The casts throw ClassCastException if the list holds anything but MediaModel or the
        // binding is not an ItemMediaBinding.
        bindMedia((BindingViewHolder) holder, (MediaModel) item, (ItemMediaBinding) binding, position);
    }

    public final void handleClick(MediaModel item, View view) {
        listener.onMediaSelected(item);
        releaseLoader();
    }

    public void bindMedia(BindingViewHolder holder, MediaModel item, ItemMediaBinding binding, int position) {
        // Matching ignores case, so "video" and "VIDEO" both take the VIDEO branch. A type that
        // matches no branch leaves the image and padding as they were, and only the click listener
        // below is set.
        if (item.getType().equalsIgnoreCase(Media.GIF.name())) {
            // Padding is set in each branch because rows are reused; without it an image could
            // keep the inset from an earlier SOUND row.
            binding.ivAdpMediaPreview.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            FileCopier copier = new FileCopier();
            // asBitmap decodes the GIF to one still frame, so the preview does not animate.
            Glide.with(context)
                    .asBitmap()
                    .load(copier.getMediaSource(item))
                    .centerInside()
                    .error(R.mipmap.ic_bad_file_bold_small)
                    .into(binding.ivAdpMediaPreview);
        } else if (item.getType().equalsIgnoreCase(Media.VIDEO.name())) {
            // Like the other visual previews, this branch uses zero padding.
            binding.ivAdpMediaPreview.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            // Created outside the try so the catch block can release it too.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                FileCopier copier = new FileCopier();
                retriever.setDataSource(copier.getMediaFile(context, item).getPath());
                // Preview from the sync frame nearest to the 10-second mark
                Bitmap bitmap = retriever.getFrameAtTime(10 * 1000 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                Glide.with(context)
                        .asBitmap()
                        .load(bitmap)
                        .centerInside()
                        .error(R.mipmap.ic_bad_file_bold_small)
                        .into(binding.ivAdpMediaPreview);
                // Released only after the bitmap is handed to Glide; any exception before this
                // point jumps to the catch block.
                retriever.release();
            } catch (Exception e) {
                // A failing release is swallowed so the bad-file icon below is still shown.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
                Glide.with(context)
                        .load(R.mipmap.ic_bad_file_bold_small)
                        .centerInside()
                        .into(binding.ivAdpMediaPreview);
            }
        } else if (item.getType().equalsIgnoreCase(Media.IMAGE.name())) {
            binding.ivAdpMediaPreview.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            FileCopier copier = new FileCopier();
            Glide.with(context)
                    .load(copier.getMediaSource(item))
                    .centerInside()
                    .error(R.mipmap.ic_bad_file_bold_small)
                    .apply(ImageUtils.options())
                    .into(binding.ivAdpMediaPreview);
        } else if (item.getType().equalsIgnoreCase(Media.SOUND.name())) {
            // The audio-wave icon is inset by smallPadding on every side.
            binding.ivAdpMediaPreview.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
            binding.ivAdpMediaPreview.setImageResource(R.mipmap.ic_audio_wave);
        } else if (item.getType().equalsIgnoreCase(Media.WEB.name())) {
            binding.ivAdpMediaPreview.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            binding.ivAdpMediaPreview.setImageResource(R.mipmap.ic_bing_color);
        }

        // Set after the branches for every row, so a reused view always gets a lambda for its
        // current item.
        binding.clAdpMediaRoot.setOnClickListener(view -> handleClick(item, view));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
