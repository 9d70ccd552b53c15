/*
 * Runs a file-picker dialog: the constructor builds the dialog and lists the root folder, and each
 * listing replaces the RecyclerView adapter with a new FileAdapter over that folder's entries.
 * Visible subfolders come first, sorted by name, then files whose detected format equals the
 * filter, newest first. Folder taps come back through showDirectory, the back button climbs to the
 * parent, and picking a file notifies the listener and dismisses the dialog.
 */
package filebrowser;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.FilePickerDialogBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;

import app.storage.StorageFolder;

import app.util2.StyledDialog;

import soldalix.model.enums.Format;

public class FileBrowser {

    public final AppCompatActivity activity;
    public final FileSelectListener listener;
    /**
     * Format a file must match to be listed; FOLDER lists folders only.
     */
    public final Format filter;
    public FilePickerDialogBinding binding;
    public File currentDir;
    public StyledDialog dialog;

    public interface FileSelectListener {
        void onSelected(File file);
    }

    public FileBrowser(AppCompatActivity activity, Format filter, String root, FileSelectListener listener) {
        this.activity = activity;
        this.filter = filter;
        this.listener = listener;

        setupDialog(root);
    }

    public static int compareByName(File first, File second) {
        return first.getName().compareToIgnoreCase(second.getName());
    }

    // Newest first
    public static int compareByDateDesc(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }

    /**
     * binding must be set before showDirectory runs, since showDirectory writes into it.
     */
    public final void setupDialog(String root) {
        dialog = new StyledDialog(activity, FilePickerDialogBinding.inflate(activity.getLayoutInflater()), false, false);
        binding = (FilePickerDialogBinding) dialog.getBinding();

        showDirectory(root);
    }

    public void showDirectory(String dir) {
        // The listener is set first and then cleared below for a root folder, whose getParent is
        // null, so the home icon does nothing there.
        binding.fileBackImage.setOnClickListener(this::onParentClicked);

        setCurrentPath(dir);

        if (currentDir.getParent() == null) {
            binding.fileBackImage.setImageResource(R.mipmap.ic_file_home);
            binding.fileBackImage.setOnClickListener(null);

            binding.parentText.setText("Home");
        } else {
            binding.fileBackImage.setImageResource(R.mipmap.ic_file_back);
            // Replaces the home directory path with the word Home for display.
            String path = currentDir.getPath().replace(StorageFolder.getHomeDir(), "Home");
            binding.parentText.setText(path);
        }

        LinkedList fileList = new LinkedList<File>();

        File[] files = new File(dir).listFiles();

        // listFiles returns null when the path is not a readable directory; the list then stays
        // empty and the empty image shows.
        if (files == null) {
            binding.emptyImage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyImage.setVisibility(View.GONE);

            LinkedList<File> folders = new LinkedList<File>();
            for (File file : files) {
                // Names starting with a dot are left out.
                if (file.isDirectory() && file.getName().charAt(0) != '.') {
                    folders.add(file);
                }
            }
            Collections.sort(folders, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
            fileList.addAll(folders);


            // With the FOLDER filter, only folders are listed.
            if (filter != Format.FOLDER) {
                LinkedList<File> filtered = new LinkedList<File>();

                for (File file : files) {
                    Format format = Format.detect(file.getName());

                    if (format == filter && file.getName().charAt(0) != '.') {
                        filtered.add(file);
                    }
                }

                Collections.sort(filtered, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
                fileList.addAll(filtered);
            }

            // A folder with neither visible subfolders nor matching files also shows the empty
            // image.
            if (fileList.isEmpty())
                binding.emptyImage.setVisibility(View.VISIBLE);
        }


        binding.fileRecyclerView.setAdapter(new FileAdapter(activity, this, fileList, this::onFileChosen));
        binding.fileRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.fileRecyclerView.setNestedScrollingEnabled(false);
        binding.fileRecyclerView.setFocusable(false);
    }

    public final void onParentClicked(View v) {
        // getParent has a value here because the back listener is removed at a root folder.
        String dir = currentDir.getParent();

        setCurrentPath(dir);
        showDirectory(dir);
    }

    public void setCurrentPath(String path) {
        currentDir = new File(path);
    }

    public final void onFileChosen(File file) {
        listener.onSelected(file);

        // currentDir now points at the chosen file rather than a folder.
        currentDir = file;

        dialog.dismiss();
    }
}
