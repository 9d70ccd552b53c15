/*
 * Shows a list of WordTable cards as rows that can each be removed. A card is removed with two
 * taps on its cancel icon. The first tap marks the card red and sets its selected flag; a delayed
 * task clears both after two seconds. A second tap while the card is still selected resets its
 * level, saves it and removes it from the list. The card's group header is handed to the following
 * row.
 */
package app.evnotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.card.model.ReviewStage;
import app.ui.binding.ItemCardBinding;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.enums.CardsDisplay;
import soldalix.model.filter_enums.TrainMethod;

public class EvnoTecCardAdapter extends BaseListAdapter {

    public EvnoTecCardAdapter(Context context, List items) {
        super(context, items, true);
    }

    /**
     * Does nothing when the icon is null. Otherwise it makes the background transparent (0) and
     * clears the card's selected flag, so the next tap counts as a first tap again.
     */
    public static void clearSelection(ImageView icon, WordTable card) {
        if (icon != null) {
            icon.setBackgroundColor(0);
            card.setSelected(false);
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        // Casts to the types produced by onCreateViewHolder; every row is a card.
        this.bindCard((BindingViewHolder) holder, (WordTable) item, (ItemCardBinding) binding, position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Every row uses the same card layout; itemType is ignored.
        return new BindingViewHolder(ItemCardBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    /**
     * 第一次点击把卡片标红，2 秒后恢复；标红时再次点击则清除其 G5 级别并从列表移除。
     */
    public final void onRemoveClick(WordTable card, ImageView starIcon, View view) {
        if (!card.isSelected()) {
            starIcon.setBackgroundColor(this.context.getColor(R.color.colorRed));
            card.setSelected(true);
            starIcon.postDelayed(() -> clearSelection(starIcon, card), 2000L);
        } else {
            card.setSelected(false);
            // Sets the card's level for its method back to ReviewStage.NONE. The card is then
            // saved without the selection flag.
            TrainMethod.setEvnoTecLevel(card, card.getMethod(), ReviewStage.NONE.value);
            this.loader.createDatabaseHelper().createPaymentRepository().saveWord(card, false);
            int index = this.items.indexOf(card);
            // If the removed card carried a group header, the header text moves to the next row,
            // unless that row already has its own. This keeps the group title visible. The index
            // checks keep get within the list.
            if (card.getSplit() != null && !card.getSplit().isEmpty() && index >= 0 && index + 1 < this.items.size()) {
                WordTable next = (WordTable) this.items.get(index + 1);
                if (next.getSplit() == null || next.getSplit().isEmpty()) {
                    next.setSplit(card.getSplit());
                }
            }
            this.items.remove(card);
            // Rebinds all rows, so the alternating colours and headers are recomputed for the
            // shifted positions.
            this.notifyDataSetChanged();
        }
        this.releaseLoader();
    }

    /**
     * Fills one row. Only one of the two card layouts is visible at a time. The text, speech and
     * star views are taken from that visible layout.
     */
    public void bindCard(BindingViewHolder holder, WordTable card, ItemCardBinding binding, int position) {
        TextView frontText;
        TextView behindText;
        ImageView speechIcon;
        ImageView starIcon;
        // The stored display preference is compared with CardsDisplay.HORIZONTAL; any other value
        // falls back to the vertical layout.
        if (this.loader.createPrefsManager().getCardsDisplay() == CardsDisplay.HORIZONTAL.value()) {
            binding.clCardHorizontal.setVisibility(View.VISIBLE);
            binding.clCardVertical.setVisibility(View.GONE);
            frontText = binding.tvCardFront;
            behindText = binding.tvCardBehind;
            speechIcon = binding.ivCardSpeech;
            starIcon = binding.ivCardStar;
        } else {
            binding.clCardHorizontal.setVisibility(View.GONE);
            binding.clCardVertical.setVisibility(View.VISIBLE);
            frontText = binding.tvCardFrontV;
            behindText = binding.tvCardBehindV;
            speechIcon = binding.ivCardSpeechV;
            starIcon = binding.ivCardStarV;
        }

        // A non-empty split string marks the first card of a group and shows it as a header above
        // the row.
        if (card.getSplit() != null && !card.getSplit().isEmpty()) {
            binding.llCardHeader.setVisibility(View.VISIBLE);
            binding.tvCardHeaderTitle.setText(card.getSplit());
        } else {
            binding.llCardHeader.setVisibility(View.GONE);
        }

        binding.getRoot().setBackgroundColor(this.context.getColor(AppHelpers.alternateRowColor(position)));
        // The front text is prefixed with the method sign, for example "sign. front".
        AppHelpers.setAdaptiveText(frontText, R.dimen._12ssp, 1.0F, TrainMethod.getMethodSign(card.getMethod()) + ". " + card.getFront());
        AppHelpers.setAdaptiveText(behindText, R.dimen._11ssp, 1.0F, card.getBehind());
        speechIcon.setVisibility(View.GONE);
        starIcon.setVisibility(View.VISIBLE);
        starIcon.setImageResource(R.mipmap.ic_cancel);
        // The red background is redrawn from the selected flag, so a recycled row shows only the
        // mark of its current card.
        starIcon.setBackgroundColor(card.isSelected() ? this.context.getColor(R.color.colorRed) : 0);
        // The listener captures this card and icon. A tap therefore acts on the card bound here,
        // not on the row position.
        starIcon.setOnClickListener((view) -> this.onRemoveClick(card, starIcon, view));
    }

}
