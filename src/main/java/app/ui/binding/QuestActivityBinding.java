/*
 * Binds the quest activity layout: a ScrollView root and one required LinearLayout container,
 * found by bind and kept as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class QuestActivityBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  public final ScrollView rootScroll;

  public final LinearLayout questContainer;

  public QuestActivityBinding(ScrollView rootScroll, LinearLayout questContainer) {
    this.rootScroll = rootScroll;
    this.questContainer = questContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootScroll;
  }

  public static QuestActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuestActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestActivityBinding bind(View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.llQuestContainer;
      LinearLayout questContainer = ViewBindings.findChildViewById(rootView, id);
      if (questContainer == null) {
        break missingId;
      }

      // Reached only when the container was found; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new QuestActivityBinding((ScrollView) rootView, questContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
