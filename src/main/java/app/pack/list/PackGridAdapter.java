/*
 * Binds pack box rows into grid cards. Each card loads its preview image and shows the title, the
 * card count, the front language and a rounded download count read from the database. Tapping the
 * preview opens the detail screen for that box id. BaseListAdapter calls bindItem, which narrows
 * the generic arguments to the grid types.
 */
package app.pack.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.PackBoxGridItemBinding;

import com.bumptech.glide.Glide;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.AppHelpers;

import soldalix.data.database.table.PackBoxTable;
import soldalix.features.pack.detail.PackageDetailActivity;
import soldalix.utils.CPPConst;

import androidx.viewbinding.ViewBinding;

public class PackGridAdapter extends BaseListAdapter {

    public PackGridAdapter(Context context, List<?> items) {
        super(context, items, true);
    }

    /**
     * The detail screen receives only the pack box id, under PACK_BOX_ID; the tapped view is not
     * used.
     */
    private void openPackDetail(PackBoxTable packBox, View view) {
        Intent intent = new Intent(context, PackageDetailActivity.class);
        intent.putExtra("PACK_BOX_ID", packBox.getId());
        context.startActivity(intent);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object object, ViewBinding binding, int position) {
        bindPack((BindingViewHolder) holder,
                (PackBoxTable) object,
                (PackBoxGridItemBinding) binding,
                position);
    }

    public void bindPack(BindingViewHolder holder, PackBoxTable packBox, PackBoxGridItemBinding itemBinding, int position) {
        // The image path is the resource base URL plus preview/ and the box's image name. The gray
        // placeholder shows while loading, and the request times out after 60000 ms.
        Glide.with(context)
                .load(CPPConst.resourceUrl() + "preview/" + packBox.getImage())
                .timeout(60_000)
                .centerCrop()
                .placeholder(R.mipmap.ic_pocket_gray)
                .into(itemBinding.previewImage);
        itemBinding.titleText.setText(packBox.getTitle());
        // Runs one repository sum on every bind, so scrolling back to an item repeats the query.
        int deck_count = loader.createDatabaseHelper().createLeitnerRepository().sumDownloadsByBox(packBox.getId());
        String downloaded = context.getString(R.string.label_new);
        // Counts above 1000 round down to a multiple of 50, so 1234 gives +1200. Counts from 11 to
        // 1000 round down to a multiple of 10, so 57 gives +50. Counts of 10 or fewer keep the
        // label_new text.
        if (deck_count > 1_000) {
            downloaded = "+" + (deck_count / 50 * 50);
        } else if (deck_count > 10) {
            downloaded = "+" + (deck_count / 10 * 10);
        }

        itemBinding.downloadText.setText(downloaded);
        itemBinding.cardsText.setText(String.valueOf(packBox.getCardCount()));
        itemBinding.languageText.setText(AppHelpers.capitalize(packBox.getFrontLang()));
        // Only the preview image opens the detail screen, not the whole card.
        itemBinding.previewImage.setOnClickListener(view -> openPackDetail(packBox, view));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PackBoxGridItemBinding itemBinding = PackBoxGridItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(itemBinding);
    }
}
