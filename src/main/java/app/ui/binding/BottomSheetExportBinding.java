/*
 * Gives typed, non-null references to the thirty child views of the bottomsheet_export layout plus
 * its CoordinatorLayout root. The inflate overloads inflate that layout, optionally add it to a
 * parent, and pass the root to bind. bind looks the ids up one by one in a fixed order and only
 * constructs the binding when every lookup returns a view. The first missing id ends the search
 * and is reported through a NullPointerException carrying its resource name, and the constructor's
 * 31 positional parameters must line up with the single call at the end of bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ImageTextView;

/**
 * Instances are immutable holders: every field is final and assigned exactly once, so callers may
 * keep the binding for as long as they keep its root.
 */
public final class BottomSheetExportBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button closeButton;

  /**
   * The five ExpandableLayout fields keep that library's type rather than View, so callers can use
   * its expand and collapse calls without casting.
   */
  @NonNull
  public final ExpandableLayout ankiLayout;

  @NonNull
  public final ExpandableLayout excelLayout;

  @NonNull
  public final ExpandableLayout extensionLayout;

  @NonNull
  public final ExpandableLayout printLayout;

  @NonNull
  public final ExpandableLayout shareLayout;

  /**
   * Seven ImageView fields follow, all of one type, which matters for the argument order described
   * at the constructor.
   */
  @NonNull
  public final ImageView ankiImportIcon;

  @NonNull
  public final ImageView excelExportIcon;

  @NonNull
  public final ImageView excelImportIcon;

  @NonNull
  public final ImageView extensionImportIcon;

  @NonNull
  public final ImageView printExportIcon;

  @NonNull
  public final ImageView shareExportIcon;

  @NonNull
  public final ImageView shareImportIcon;

  @NonNull
  public final LinearLayout ankiContainer;

  @NonNull
  public final LinearLayout excelContainer;

  @NonNull
  public final LinearLayout extensionContainer;

  @NonNull
  public final LinearLayout printContainer;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final ProgressBar extensionProgress;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageTextView chromeButton;

  @NonNull
  public final ImageTextView firefoxButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View handlerView;

  /**
   * line1 through line6 are held only as plain View, so nothing beyond View methods is available
   * on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * With 31 parameters and several runs of one type (seven ImageViews, five LinearLayouts, five
   * ExpandableLayouts, seven plain Views), swapping two neighbours still compiles, so any change
   * here must be mirrored in the call at the end of bind.
   */
  public BottomSheetExportBinding(@NonNull CoordinatorLayout rootView, @NonNull Button closeButton,
      @NonNull ExpandableLayout ankiLayout, @NonNull ExpandableLayout excelLayout,
      @NonNull ExpandableLayout extensionLayout, @NonNull ExpandableLayout printLayout,
      @NonNull ExpandableLayout shareLayout, @NonNull ImageView ankiImportIcon,
      @NonNull ImageView excelExportIcon, @NonNull ImageView excelImportIcon,
      @NonNull ImageView extensionImportIcon, @NonNull ImageView printExportIcon,
      @NonNull ImageView shareExportIcon, @NonNull ImageView shareImportIcon,
      @NonNull LinearLayout ankiContainer, @NonNull LinearLayout excelContainer,
      @NonNull LinearLayout extensionContainer, @NonNull LinearLayout printContainer,
      @NonNull LinearLayout shareContainer, @NonNull ProgressBar extensionProgress,
      @NonNull TextView descriptionView, @NonNull ImageTextView chromeButton,
      @NonNull ImageTextView firefoxButton, @NonNull TextView titleView,
      @NonNull View handlerView, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6) {
    // Stores what it is given with no checks; the non-null guarantee comes from bind, which only
    // reaches this constructor after every lookup succeeded.
    this.root = rootView;
    this.closeButton = closeButton;
    this.ankiLayout = ankiLayout;
    this.excelLayout = excelLayout;
    this.extensionLayout = extensionLayout;
    this.printLayout = printLayout;
    this.shareLayout = shareLayout;
    this.ankiImportIcon = ankiImportIcon;
    this.excelExportIcon = excelExportIcon;
    this.excelImportIcon = excelImportIcon;
    this.extensionImportIcon = extensionImportIcon;
    this.printExportIcon = printExportIcon;
    this.shareExportIcon = shareExportIcon;
    this.shareImportIcon = shareImportIcon;
    this.ankiContainer = ankiContainer;
    this.excelContainer = excelContainer;
    this.extensionContainer = extensionContainer;
    this.printContainer = printContainer;
    this.shareContainer = shareContainer;
    this.extensionProgress = extensionProgress;
    this.descriptionView = descriptionView;
    this.chromeButton = chromeButton;
    this.firefoxButton = firefoxButton;
    this.titleView = titleView;
    this.handlerView = handlerView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps those layout parameters while leaving the
    // add to the branch below, so the view is added at most once.
    View root = inflater.inflate(R.layout.bottomsheet_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent when bind runs, so a missing id
    // throws after the add has happened.
    return bind(root);
  }

  @NonNull
  public static BottomSheetExportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it, with id left at the
    // failing value; the label and the later String, both called missingId, do not clash because
    // labels have their own namespace.
    missingId: {
      // Order matters for error reporting: the first id missing in this sequence is the one named,
      // so btExportClose is reported ahead of any later missing id.
      id = R.id.btExportClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.elIEAnki;
      ExpandableLayout ankiLayout = ViewBindings.findChildViewById(rootView, id);
      if (ankiLayout == null) {
        break missingId;
      }

      id = R.id.elIEExcel;
      ExpandableLayout excelLayout = ViewBindings.findChildViewById(rootView, id);
      if (excelLayout == null) {
        break missingId;
      }

      id = R.id.elIEExtension;
      ExpandableLayout extensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionLayout == null) {
        break missingId;
      }

      id = R.id.elIEPrint;
      ExpandableLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.elIEShare;
      ExpandableLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Each of the seven icon lookups is assigned to an ImageView local, so a child with one of
      // these ids that is not an ImageView fails here with ClassCastException rather than with the
      // missing-id error.
      id = R.id.ivIEAnkiImport;
      ImageView ankiImportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ankiImportIcon == null) {
        break missingId;
      }

      id = R.id.ivIEExcelExport;
      ImageView excelExportIcon = ViewBindings.findChildViewById(rootView, id);
      if (excelExportIcon == null) {
        break missingId;
      }

      id = R.id.ivIEExcelImport;
      ImageView excelImportIcon = ViewBindings.findChildViewById(rootView, id);
      if (excelImportIcon == null) {
        break missingId;
      }

      id = R.id.ivIEExtensionImport;
      ImageView extensionImportIcon = ViewBindings.findChildViewById(rootView, id);
      if (extensionImportIcon == null) {
        break missingId;
      }

      id = R.id.ivIEPrintExport;
      ImageView printExportIcon = ViewBindings.findChildViewById(rootView, id);
      if (printExportIcon == null) {
        break missingId;
      }

      id = R.id.ivIEShareExport;
      ImageView shareExportIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareExportIcon == null) {
        break missingId;
      }

      id = R.id.ivIEShareImport;
      ImageView shareImportIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareImportIcon == null) {
        break missingId;
      }

      id = R.id.llIEAnki;
      LinearLayout ankiContainer = ViewBindings.findChildViewById(rootView, id);
      if (ankiContainer == null) {
        break missingId;
      }

      id = R.id.llIEExcel;
      LinearLayout excelContainer = ViewBindings.findChildViewById(rootView, id);
      if (excelContainer == null) {
        break missingId;
      }

      id = R.id.llIEExtension;
      LinearLayout extensionContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionContainer == null) {
        break missingId;
      }

      id = R.id.llIEPrint;
      LinearLayout printContainer = ViewBindings.findChildViewById(rootView, id);
      if (printContainer == null) {
        break missingId;
      }

      id = R.id.llIEShare;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      // Like every lookup here this one is required, so removing pbIEExtensionImport from the
      // layout makes bind throw.
      id = R.id.pbIEExtensionImport;
      ProgressBar extensionProgress = ViewBindings.findChildViewById(rootView, id);
      if (extensionProgress == null) {
        break missingId;
      }

      id = R.id.tvIEDesc;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvIEExtensionChrome;
      ImageTextView chromeButton = ViewBindings.findChildViewById(rootView, id);
      if (chromeButton == null) {
        break missingId;
      }

      id = R.id.tvIEExtensionFirefox;
      ImageTextView firefoxButton = ViewBindings.findChildViewById(rootView, id);
      if (firefoxButton == null) {
        break missingId;
      }

      id = R.id.tvIETitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vIEHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      // The six vIELine ids are fetched last and typed as plain View, so any kind of widget with
      // these ids satisfies the lookup and only its absence makes it fail.
      id = R.id.vIELine1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.vIELine2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.vIELine3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.vIELine4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.vIELine5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.vIELine6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root cast is the last check and throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new BottomSheetExportBinding((CoordinatorLayout) rootView, closeButton, ankiLayout,
          excelLayout, extensionLayout, printLayout, shareLayout, ankiImportIcon, excelExportIcon,
          excelImportIcon, extensionImportIcon, printExportIcon, shareExportIcon, shareImportIcon,
          ankiContainer, excelContainer, extensionContainer, printContainer, shareContainer,
          extensionProgress, descriptionView, chromeButton, firefoxButton, titleView, handlerView,
          line1, line2, line3, line4, line5, line6);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // for example the name of vIELine6 when that view is the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
