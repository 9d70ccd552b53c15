/*
 * Binds group inbox cards into a list, with each card laid out horizontally or vertically
 * according to the saved display preference. Tapping the speech icon speaks the front text and a
 * long press speaks it slowly; either way a low-volume check may show a snack on the hosting
 * activity. Tapping a card toggles its selected flag for admins and reports the change to the
 * listener, while other members get a permission snack. selectAll and selectRange flag cards in
 * bulk and return them for the caller's selection, and updateItems swaps in a new list through
 * DiffUtil.
 */
package soldalix.features.tools.group.detail.inbox;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.ItemCardBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import app.diff.ListDiffCallback;
import app.diff.WordTableComparator;

import app.util2.SpeechPlayer;
import app.util2.AppHelpers;

import soldalix.data.api.model.GroupUserModel;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.CardsDisplay;
import soldalix.model.enums.Snack;

public class GroupInboxAdapter extends BaseListAdapter {

    public final SpeechPlayer speaker;
    public final GroupUserModel groupUser;
    public final SelectListener listener;

    /**
     * Called after the card's flag has been flipped, so isSelected already holds the new state.
     */
    public interface SelectListener {
        void onTableSelected(WordTable wordTable);
    }

    public GroupInboxAdapter(AppCompatActivity context, List items, GroupUserModel groupUser, SpeechPlayer speaker, SelectListener listener) {
        // The contextRef casts to GroupInboxActivity below assume this adapter is only hosted by
        // that activity.
        super(context, items, true);
        this.speaker = speaker;
        this.groupUser = groupUser;
        this.listener = listener;
    }

    private void showFrontError() {
        ((GroupInboxActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    private void speakFront(WordTable item, View view) {
        speaker.speak(item.getFront(), item.getFrontLang());
        AppHelpers.checkVolume((Context) contextRef, this::showFrontError);
        releaseLoader();
    }

    private void showBehindError() {
        ((GroupInboxActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    private boolean speakFrontSlow(WordTable item, View view) {
        // Same front text and language as a tap, but at rate 0.3.
        speaker.speakWithRate(item.getFront(), item.getFrontLang(), 0.3F);
        AppHelpers.checkVolume((Context) contextRef, this::showBehindError);
        releaseLoader();
        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }

    // Forwards the base adapter's untyped bind call to the typed binder.
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        bindItem((BindingViewHolder) holder, (WordTable) item, (ItemCardBinding) binding, position);
    }

    private void toggleTableSelection(WordTable table, ItemCardBinding binding, View v) {
        // Same admin test as the activity: only a flag of 1 may change selection.
        if (groupUser.getIsAdmin() == 1) {
            table.setSelected(!table.isSelected());
            binding.clCardRoot.setBackgroundResource(table.isSelected() ? R.drawable.list_item_selected : R.drawable.list_item);
            listener.onTableSelected(table);
        } else {
            ((GroupInboxActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.group_inbox_error_permission_admin));
        }

        releaseLoader();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ItemCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void bindItem(BindingViewHolder viewHolder, WordTable item, ItemCardBinding binding, int position) {
        TextView tvFront;
        TextView tvBehind;
        View btnSpeech;

        // The display preference is read on every bind, so a changed setting applies to rows as
        // they are rebound.
        if (loader.createPrefsManager().getCardsDisplay() == CardsDisplay.HORIZONTAL.value()) {
            binding.clCardHorizontal.setVisibility(View.VISIBLE);
            binding.clCardVertical.setVisibility(View.GONE);

            tvFront = binding.tvCardFront;
            tvBehind = binding.tvCardBehind;
            btnSpeech = binding.ivCardSpeech;
        } else {
            binding.clCardHorizontal.setVisibility(View.GONE);
            binding.clCardVertical.setVisibility(View.VISIBLE);

            tvFront = binding.tvCardFrontV;
            tvBehind = binding.tvCardBehindV;
            btnSpeech = binding.ivCardSpeechV;
        }

        tvFront.setText(AppHelpers.stringOrEmpty(item.getFront()));
        tvBehind.setText(AppHelpers.stringOrEmpty(item.getBehind()));
        // The alpha dims the icon to 0.2 for an unsupported front language, but the click and
        // long-press listeners are attached either way.
        btnSpeech.setAlpha(speaker.isLanguageSupported(item.getFrontLang()) ? 0.5f : 0.2f);
        btnSpeech.setOnClickListener(v -> speakFront(item, v));
        btnSpeech.setOnLongClickListener(v -> speakFrontSlow(item, v));

        // The background is reset from the flag on each bind, because recycled rows would
        // otherwise keep another card's highlight.
        binding.clCardRoot.setBackgroundResource(item.isSelected() ? R.drawable.list_item_selected : R.drawable.list_item);
        binding.clCardRoot.setOnClickListener(v -> toggleTableSelection(item, binding, v));
    }

    public List selectAll() {
        for (WordTable entry : (List<WordTable>) items) {
            entry.setSelected(true);
        }

        notifyDataSetChanged();
        // Returns the adapter's own list of items, not a separate list.
        return items;
    }

    public List selectRange(int start, int end) {
        List<WordTable> selectedItems = new ArrayList<>();

        // start and end are 1-based and inclusive, so with 10 items a range of 8 to 15 visits
        // indices 7 to 9 and selects 3 cards.
        for (int i = start - 1; i <= end - 1; i++) {
            // Stops at the last item, so an end beyond the list is clipped rather than failing.
            if (i > items.size() - 1) break;

            ((WordTable) items.get(i)).setSelected(true);
            selectedItems.add((WordTable) items.get(i));
        }

        notifyDataSetChanged();
        return selectedItems;
    }

    public void updateItems(List newItems) {
        // The diff must be computed against the old contents before they are replaced; afterwards
        // the dispatched updates animate only the rows that changed.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(items, newItems, new WordTableComparator()));
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }
}
