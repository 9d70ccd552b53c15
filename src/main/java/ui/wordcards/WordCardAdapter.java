/*
 * Binds WordTable items into card rows. On each bind it reads the saved display preference and
 * shows either the horizontal or the vertical card set from the same item layout. When a
 * SpeechPlayer is given, the speech button reads the front text aloud. When the adapter is
 * selectable, the star acts as a two-tap remove: the first tap marks the word, and clearHighlight
 * unmarks it two seconds later. A second tap while the word is marked removes it from the list and
 * notifies the RemoveListener, so the word's selected flag is state shared by onRemoveClick,
 * clearHighlight and later binds.
 */
package ui.wordcards;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class WordCardAdapter extends BaseListAdapter<RecyclerView.ViewHolder, WordTable, ItemCardBinding> {

    /**
     * Called with the word just before it is dropped from the adapter's items.
     */
    public interface RemoveListener {

        void onRemoved(WordTable word);

    }

    /**
     * Receives the volume error snacks.
     */
    public final BaseBottomSheetFragment fragment;
    public final SpeechPlayer speaker;
    public final WordCardAdapter.RemoveListener removeListener;
    /**
     * Decides whether the star, and so the two-tap removal, is shown.
     */
    public final boolean selectable;

    public WordCardAdapter(@NonNull Context context, @NonNull BaseBottomSheetFragment fragment, SpeechPlayer speechPlayer, List<WordTable> list,
                           boolean selectable, RemoveListener removeListener) {
        super(context, list, true);
        this.fragment = fragment;
        speaker = speechPlayer;
        this.removeListener = removeListener;
        this.selectable = selectable;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, WordTable item, ItemCardBinding binding, int position) {
        // The cast holds because onCreateViewHolder always returns a BindingViewHolder.
        bindCard((BindingViewHolder<ItemCardBinding>) holder, item, binding, position);
    }

    public void bindCard(BindingViewHolder<ItemCardBinding> holder, WordTable word, ItemCardBinding binding, int position) {
        TextView tvFront;
        TextView tvBehind;
        ImageView ivSpeech;
        ImageView ivStar;
        // The preference is read on every bind, so a changed display setting takes effect as rows
        // are rebound. The four local views always point into whichever set is visible.
        if (loader.createPrefsManager().getCardsDisplay() == CardsDisplay.HORIZONTAL.value()) {
            binding.clCardHorizontal.setVisibility(View.VISIBLE);
            binding.clCardVertical.setVisibility(View.GONE);
            tvFront = binding.tvCardFront;
            tvBehind = binding.tvCardBehind;
            ivSpeech = binding.ivCardSpeech;
            ivStar = binding.ivCardStar;
        } else {
            binding.clCardHorizontal.setVisibility(View.GONE);
            binding.clCardVertical.setVisibility(View.VISIBLE);
            tvFront = binding.tvCardFrontV;
            tvBehind = binding.tvCardBehindV;
            ivSpeech = binding.ivCardSpeechV;
            ivStar = binding.ivCardStarV;
        }
        binding.getRoot().setBackgroundColor(getColor(AppHelpers.alternateRowColor(position)));
        AppHelpers.setAdaptiveText(tvFront, R.dimen._12ssp, 1.0f, word.getFront());
        AppHelpers.setAdaptiveText(tvBehind, R.dimen._11ssp, 1.0f, word.getBehind());
        // With no speaker, the button is hidden and has no listeners, so onFrontClick and
        // onFrontLongClick, which use speaker without a null check, run only when one exists.
        if (speaker != null) {
            ivSpeech.setVisibility(View.VISIBLE);
            ivSpeech.setOnClickListener(v -> onFrontClick(word, v));
            ivSpeech.setOnLongClickListener(v -> onFrontLongClick(word, v));
        } else {
            ivSpeech.setVisibility(View.GONE);
        }
        if (selectable) {
            ivStar.setVisibility(View.VISIBLE);
            ivStar.setImageResource(R.mipmap.ic_cancel);
            // The background follows the word's flag, so a rebound row shows red only while its
            // word is still marked.
            ivStar.setBackgroundColor(word.isSelected() ? getColor(R.color.colorRed) : Color.TRANSPARENT);
            ivStar.setOnClickListener(v -> onRemoveClick(word, ivStar, binding, v));
        } else {
            ivStar.setVisibility(View.GONE);
        }
    }

    public final void onFrontClick(WordTable word, View view) {
        speaker.speak(word.getFront(), word.getFrontLang());
        AppHelpers.checkVolume(context, this::showVolumeError);
        releaseLoader();
    }

    public final boolean onFrontLongClick(WordTable word, View view) {
        // A long press plays the front slowly, at rate 0.3f, in its own language.
        speaker.speakWithRate(word.getFront(), word.getFrontLang(), 0.3f);
        AppHelpers.checkVolume(context, this::showVolumeErrorBehind);
        releaseLoader();
        return true;
    }

    // The first tap marks the card; a second tap while it is marked removes it.
    public final void onRemoveClick(WordTable word, ImageView ivStar, ItemCardBinding binding, View view) {
        if (!word.isSelected()) {
            ivStar.setBackgroundColor(getColor(R.color.colorRed));
            word.setSelected(true);
            // The second tap must come within these 2000 ms; after that, clearHighlight clears the
            // flag and the next tap only marks the word again.
            binding.clCardRoot.postDelayed(() -> clearHighlight(binding, ivStar, word), 2000L);
        } else {
            word.setSelected(false);
            if (removeListener != null) {
                removeListener.onRemoved(word);
            }
            // notifyDataSetChanged rebinds every row, so positions and alternating colors are
            // computed again after the removal.
            items.remove(word);
            notifyDataSetChanged();
        }
        releaseLoader();
    }

    public static void clearHighlight(ItemCardBinding binding, ImageView ivStar, WordTable word) {
        if ((binding.clCardRoot != null)) {
            ivStar.setBackgroundColor(Color.TRANSPARENT);
            word.setSelected(false);
        }
    }

    /**
     * Passed to AppHelpers.checkVolume by onFrontClick; onFrontLongClick passes
     * showVolumeErrorBehind, which shows the same message.
     */
    public final void showVolumeError() {
        fragment.showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    public final void showVolumeErrorBehind() {
        fragment.showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    @Override
    public BindingViewHolder<ItemCardBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
