/*
 * Wraps one inflated bottomsheet_content layout in an object whose public final fields point
 * straight at its 32 required child views plus the CoordinatorLayout root. Callers either use one
 * of the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks each id up in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it, so an instance exists only when every view was
 * found. After construction the fields never change, and the object holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;
import soldalix.utils.library.Visualizer;

/**
 * Instances come from the constructor, which bind calls once every lookup has succeeded; each
 * field keeps the view reference found for its id.
 */
public final class BottomSheetContentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it was given to this type, so the layout's top element
   * must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout contentMedia;

  @NonNull
  public final EditText contentDesc;

  @NonNull
  public final FloatingActionButton screenshotButton;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView exampleList;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final RecyclerView relateList;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descSaveText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView exampleText;

  /**
   * The three empty-text fields use the library ImageTextView type, so the views at those ids must
   * be of that class or a subclass for the lookups in bind to succeed.
   */
  @NonNull
  public final ImageTextView exampleEmptyText;

  @NonNull
  public final TextView exampleGuideText;

  @NonNull
  public final TextView relateText;

  @NonNull
  public final ImageTextView relateEmptyText;

  @NonNull
  public final TextView similarText;

  @NonNull
  public final ImageTextView similarEmptyText;

  /**
   * handlerView and the line fields are typed as plain View, so bind accepts any view class at
   * their ids as long as the id matches.
   */
  @NonNull
  public final View handlerView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line6;

  @NonNull
  public final Visualizer voiceVisualizer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final WebView webView;

  public BottomSheetContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentMedia, @NonNull EditText contentDesc,
      @NonNull FloatingActionButton screenshotButton,
      @NonNull ImageView defaultImage, @NonNull ImageView editImage,
      @NonNull ImageView contentImage, @NonNull ImageView reportImage,
      @NonNull LinearLayout videoLayout, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView exampleList, @NonNull RecyclerView mediaList,
      @NonNull RecyclerView relateList, @NonNull RecyclerView similarList,
      @NonNull NestedScrollView scrollView, @NonNull TextView descText,
      @NonNull TextView descSaveText, @NonNull TextView errorText, @NonNull TextView exampleText,
      @NonNull ImageTextView exampleEmptyText, @NonNull TextView exampleGuideText,
      @NonNull TextView relateText, @NonNull ImageTextView relateEmptyText,
      @NonNull TextView similarText, @NonNull ImageTextView similarEmptyText,
      @NonNull View handlerView, @NonNull View line1, @NonNull View line3, @NonNull View line4,
      @NonNull View line6, @NonNull Visualizer voiceVisualizer, @NonNull VideoView videoView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentMedia = contentMedia;
    this.contentDesc = contentDesc;
    this.screenshotButton = screenshotButton;
    this.defaultImage = defaultImage;
    this.editImage = editImage;
    this.contentImage = contentImage;
    this.reportImage = reportImage;
    this.videoLayout = videoLayout;
    this.loadingProgress = loadingProgress;
    this.exampleList = exampleList;
    this.mediaList = mediaList;
    this.relateList = relateList;
    this.similarList = similarList;
    this.scrollView = scrollView;
    this.descText = descText;
    this.descSaveText = descSaveText;
    this.errorText = errorText;
    this.exampleText = exampleText;
    this.exampleEmptyText = exampleEmptyText;
    this.exampleGuideText = exampleGuideText;
    this.relateText = relateText;
    this.relateEmptyText = relateEmptyText;
    this.similarText = similarText;
    this.similarEmptyText = similarEmptyText;
    this.handlerView = handlerView;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line6 = line6;
    this.voiceVisualizer = voiceVisualizer;
    this.videoView = videoView;
    this.webView = webView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater does not turn the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params from the
    // root's layout_ attributes for that parent type, while the actual attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.bottomsheet_content, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same lookups and failures apply on
    // both paths.
    return bind(root);
  }

  /**
   * Example: if every view is present the method returns a filled binding; if tvContentError is
   * missing, the 16 lookups before it succeed, id still holds R.id.tvContentError at the break,
   * and the exception message ends with that resource's id/tvContentError name.
   */
  @NonNull
  public static BottomSheetContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns it before searching.
    int id;
    // Every break exits this block and falls through to the throw below; only the return at its
    // end leaves the method normally. The label shares its name with the local String declared
    // later, which Java allows because labels live in a separate namespace.
    missingId: {
      id = R.id.clContentMedia;
      // findChildViewById returns null when no view under the root has this id; its generic result
      // is cast to the variable's type, so a view of another class here fails with a
      // ClassCastException instead of the missing-id error.
      ConstraintLayout contentMedia = ViewBindings.findChildViewById(rootView, id);
      if (contentMedia == null) {
        break missingId;
      }

      id = R.id.etContentDesc;
      EditText contentDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentDesc == null) {
        break missingId;
      }

      id = R.id.fbContentScreenshot;
      FloatingActionButton screenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (screenshotButton == null) {
        break missingId;
      }

      id = R.id.ivContentDefault;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.ivContentEdit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.ivContentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.ivContentReport;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.llContentVideo;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.pbContentLoading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rvContentExample;
      RecyclerView exampleList = ViewBindings.findChildViewById(rootView, id);
      if (exampleList == null) {
        break missingId;
      }

      id = R.id.rvContentMedia;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.rvContentRelate;
      RecyclerView relateList = ViewBindings.findChildViewById(rootView, id);
      if (relateList == null) {
        break missingId;
      }

      id = R.id.rvContentSimilar;
      RecyclerView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContentDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvContentDescSave;
      TextView descSaveText = ViewBindings.findChildViewById(rootView, id);
      if (descSaveText == null) {
        break missingId;
      }

      id = R.id.tvContentError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvContentExample;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.tvContentExampleEmpty;
      ImageTextView exampleEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (exampleEmptyText == null) {
        break missingId;
      }

      id = R.id.tvContentExampleGuide;
      TextView exampleGuideText = ViewBindings.findChildViewById(rootView, id);
      if (exampleGuideText == null) {
        break missingId;
      }

      id = R.id.tvContentRelate;
      TextView relateText = ViewBindings.findChildViewById(rootView, id);
      if (relateText == null) {
        break missingId;
      }

      id = R.id.tvContentRelateEmpty;
      ImageTextView relateEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (relateEmptyText == null) {
        break missingId;
      }

      id = R.id.tvContentSimilar;
      TextView similarText = ViewBindings.findChildViewById(rootView, id);
      if (similarText == null) {
        break missingId;
      }

      id = R.id.tvContentSimilarEmpty;
      ImageTextView similarEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (similarEmptyText == null) {
        break missingId;
      }

      id = R.id.vContentHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      id = R.id.vContentLine1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.vContentLine3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.vContentLine4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.vContentLine6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.vContentVoice;
      Visualizer voiceVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (voiceVisualizer == null) {
        break missingId;
      }

      id = R.id.vvContentVideo;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Last of the 32 lookups; reaching the return below means all of them found a view.
      id = R.id.wvContentWeb;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new BottomSheetContentBinding((CoordinatorLayout) rootView, contentMedia, contentDesc,
          screenshotButton, defaultImage, editImage, contentImage, reportImage,
          videoLayout, loadingProgress, exampleList, mediaList, relateList, similarList, scrollView,
          descText, descSaveText, errorText, exampleText, exampleEmptyText, exampleGuideText,
          relateText, relateEmptyText, similarText, similarEmptyText, handlerView, line1, line3,
          line4, line6, voiceVisualizer, videoView, webView);
    }
    // Turns the failing int id back into its resource name, in package:type/entry form, so the
    // message says which view was absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type each bind method in these bindings uses for an
    // absent view; callers that catch it get the name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
