/*
 * Adapter that shows WordTable items as card rows and lets the user toggle their selection. Each
 * bind picks the horizontal or vertical card layout from the cards display preference, fills the
 * front and back text, and colours the row by position. A click flips the item's selected flag and
 * repaints just that row without notifying the adapter. It then reports the item to the
 * WordToggleListener.
 */
package app.wordlist2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.ItemCardBinding;

import app.util2.AppHelpers;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.enums.CardsDisplay;

public class WordListAdapter extends BaseListAdapter {

    public final WordListAdapter.WordToggleListener selectListener;

    public WordListAdapter(Context context, List<Object> list, WordListAdapter.WordToggleListener listener) {
        super(context, list, true);
        selectListener = listener;
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        // Every item must be a WordTable and every holder a BindingViewHolder over
        // ItemCardBinding, or these casts throw ClassCastException.
        bindCard((BindingViewHolder) holder, (WordTable) item, (ItemCardBinding) binding, position);
    }

    public void addItems(List objects) {
        int oldSize = items.size();
        items.addAll(objects);

        // Only the appended range is announced: with 10 items and 5 new ones, positions 10 to 14
        // are reported as inserted.
        notifyItemRangeInserted(oldSize, objects.size());
    }

    public void bindCard(BindingViewHolder holder, WordTable item, ItemCardBinding binding, int position) {
        TextView tvFront, tvBehind;
        ImageView ivConversation;

        // The card layout follows the cards display setting
        if (loader.createPrefsManager().getCardsDisplay() == CardsDisplay.HORIZONTAL.value()) {
            binding.clCardHorizontal.setVisibility(View.VISIBLE);
            binding.clCardVertical.setVisibility(View.GONE);
            tvFront = binding.tvCardFront;
            tvBehind = binding.tvCardBehind;
            ivConversation = binding.ivCardSpeech;
        }
        else {
            binding.clCardHorizontal.setVisibility(View.GONE);
            binding.clCardVertical.setVisibility(View.VISIBLE);
            tvFront = binding.tvCardFrontV;
            tvBehind = binding.tvCardBehindV;
            ivConversation = binding.ivCardSpeechV;
        }
        binding.getRoot().setBackgroundColor(getColor(AppHelpers.alternateRowColor(position)));

        AppHelpers.setAdaptiveText(tvFront, R.dimen._12ssp, 1.0f, item.getFront());
        AppHelpers.setAdaptiveText(tvBehind, R.dimen._11ssp, 1.0f, item.getBehind());

        // The speech icon of the chosen layout is always hidden.
        ivConversation.setVisibility(View.GONE);

        // The selected state overrides the alternating colour on clCardRoot, so recycled rows show
        // the item's own state.
        if (item.isSelected())
            binding.clCardRoot.setBackgroundResource(R.drawable.list_item_selected);
        else
            binding.clCardRoot.setBackgroundColor(getColor(AppHelpers.alternateRowColor(position)));

        // The position captured here gives the row colour used when a later click deselects the
        // item.
        binding.clCardRoot.setOnClickListener(v -> onItemClick(item, binding, position, v));
    }

    public final void onItemClick(WordTable item, ItemCardBinding binding, int position, View v) {
        item.setSelected(!item.isSelected());
        if(item.isSelected())
            binding.clCardRoot.setBackgroundResource(R.drawable.list_item_selected);
        else
            binding.clCardRoot.setBackgroundColor(getColor(AppHelpers.alternateRowColor(position)));

        // Called without a null check, so the listener given to the constructor must not be null.
        selectListener.onWordToggled(item);
        releaseLoader();
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ItemCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public interface WordToggleListener {
        void onWordToggled(WordTable wordTable);
    }
}
