/*
 * Wraps bottomsheet_visual_add and gives typed access to its CoordinatorLayout root and thirteen
 * child views. inflate creates the tree and calls bind, which checks each id in a fixed order and
 * builds the instance only when all thirteen are present. The learn and native subtitle rows each
 * come as a container, a title and a count, kept as separate fields. Fields are final and set
 * once, so a binding stays tied to its tree. A missing child ends bind with a NullPointerException
 * that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class VisualAddBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ButtonProgress acceptButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView subtitleLearnCount;

  /**
   * Container for the learn subtitle row. Its title and count are looked up from the root, not
   * from inside this container.
   */
  @NonNull
  public final LinearLayout subtitleLearnContainer;

  @NonNull
  public final ImageTextView subtitleLearnTitle;

  @NonNull
  public final TextView subtitleNativeCount;

  @NonNull
  public final LinearLayout subtitleNativeContainer;

  @NonNull
  public final ImageTextView subtitleNativeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageTextView language;

  /**
   * Any View class is accepted for this id, because bind asks for no subclass.
   */
  @NonNull
  public final View handler;

  @NonNull
  public final ImageTextView videoTitle;

  /**
   * The parameter order follows the lookups in bind, not the field list. There are four
   * ImageTextView and four TextView arguments, so a swap within either group compiles but binds
   * the wrong views.
   */
  public VisualAddBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText nameInput, @NonNull LinearLayout subtitleLearnContainer,
      @NonNull LinearLayout subtitleNativeContainer, @NonNull ButtonProgress acceptButton,
      @NonNull TextView description, @NonNull ImageTextView language,
      @NonNull TextView subtitleLearnCount, @NonNull ImageTextView subtitleLearnTitle,
      @NonNull TextView subtitleNativeCount, @NonNull ImageTextView subtitleNativeTitle,
      @NonNull ImageTextView videoTitle, @NonNull TextView title, @NonNull View handler) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.subtitleLearnContainer = subtitleLearnContainer;
    this.subtitleNativeContainer = subtitleNativeContainer;
    this.acceptButton = acceptButton;
    this.description = description;
    this.language = language;
    this.subtitleLearnCount = subtitleLearnCount;
    this.subtitleLearnTitle = subtitleLearnTitle;
    this.subtitleNativeCount = subtitleNativeCount;
    this.subtitleNativeTitle = subtitleNativeTitle;
    this.videoTitle = videoTitle;
    this.title = title;
    this.handler = handler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisualAddBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisualAddBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.bottomsheet_visual_add, parent, false);
    // parent must be non-null in this branch, as it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisualAddBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before each lookup so that the failing one survives the break. For example,
      // with the video title absent, ten checks pass and id ends at R.id.tvVisualAddSpnVideoTitle.
      id = R.id.etVisualAddName;
      // The assignment casts to EditText, so a view of another class with this id throws
      // ClassCastException instead of a null result.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.llVisualAddSpnSubtitleLearn;
      LinearLayout subtitleLearnContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLearnContainer == null) {
        break missingId;
      }

      id = R.id.llVisualAddSpnSubtitleNative;
      LinearLayout subtitleNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNativeContainer == null) {
        break missingId;
      }

      id = R.id.tvVisualAddAccept;
      ButtonProgress acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvVisualAddDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvVisualAddLang;
      ImageTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.tvVisualAddSpnSubtitleLearnCount;
      TextView subtitleLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLearnCount == null) {
        break missingId;
      }

      id = R.id.tvVisualAddSpnSubtitleLearnTitle;
      ImageTextView subtitleLearnTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLearnTitle == null) {
        break missingId;
      }

      id = R.id.tvVisualAddSpnSubtitleNativeCount;
      TextView subtitleNativeCount = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNativeCount == null) {
        break missingId;
      }

      id = R.id.tvVisualAddSpnSubtitleNativeTitle;
      ImageTextView subtitleNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNativeTitle == null) {
        break missingId;
      }

      id = R.id.tvVisualAddSpnVideoTitle;
      ImageTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.tvVisualAddTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vVisualAddHandler;
      View handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all thirteen lookups pass, so a root of
      // any other class throws ClassCastException here.
      return new VisualAddBottomSheetBinding((CoordinatorLayout) rootView, nameInput,
          subtitleLearnContainer, subtitleNativeContainer, acceptButton, description, language,
          subtitleLearnCount, subtitleLearnTitle, subtitleNativeCount, subtitleNativeTitle,
          videoTitle, title, handler);
    }
    // getResourceName turns the id left by the break into a readable name, or throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not as an unchecked cast or a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
