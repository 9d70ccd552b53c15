/*
 * Binds word cards to rows of the print grid, showing each card's front and behind text at one
 * shared size chosen by fontLevel. bindWord reads fontLevel again on every bind, so setFontLevel
 * and setItems only need to swap the value or list and redraw every row.
 */
package app.ui.print;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.PrintExportItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;

public class PrintExportAdapter extends BaseListAdapter {

    /**
     * Size level in use; 2 to 10 each map to their own dimension, and any other value keeps the
     * _4ssp default.
     */
    public int fontLevel;

    public PrintExportAdapter(Context context, List items, int fontLevel) {
        super(context, items, false);
        this.fontLevel = fontLevel;
    }

    /**
     * Casts the base adapter's untyped arguments, so each item must be a WordTable and each
     * binding a PrintExportItemBinding.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        bindWord((BindingViewHolder) holder, (WordTable) item, (PrintExportItemBinding) binding, position);
    }

    public void bindWord(BindingViewHolder holder, WordTable item, PrintExportItemBinding binding, int position) {
        binding.frontText.setText(item.getFront());
        binding.behindText.setText(item.getBehind());
        // Starts from the _4ssp size so a level outside 2 to 10 still gets a size; contextRef is
        // cast to PocketlyActivity, so the adapter must be given one.
        float dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._4ssp);
        if (fontLevel == 2) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._2ssp);
        } else if (fontLevel == 3) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._3ssp);
        } else if (fontLevel == 4) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._4ssp);
        } else if (fontLevel == 5) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._5ssp);
        } else if (fontLevel == 6) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._6ssp);
        } else if (fontLevel == 7) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._7ssp);
        } else if (fontLevel == 8) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._8ssp);
        } else if (fontLevel == 9) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._9ssp);
        } else if (fontLevel == 10) {
            dp = ((PocketlyActivity) contextRef).getResources().getDimensionPixelSize(R.dimen._10ssp);
        }
        // getDimensionPixelSize yields pixels while setTextSize(float) takes sp, so dividing by
        // scaledDensity converts back: 12 px at scaledDensity 2 gives 6 sp, which renders as 12
        // px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        binding.frontText.setTextSize(dp / metrics.scaledDensity);
        binding.behindText.setTextSize(dp / metrics.scaledDensity);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(PrintExportItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Empties the current list object, swaps in the new one and rebinds every row.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each one reads the new fontLevel in bindWord.
     */
    public void setFontLevel(int fontLevel) {
        this.fontLevel = fontLevel;
        notifyDataSetChanged();
    }
}
