/*
 * Gives typed access to a button and three text views inside the layout
 * R.layout.item_cate_archive. inflate creates the layout and passes its root to bind, which finds
 * each child by id and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class CateArchiveItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button backButton;

    public final TextView langText;

    public final TextView nameText;

    public final TextView statText;

    public CateArchiveItemBinding(ConstraintLayout root, Button backButton, TextView langText,
                                   TextView nameText, TextView statText) {
        this.root = root;
        this.backButton = backButton;
        this.langText = langText;
        this.nameText = nameText;
        this.statText = statText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CateArchiveItemBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the return value is the item root; a non-null parent
        // still supplies its layout params, and attachToParent true requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_cate_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CateArchiveItemBinding bind(View rootView) {
        int id;
        // Four lookups in fixed order; a break skips the return and carries the id of the first
        // missing view to the error path below, dropping any views already found.
        missingId: {
            id = R.id.btAdpCateArchiveBack;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tvAdpCateArchiveLang;
            TextView langText = ViewBindings.findChildViewById(rootView, id);
            if (langText == null) {
                break missingId;
            }

            id = R.id.tvAdpCateArchiveName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvAdpCateArchiveStat;
            TextView statText = ViewBindings.findChildViewById(rootView, id);
            if (statText == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast requires rootView itself to be
            // a ConstraintLayout, otherwise it throws ClassCastException.
            return new CateArchiveItemBinding((ConstraintLayout) rootView, backButton, langText,
                    nameText, statText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
