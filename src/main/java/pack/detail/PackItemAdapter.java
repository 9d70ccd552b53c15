/*
 * Lists a box's pack items, numbered from 1, and labels each one as install, installed or update
 * from its install state. Tapping the label first goes through the storage permission check. After
 * that, the install fragment for that item opens through the hosting activity's fragment manager.
 */
package pack.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.pack.install.PackInstallFragment;
import app.storage.TempFolder;
import app.ui.binding.PackItemBinding;

import filebrowser.StoragePermissionChecker;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.features.pack.detail.PackageDetailActivity;

public class PackItemAdapter extends BaseListAdapter<BindingViewHolder, PackItemTable, PackItemBinding> {

    public final PackInstallFragment.PackInstallListener listener;
    public final PackBoxTable packBox;

    public PackItemAdapter(Context context, PackBoxTable packBox, List<PackItemTable> mData, PackInstallFragment.PackInstallListener listener) {
        super(context, mData, true);
        this.listener = listener;
        this.packBox = packBox;
    }

    @Override
    public void bindItem(BindingViewHolder holder, PackItemTable item, PackItemBinding view, int index) {
        view.tvAdpPackItemTitle.setText((index + 1) + ". " + item.getTitle());
        // No install time means the item was never installed. Otherwise, equal installVersion and
        // version means it is current, so installed 2 with version 3 shows update.
        if (item.getInstallAt() == null) {
            view.tvAdpPackItemInstall.setText(getString(R.string.pack_item_install));
        } else {
            if (item.getInstallVersion() == item.getVersion()) {
                view.tvAdpPackItemInstall.setText(getString(R.string.pack_item_exist));
            } else {
                view.tvAdpPackItemInstall.setText(getString(R.string.pack_item_update));
            }
        }
        view.tvAdpPackItemInstall.setOnClickListener(v -> confirmInstall(item, v));
    }

    public final void installPack(PackItemTable item) {
        if (TempFolder.FOLDER_TEMP.checkExistOrCreate(context)) {
            // contextRef must be a PackageDetailActivity, and the fragment opens only if the temp
            // folder exists or can be created.
            PackInstallFragment.newInstance(((PackageDetailActivity) contextRef).getSupportFragmentManager(), packBox, item, listener);
        }
        // The loader is released whether or not the fragment opened.
        releaseLoader();
    }

    public final void confirmInstall(PackItemTable item, View v) {
        // installPack is handed to the permission checker as its callback.
        new StoragePermissionChecker((AppCompatActivity) contextRef, ()->installPack(item));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(PackItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
