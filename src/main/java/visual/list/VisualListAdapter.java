/*
 * Binds each VisualTable row to an item layout that shows its name, a completion wheel with a
 * percentage, and a preview frame taken from the row's video file. If the file is missing or no
 * frame can be read, the name gets an error suffix instead. Tapping a row either shows an offer
 * dialog or starts the player activity with that row's id.
 */
package visual.list;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import com.bumptech.glide.Glide;

import app.ui.binding.ItemVisualBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.offer.OfferDialog;

import app.util2.AppHelpers;

import androidx.viewbinding.ViewBinding;

import soldalix.core.App;
import soldalix.data.database.table.VisualTable;
import soldalix.features.tools.visual.VisualActivity;
import soldalix.features.tools.visual.player.VisualPlayActivity;

public class VisualListAdapter extends BaseListAdapter
{

    public VisualListAdapter(AppCompatActivity context, List<VisualTable> objects)
    {
        super(context, objects, true);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position)
    {
        // These casts rely on onCreateViewHolder returning a BindingViewHolder over an
        // ItemVisualBinding, and on the list holding only VisualTable rows.
        bindVisual((BindingViewHolder) holder, (VisualTable) item, (ItemVisualBinding) binding, position);
    }

    public void bindVisual(BindingViewHolder holder, VisualTable item, ItemVisualBinding binding, int position)
    {
        binding.nameText.setText(AppHelpers.stringOrEmpty(item.getName()));
        // Turns the percentage into degrees with integer arithmetic, which truncates. For example,
        // 33 gives 33 * 360 = 11880, and 11880 / 100 = 118.
        binding.percentWheel.setPercentage(item.getCompletePercent() * 360 / 100);
        binding.percentWheel.setShapeType(false);
        binding.percentText.setText(item.getCompletePercent() + "%");

        File videoFile = new File(item.getVideo());
        // This only checks that the file exists. A file that exists but cannot be read is caught
        // by the handler below.
        boolean isVideoFileCorrect = videoFile.exists();

        if (isVideoFileCorrect)
        {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try
            {
                // The inner finally releases the retriever whether or not setDataSource or
                // getFrameAtTime throws. The outer catch covers exceptions from those calls and
                // from release.
                try
                {
                    mediaMetadataRetriever.setDataSource(item.getVideo());
                    // Preview frame taken at the 60th second of the video
                    Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(60000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    Glide.with(context)
                            .asBitmap()
                            .load(frameAtTime)
                            .centerCrop()
                            .error(R.mipmap.ic_bad_file_bold_small)
                            .into(binding.previewImage);
                } finally
                {
                    mediaMetadataRetriever.release();
                }
            } catch (IOException | RuntimeException exception)
            {
                // A read failure then takes the same path as a missing file, so the row is
                // labelled in the same way.
                isVideoFileCorrect = false;
            }
        }
        if (!isVideoFileCorrect)
        {
            // Replaces the plain name set at the top of this method with the name plus the error
            // text.
            binding.nameText.setText(AppHelpers.stringOrEmpty(item.getName()) + " (" + getString(R.string.visual_error_404) + ")");
        }

        // The listener is set again on every bind, so a recycled view opens the item it currently
        // shows.
        binding.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    public final void onItemClick(VisualTable item, View view)
    {
        if (AppHelpers.canShowPrompt(loader, 0))
        {
            // This cast requires contextRef to be a VisualActivity. The value 3 and the event
            // string are passed to the dialog unchanged.
            OfferDialog.showOffer(((VisualActivity) contextRef).getSupportFragmentManager(), 3, App.container.eventReporter.visualUse.toString());
        } else
        {
            Intent intent = new Intent(context, VisualPlayActivity.class);
            // The player gets the row's id under the key VISUAL_ID.
            intent.putExtra("VISUAL_ID", item.getId());
            context.startActivity(intent);
            releaseLoader();
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return new BindingViewHolder(ItemVisualBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
