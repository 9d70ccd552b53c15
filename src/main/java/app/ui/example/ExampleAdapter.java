/*
 * Shows a list of ExampleModel sentences as card rows in a RecyclerView, using the vertical card
 * layout with its speech icon hidden. onCreateViewHolder inflates ItemCardBinding, and bindItem
 * casts the base adapter's raw holder, item and binding before passing them to bindExample, which
 * fills the row. Each front text view is tied to the host activity, the shared scroll view and the
 * speech player in the word table's front language. It can also request a WordTable that holds
 * only its own example.
 */
package app.ui.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBottomSheetFragment;
import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.ItemCardBinding;

import app.util2.AppHelpers;
import app.util2.SpeechPlayer;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;

// ─────────────────────────────────────────────
// ADAPTER
// ─────────────────────────────────────────────
public class ExampleAdapter extends BaseListAdapter {

    public final WordTable wordTable;
    public final SpeechPlayer ttsManager;
    public final NestedScrollView scrollView;
    public final BaseBottomSheetFragment host;

    public ExampleAdapter(Context context,
                          BaseBottomSheetFragment host,
                          NestedScrollView scrollView,
                          SpeechPlayer ttsManager,
                          WordTable wordTable,
                          List<ExampleModel> examples) {
        super(context, examples, true);
        this.host = host;
        this.scrollView = scrollView;
        this.ttsManager = ttsManager;
        this.wordTable = wordTable;
    }

    /**
     * Serializes the one example as a one-element JSON array into a fresh WordTable, so code that
     * reads a table's example list sees just this sentence.
     */
    public static WordTable buildExampleTable(ExampleModel example) {
        WordTable temp = new WordTable();
        temp.setExampleList(new Gson().toJson(Collections.singletonList(example)));
        return temp;
    }

    @Override
    public void bindItem(
            RecyclerView.ViewHolder rawHolder,
            Object rawItem,
            ViewBinding rawBinding,
            int position
    ) {
        // The casts assume the holder comes from onCreateViewHolder and that the list holds only
        // ExampleModel items; anything else throws ClassCastException.
        bindExample(
                (BindingViewHolder) rawHolder,
                (ExampleModel) rawItem,
                (ItemCardBinding) rawBinding,
                position
        );
    }

    public void bindExample(
            BindingViewHolder holder,
            ExampleModel item,
            ItemCardBinding binding,
            int position
    ) {
        // ── Reset / setup views ──
        binding.ivCardSpeechV.setVisibility(View.GONE);

        // contextRef must be a BaseActivity, otherwise this cast throws.
        binding.tvCardFrontV.setup((BaseActivity) contextRef, true, scrollView);

        // Supplies a table that holds only this example
        binding.tvCardFrontV.setOnRequestDataListener(() -> buildExampleTable(item));

        // Every row speaks in the adapter-wide word table's front language, not a per-example
        // language.
        binding.tvCardFrontV.setTTS(ttsManager, wordTable.getFrontLang());

        // ── Layout visibility ──
        binding.clCardHorizontal.setVisibility(View.GONE);
        // Visibility is set on every bind because a recycled row may still carry the state of
        // another item.
        binding.clCardVertical.setVisibility(View.VISIBLE);

        // ── Background ──
        binding.getRoot().setBackgroundColor(getColor(AppHelpers.alternateRowColor(position)));

        // ── Text ──
        String sentence = item.getSentence();
        String meaning = item.getMean();

        binding.tvCardFrontV.setText(AppHelpers.capitalize(sentence));

        // Both branches set visibility, so a recycled row never keeps an earlier meaning; a null
        // or empty meaning hides the view.
        if (meaning != null && !meaning.isEmpty()) {
            binding.tvCardBehindV.setVisibility(View.VISIBLE);
            binding.tvCardBehindV.setText(AppHelpers.capitalize(meaning));
        } else
            binding.tvCardBehindV.setVisibility(View.GONE);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since the RecyclerView adds the row itself.
        ItemCardBinding binding = ItemCardBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }
}
