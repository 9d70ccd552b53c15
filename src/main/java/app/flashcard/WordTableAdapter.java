/*
 * Binds word cards into list rows, choosing a horizontal or vertical card layout from a stored
 * preference on every bind. When a speaker is given, tapping the speech icon reads the front aloud
 * and a long press reads it slowly; either way the volume is checked and a failure snack is shown
 * through the fragment. When removable, the star icon becomes a cancel button that needs two taps:
 * the first marks the item red and selected for two seconds, and a second tap inside that window
 * removes it from the list.
 */
package app.flashcard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseBottomSheetFragment;
import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.ItemCardBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.AppHelpers;
import app.util2.SpeechPlayer;

import soldalix.data.database.table.WordTable;
import soldalix.model.enums.CardsDisplay;
import soldalix.model.enums.Snack;

public class WordTableAdapter
        extends BaseListAdapter<BindingViewHolder<ItemCardBinding>, WordTable, ItemCardBinding> {

    /**
     * When null, bindItem hides the speech icon and attaches no speech listeners.
     */
    public final SpeechPlayer speaker;
    public final BaseBottomSheetFragment snackListener;
    /**
     * Taken from the displayVolumeSpeed constructor argument; when true, the star icon is turned
     * into the cancel button used for removal.
     */
    public final boolean removable;

    public interface Listener {
    }

    public WordTableAdapter(@NonNull Context context,
                            @NonNull BaseBottomSheetFragment fragment, SpeechPlayer speaker,
                            @NonNull List<WordTable> items,
                            boolean displayVolumeSpeed, @NonNull Listener listener) {
        super(context, items, true);
        this.snackListener = fragment;
        this.speaker = speaker;
        this.removable = displayVolumeSpeed;
    }

    private void speakFront(WordTable item, View view) {
        speaker.speak(item.getFront(), item.getFrontLang());
        // Passes showLowVolumeError as the callback that AppHelpers.checkVolume may run, so a low
        // volume is reported through the fragment's snack.
        AppHelpers.checkVolume(context, this::showLowVolumeError);
        releaseLoader();
    }

    /**
     * Returning true consumes the long press, so the click handler does not also speak the front
     * at the normal rate.
     */
    private boolean speakFrontSlow(WordTable item, View view) {
        // The 0.3F rate plays the front slowly, in its own language.
        speaker.speakWithRate(item.getFront(), item.getFrontLang(), 0.3F);
        AppHelpers.checkVolume(context, this::showSlowVolumeError);
        releaseLoader();
        return true;
    }

    /**
     * First tap arms the item and second tap removes it. The removal path calls
     * notifyDataSetChanged because the list itself shrank. The arming path only repaints this one
     * icon, so it needs no rebind.
     */
    private void toggleSelection(final WordTable item, ImageView imageView,
                                 ItemCardBinding binding, View view) {
        if (item.isSelected()) {
            item.setSelected(false);
            items.remove(item);
            notifyDataSetChanged();
        } else {
            imageView.setBackgroundColor(getColor(R.color.colorRed));
            item.setSelected(true);
            // After 2000 ms the highlight and the selected flag are cleared, so a tap after that
            // arms the item again instead of removing it.
            binding.clCardRoot.postDelayed(() -> resetCellHighlight(binding,
                    imageView, item), 2000L);
        }
        releaseLoader();
    }

    /**
     * Static, so it works only on the references captured when the delay was posted. It does
     * nothing when the card root is null.
     */
    private static void resetCellHighlight(ItemCardBinding binding, ImageView imageView,
                                     WordTable item) {
        if (binding.clCardRoot != null) {
            imageView.setBackgroundColor(Color.TRANSPARENT);
            item.setSelected(false);
        }
    }

    private void showLowVolumeError() {
        snackListener.showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    private void showSlowVolumeError() {
        snackListener.showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    @Override
    public BindingViewHolder<ItemCardBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(
                ItemCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindItem(@NonNull BindingViewHolder<ItemCardBinding> holder, WordTable item,
                         ItemCardBinding binding, int position) {
        TextView tvCardFront, tvCardBehind;
        ImageView ivCardStar, ivCardSpeech;
        // Only a stored value equal to CardsDisplay.HORIZONTAL.value() selects the horizontal
        // views; any other value falls through to the vertical set.
        if (loader.createPrefsManager().getCardsDisplay() == CardsDisplay.HORIZONTAL.value()) {
            // Both containers are set on each bind because a recycled holder may still show the
            // layout chosen for an earlier row.
            binding.clCardHorizontal.setVisibility(View.VISIBLE);
            binding.clCardVertical.setVisibility(View.GONE);
            tvCardFront = binding.tvCardFront;
            tvCardBehind = binding.tvCardBehind;
            ivCardSpeech = binding.ivCardSpeech;
            ivCardStar = binding.ivCardStar;
        } else {
            binding.clCardHorizontal.setVisibility(View.GONE);
            binding.clCardVertical.setVisibility(View.VISIBLE);
            tvCardFront = binding.tvCardFrontV;
            tvCardBehind = binding.tvCardBehindV;
            ivCardSpeech = binding.ivCardSpeechV;
            ivCardStar = binding.ivCardStarV;
        }

        // The row background comes from the position, so neighbouring rows get colours chosen by
        // AppHelpers.alternateRowColor.
        binding.getRoot().setBackgroundColor(getColor(AppHelpers.alternateRowColor(position)));

        // The front text uses the _12ssp dimension and the back text the slightly smaller _11ssp,
        // both with a 1.0F factor.
        AppHelpers.setAdaptiveText(tvCardFront, R.dimen._12ssp, 1.0F, item.getFront());
        AppHelpers.setAdaptiveText(tvCardBehind, R.dimen._11ssp, 1.0F, item.getBehind());

        if (speaker != null) {
            ivCardSpeech.setVisibility(View.VISIBLE);
            ivCardSpeech.setOnClickListener(v -> speakFront(item, v));
            ivCardSpeech.setOnLongClickListener(v -> speakFrontSlow(item, v));
        } else {
            ivCardSpeech.setVisibility(View.GONE);
        }

        if (removable) {
            ivCardStar.setVisibility(View.VISIBLE);
            ivCardStar.setImageResource(R.mipmap.ic_cancel);
            // Restoring red from isSelected keeps an armed item highlighted when its row is
            // rebound inside the two-second window.
            ivCardStar.setBackgroundColor(
                    item.isSelected() ? getColor(R.color.colorRed) : Color.TRANSPARENT);
            // ivCardStar is assigned in two branches, so the lambda needs this single-assignment
            // copy to capture it.
            ImageView cancelView = ivCardStar;
            ivCardStar.setOnClickListener(v -> toggleSelection(item, cancelView, binding, v));
        } else {
            ivCardStar.setVisibility(View.GONE);
        }
    }

}
