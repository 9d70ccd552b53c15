/*
 * Binds pack box rows into the horizontal row items that PackFragment uses for its type, tag and
 * language rows. Each item loads a preview image and shows the title, the card count, the front
 * language and a rounded download count summed from the database. A tap on the preview starts the
 * detail screen with the box id. BaseListAdapter calls bindItem, which casts the generic arguments
 * before bindPack fills the item.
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

import app.ui.binding.ItemPackBoxBinding;

import com.bumptech.glide.Glide;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.AppHelpers;

import soldalix.data.database.table.PackBoxTable;
import soldalix.features.pack.detail.PackageDetailActivity;
import soldalix.utils.CPPConst;

import androidx.viewbinding.ViewBinding;

public class PackHorizontalAdapter extends BaseListAdapter {

    public PackHorizontalAdapter(Context context, List<?> items) {
        super(context, items, true);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object object, ViewBinding binding, int position) {
        // Items must be PackBoxTable and bindings must be ItemPackBoxBinding, as made in
        // onCreateViewHolder; any other type fails with ClassCastException.
        bindPack((BindingViewHolder) holder,
                (PackBoxTable) object,
                (ItemPackBoxBinding) binding,
                position);
    }

    /**
     * Passes only the pack box id, under PACK_BOX_ID; the view argument is unused.
     */
    public final void openPackDetail(PackBoxTable packBox, View view) {
        Intent intent = new Intent(context, PackageDetailActivity.class);
        intent.putExtra("PACK_BOX_ID", packBox.getId());
        context.startActivity(intent);
    }

    public void bindPack(BindingViewHolder holder, PackBoxTable packBox, ItemPackBoxBinding itemBinding, int i) {
        // Loads from the resource base URL plus preview/ and the image name, with a gray
        // placeholder and a 60000 ms timeout.
        Glide.with(context)
                .load(CPPConst.resourceUrl() + "preview/" + packBox.getImage())
                .timeout(60_000)
                .centerCrop()
                .placeholder(R.mipmap.ic_pocket_gray)
                .into(itemBinding.ivItemPackPreview);
        itemBinding.tvItemPackTitle.setText(packBox.getTitle());
        // A database sum runs for every bind of every item.
        int deck_count = loader.createDatabaseHelper().createLeitnerRepository().sumDownloadsByBox(packBox.getId());
        String downloaded = context.getString(R.string.label_new);
        // No parentheses are needed because / and * bind tighter than +. So 2345 becomes 2345 / 50
        // * 50 = 2300 before concatenation, giving +2300. Counts from 11 to 1000 round down to
        // tens, and 10 or fewer show label_new.
        if (deck_count > 1_000) {
            downloaded = "+" + deck_count / 50 * 50;
        } else if (deck_count > 10) {
            downloaded = "+" + deck_count / 10 * 10;
        }
        itemBinding.tvItemPackDownload.setText(downloaded);
        itemBinding.tvItemPackCards.setText(String.valueOf(packBox.getCardCount()));
        itemBinding.tvItemPackLanguage.setText(AppHelpers.capitalize(packBox.getFrontLang()));
        // The click target is the preview image only.
        itemBinding.ivItemPackPreview.setOnClickListener(view -> openPackDetail(packBox, view));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated against the parent without attaching it, since RecyclerView adds
        // the view itself.
        ItemPackBoxBinding itemBinding = ItemPackBoxBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(itemBinding);
    }
}
