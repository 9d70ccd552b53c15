/*
 * Fills the picker's RecyclerView from a File list, one row per file showing its name and an icon.
 * A tap on a folder goes back to the FileBrowser, which lists that folder, and a tap on a file
 * goes to the pick listener. The base adapter calls bindItem, which casts the generic holder, item
 * and binding to their concrete types before bindView fills the row.
 */
package filebrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.FilePickerItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.List;

import app.storage.StorageFolder;

import soldalix.model.enums.Format;

/**
 * File adapter extension of BaseListAdapter
 * Used as adapter for file recyclerview object in FileBrowser class
 */
public class FileAdapter extends BaseListAdapter {

    public final FileBrowser browser;
    public final FileBrowser.FileSelectListener onPick;

    /**
     * browser receives folder taps and onPick receives file taps; the file list itself goes to
     * BaseListAdapter.
     */
    public FileAdapter(Context context, FileBrowser browser, List<File> files, FileBrowser.FileSelectListener onPick) {
        super(context, files, false);

        this.browser = browser;
        this.onPick = onPick;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        bindView((BindingViewHolder) holder, (File) item, (FilePickerItemBinding) binding, position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView attaches the row itself.
        FilePickerItemBinding binding = FilePickerItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    public void bindView(BindingViewHolder holder, File file, FilePickerItemBinding binding, int position) {
        binding.tvAdpFileName.setText(file.getName());

        if (file.isDirectory()) {
            // A folder whose name matches the app's storage folder label, ignoring case, gets its
            // own folder icon.
            if (file.getName().equalsIgnoreCase(StorageFolder.FOLDER_APP.label))
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_folder_backup);
            else
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_folder);

            binding.container.setOnClickListener(v -> onOpenFolder(file, v));
        } else {
            // The icon follows the format detected from the file name; backup and sharing files
            // share one icon, and formats with no branch here set no icon.
            if (Format.detect(file.getName()) == Format.BACKUP || Format.detect(file.getName()) == Format.SHARING)
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_backup);
            else if (Format.detect(file.getName()) == Format.VIDEO)
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_video);
            else if (Format.detect(file.getName()) == Format.GIF)
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_gif);
            else if (Format.detect(file.getName()) == Format.Excel)
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_excel);
            else if (Format.detect(file.getName()) == Format.ANKI)
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_anki);
            else if (Format.detect(file.getName()) == Format.SUBTITLE)
                binding.ivAdpFileIcon.setImageResource(R.mipmap.ic_file_subtitle);

            binding.container.setOnClickListener(v -> onPickFile(file, v));
        }
    }

    /**
     * Lists the folder in the same dialog, which installs a fresh adapter, then calls
     * releaseLoader on this one.
     */
    public final void onOpenFolder(File file, View v) {
        browser.showDirectory(file.getPath());
        releaseLoader();
    }

    public final void onPickFile(File file, View v) {
        onPick.onSelected(file);
        releaseLoader();
    }
}
