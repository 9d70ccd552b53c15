/*
 * Holds typed references to every view the bottomsheet_book_edit layout must provide, so callers
 * reach them through final fields. inflate and inflateAndAttach inflate the layout and pass its
 * root to bind. bind looks up thirty-nine ids one after another and wraps the eight included
 * sub-layouts with their own binding classes. It calls the constructor only after every lookup has
 * found a view. The first id not found ends the chain and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class BottomSheetBookEditBinding implements ViewBinding {

    /**
     * The inflated layout root. bind casts it to CoordinatorLayout only in its last step, after
     * all thirty-nine lookups, and getRoot returns it.
     */
    public final CoordinatorLayout rootView;

    /**
     * From R.id.btBookEditDelete, the first id bind looks for, so a view tree with none of the ids
     * reports this one.
     */
    public final ButtonProgress deleteButton;

    /**
     * From R.id.btBookEditSave, the second lookup. Like every lookup, its result is assigned to
     * the declared type, so a view of another class at this id throws ClassCastException instead
     * of the missing-view error.
     */
    public final ButtonProgress saveButton;

    /**
     * From R.id.clBookEditContainer, checked third, only after both buttons were found.
     */
    public final ConstraintLayout container;

    /**
     * From R.id.etBookEditMean. bind keeps it in a local until the constructor call, so no
     * instance exists when a later lookup fails.
     */
    public final EditText meanEdit;

    /**
     * From R.id.etBookEditWord, the fifth lookup, directly after the mean field.
     */
    public final EditText wordEdit;

    /**
     * From R.id.ivBookEditDic, the sixth lookup.
     */
    public final ImageView dicImage;

    /**
     * From R.id.ivBookEditMark, the last plain view looked up before the included sub-layouts.
     */
    public final ImageView markImage;

    /**
     * A binding object, not a view. bind finds the view at R.id.layBookEditDesc and passes it to
     * LayDescBinding.bind before the next lookup, and this field holds the result.
     */
    public final LayDescBinding descLayout;

    /**
     * Built by ExampleLayoutBinding.bind from the view at R.id.layBookEditExample, after the desc
     * binding already exists.
     */
    public final ExampleLayoutBinding exampleLayout;

    /**
     * Built by IssueLayoutBinding.bind from the view at R.id.layBookEditIssue.
     */
    public final IssueLayoutBinding issueLayout;

    /**
     * Built by MediaPermissionBinding.bind from the view at R.id.layBookEditMedia. The binding
     * class name does not match the field name, so the id is what links them.
     */
    public final MediaPermissionBinding mediaLayout;

    /**
     * Built by PhoneticLayBinding.bind from the view at R.id.layBookEditPhonetic.
     */
    public final PhoneticLayBinding phoneticLayout;

    /**
     * Built by RelateLayoutBinding.bind from the view at R.id.layBookEditRelate.
     */
    public final RelateLayoutBinding relateLayout;

    /**
     * Built by ShowSwitchRowBinding.bind from the view at R.id.layBookEditShow.
     */
    public final ShowSwitchRowBinding showLayout;

    /**
     * Built by StepItemBinding.bind from the view at R.id.layBookEditStep, the last of the eight
     * included sub-layouts.
     */
    public final StepItemBinding stepLayout;

    /**
     * From R.id.llBookEditButton, the first plain lookup after the sub-layouts.
     */
    public final LinearLayout buttonLayout;

    /**
     * From R.id.llBookEditMean and typed as ConstraintLayout, so the view at that id must be a
     * ConstraintLayout or the assignment in bind throws ClassCastException.
     */
    public final ConstraintLayout meanLayout;

    /**
     * From R.id.llBookEditWord, typed as LinearLayout.
     */
    public final LinearLayout wordLayout;

    /**
     * From R.id.svBookEdit, typed as NestedScrollView.
     */
    public final NestedScrollView scrollView;

    /**
     * From R.id.tlBookEditStat. The twelve statistic text fields and their title are each looked
     * up from the root by their own ids, not through this table.
     */
    public final TableLayout statTable;

    /**
     * From R.id.tvBookEditLangSpnTitle, an ImageTextView rather than a TextView.
     */
    public final ImageTextView langTitle;

    /**
     * From R.id.tvBookEditNumber, looked up between the language and category titles.
     */
    public final TextView numberText;

    /**
     * From R.id.tvBookEditSpnCateTitle, also an ImageTextView.
     */
    public final ImageTextView categoryTitle;

    /**
     * The first of twelve statistic fields from the tvBookEditStat ids. They are looked up row by
     * row (accent, behind, front, then spell), and each row in the order count, learn, time. This
     * one comes from R.id.tvBookEditStatAccentCount.
     */
    public final TextView accentCountText;

    /**
     * From R.id.tvBookEditStatAccentLearn.
     */
    public final TextView accentLearnText;

    /**
     * From R.id.tvBookEditStatAccentTime, closing the accent row.
     */
    public final TextView accentTimeText;

    /**
     * From R.id.tvBookEditStatBehindCount, opening the behind row.
     */
    public final TextView behindCountText;

    /**
     * From R.id.tvBookEditStatBehindLearn.
     */
    public final TextView behindLearnText;

    /**
     * From R.id.tvBookEditStatBehindTime.
     */
    public final TextView behindTimeText;

    /**
     * From R.id.tvBookEditStatFrontCount, opening the front row.
     */
    public final TextView frontCountText;

    /**
     * From R.id.tvBookEditStatFrontLearn.
     */
    public final TextView frontLearnText;

    /**
     * From R.id.tvBookEditStatFrontTime.
     */
    public final TextView frontTimeText;

    /**
     * From R.id.tvBookEditStatSpellCount, opening the last row.
     */
    public final TextView spellCountText;

    /**
     * From R.id.tvBookEditStatSpellLearn.
     */
    public final TextView spellLearnText;

    /**
     * From R.id.tvBookEditStatSpellTime, the twelfth statistic field.
     */
    public final TextView spellTimeText;

    /**
     * From R.id.tvBookEditStatTitle, looked up after all twelve statistic fields.
     */
    public final TextView statTitleText;

    /**
     * From R.id.tvBookEditTypeSpnTitle, the third ImageTextView, after langTitle and
     * categoryTitle.
     */
    public final ImageTextView typeTitle;

    /**
     * From R.id.vBookEditHandler, held as a plain View.
     */
    public final View handlerView;

    /**
     * From R.id.vBookEditLine, the thirty-ninth and last lookup. bind builds the instance only
     * when this one is also found.
     */
    public final View lineView;

    /**
     * Stores each argument as given, with no null checks; bind is the path that ensures each one
     * is non-null. Parameters follow field order, and bind's final call passes its locals in that
     * same order. Adding a view therefore means adding a field, a parameter, an assignment, a
     * lookup and an argument, all in matching positions.
     */
    public BottomSheetBookEditBinding(
            CoordinatorLayout rootView,
            ButtonProgress deleteButton,
            ButtonProgress saveButton,
            ConstraintLayout container,
            EditText meanEdit,
            EditText wordEdit,
            ImageView dicImage,
            ImageView markImage,
            LayDescBinding descLayout,
            ExampleLayoutBinding exampleLayout,
            IssueLayoutBinding issueLayout,
            MediaPermissionBinding mediaLayout,
            PhoneticLayBinding phoneticLayout,
            RelateLayoutBinding relateLayout,
            ShowSwitchRowBinding showLayout,
            StepItemBinding stepLayout,
            LinearLayout buttonLayout,
            ConstraintLayout meanLayout,
            LinearLayout wordLayout,
            NestedScrollView scrollView,
            TableLayout statTable,
            ImageTextView langTitle,
            TextView numberText,
            ImageTextView categoryTitle,
            TextView accentCountText,
            TextView accentLearnText,
            TextView accentTimeText,
            TextView behindCountText,
            TextView behindLearnText,
            TextView behindTimeText,
            TextView frontCountText,
            TextView frontLearnText,
            TextView frontTimeText,
            TextView spellCountText,
            TextView spellLearnText,
            TextView spellTimeText,
            TextView statTitleText,
            ImageTextView typeTitle,
            View handlerView,
            View lineView) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.container = container;
        this.meanEdit = meanEdit;
        this.wordEdit = wordEdit;
        this.dicImage = dicImage;
        this.markImage = markImage;
        this.descLayout = descLayout;
        this.exampleLayout = exampleLayout;
        this.issueLayout = issueLayout;
        this.mediaLayout = mediaLayout;
        this.phoneticLayout = phoneticLayout;
        this.relateLayout = relateLayout;
        this.showLayout = showLayout;
        this.stepLayout = stepLayout;
        this.buttonLayout = buttonLayout;
        this.meanLayout = meanLayout;
        this.wordLayout = wordLayout;
        this.scrollView = scrollView;
        this.statTable = statTable;
        this.langTitle = langTitle;
        this.numberText = numberText;
        this.categoryTitle = categoryTitle;
        this.accentCountText = accentCountText;
        this.accentLearnText = accentLearnText;
        this.accentTimeText = accentTimeText;
        this.behindCountText = behindCountText;
        this.behindLearnText = behindLearnText;
        this.behindTimeText = behindTimeText;
        this.frontCountText = frontCountText;
        this.frontLearnText = frontLearnText;
        this.frontTimeText = frontTimeText;
        this.spellCountText = spellCountText;
        this.spellLearnText = spellLearnText;
        this.spellTimeText = spellTimeText;
        this.statTitleText = statTitleText;
        this.typeTitle = typeTitle;
        this.handlerView = handlerView;
        this.lineView = lineView;
    }

    /**
     * Uses a null parent and no attach, so the root is inflated without a parent's layout params.
     */
    public static BottomSheetBookEditBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * When given a parent with attachToParent false, the view gets the parent's layout params but
     * is not added, leaving the caller to add it.
     */
    public static BottomSheetBookEditBinding inflateAndAttach(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root itself,
        // which bind needs. The parent, if given, still supplies layout params. With
        // attachToParent true the parent must be non-null, since the addView call dereferences it.
        View view = inflater.inflate(R.layout.bottomsheet_book_edit, parent, false);
        if (attachToParent) {
            ((android.view.ViewGroup) parent).addView(view);
        }
        // Binding runs after any addView, on the same root view either way.
        return bind(view);
    }

    /**
     * Each lookup sits inside the success branch of the one before. Lookups stop at the first id
     * not found, and control falls out of every branch to the throw at the end with missingId
     * still naming that id. For example, if only R.id.ivBookEditDic is absent, five lookups
     * succeed, the sixth returns null, and the message names ivBookEditDic.
     */
    public static BottomSheetBookEditBinding bind(View view) {
        // Holds the id currently looked up so the error names the missing view.
        int missingId = R.id.btBookEditDelete;
        // findChildViewById searches the root's descendants and returns null when none has the id,
        // which is what each null test checks.
        ButtonProgress deleteButton_ = ViewBindings.findChildViewById(view, missingId);
        if (deleteButton_ != null) {
            // missingId is updated before each lookup and never after, which keeps it pointing at
            // the id that failed.
            missingId = R.id.btBookEditSave;
            ButtonProgress saveButton_ = ViewBindings.findChildViewById(view, missingId);
            if (saveButton_ != null) {
                missingId = R.id.clBookEditContainer;
                ConstraintLayout container_ = ViewBindings.findChildViewById(view, missingId);
                if (container_ != null) {
                    missingId = R.id.etBookEditMean;
                    EditText meanEdit_ = ViewBindings.findChildViewById(view, missingId);
                    if (meanEdit_ != null) {
                        missingId = R.id.etBookEditWord;
                        EditText wordEdit_ = ViewBindings.findChildViewById(view, missingId);
                        if (wordEdit_ != null) {
                            missingId = R.id.ivBookEditDic;
                            ImageView dicImage_ = ViewBindings.findChildViewById(view, missingId);
                            if (dicImage_ != null) {
                                missingId = R.id.ivBookEditMark;
                                ImageView markImage_ = ViewBindings.findChildViewById(view, missingId);
                                if (markImage_ != null) {
                                    missingId = R.id.layBookEditDesc;
                                    // Included sub-layouts are found as plain Views, and each one
                                    // is handed to its binding class only after its null test
                                    // passes.
                                    View descLayout_ = ViewBindings.findChildViewById(view, missingId);
                                    if (descLayout_ != null) {
                                        // Bound right away, before the next lookup, so this
                                        // binding object is created even when a later id is
                                        // missing; it is then dropped along with the other locals.
                                        LayDescBinding descLayoutBinding_ = LayDescBinding.bind(descLayout_);
                                        missingId = R.id.layBookEditExample;
                                        View exampleLayout_ = ViewBindings.findChildViewById(view, missingId);
                                        if (exampleLayout_ != null) {
                                            ExampleLayoutBinding exampleLayoutBinding_ = ExampleLayoutBinding.bind(exampleLayout_);
                                            missingId = R.id.layBookEditIssue;
                                            View issueLayout_ = ViewBindings.findChildViewById(view, missingId);
                                            if (issueLayout_ != null) {
                                                IssueLayoutBinding issueLayoutBinding_ = IssueLayoutBinding.bind(issueLayout_);
                                                missingId = R.id.layBookEditMedia;
                                                View mediaLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                if (mediaLayout_ != null) {
                                                    MediaPermissionBinding mediaPermissionBinding_ = MediaPermissionBinding.bind(mediaLayout_);
                                                    missingId = R.id.layBookEditPhonetic;
                                                    View phoneticLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                    if (phoneticLayout_ != null) {
                                                        PhoneticLayBinding phoneticLayBinding_ = PhoneticLayBinding.bind(phoneticLayout_);
                                                        missingId = R.id.layBookEditRelate;
                                                        View relateLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                        if (relateLayout_ != null) {
                                                            RelateLayoutBinding relateLayoutBinding_ = RelateLayoutBinding.bind(relateLayout_);
                                                            missingId = R.id.layBookEditShow;
                                                            View showLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                            if (showLayout_ != null) {
                                                                ShowSwitchRowBinding showSwitchRowBinding_ = ShowSwitchRowBinding.bind(showLayout_);
                                                                missingId = R.id.layBookEditStep;
                                                                View stepLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                                if (stepLayout_ != null) {
                                                                    StepItemBinding stepItemBinding_ = StepItemBinding.bind(stepLayout_);
                                                                    missingId = R.id.llBookEditButton;
                                                                    // Back to plain views after the eighth sub-layout;
                                                                    // from here each result goes straight into its typed
                                                                    // local.
                                                                    LinearLayout buttonLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                                    if (buttonLayout_ != null) {
                                                                        missingId = R.id.llBookEditMean;
                                                                        ConstraintLayout meanLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                                        if (meanLayout_ != null) {
                                                                            missingId = R.id.llBookEditWord;
                                                                            LinearLayout wordLayout_ = ViewBindings.findChildViewById(view, missingId);
                                                                            if (wordLayout_ != null) {
                                                                                missingId = R.id.svBookEdit;
                                                                                NestedScrollView scrollView_ = ViewBindings.findChildViewById(view, missingId);
                                                                                if (scrollView_ != null) {
                                                                                    missingId = R.id.tlBookEditStat;
                                                                                    TableLayout statTable_ = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (statTable_ != null) {
                                                                                        // ImageTextView lookups appear three times in the
                                                                                        // chain, for the language, category and type titles.
                                                                                        missingId = R.id.tvBookEditLangSpnTitle;
                                                                                        ImageTextView langTitle_ = ViewBindings.findChildViewById(view, missingId);
                                                                                        if (langTitle_ != null) {
                                                                                            missingId = R.id.tvBookEditNumber;
                                                                                            // A plain TextView lookup between two ImageTextView
                                                                                            // lookups. A view of the wrong class at this id
                                                                                            // fails at the assignment, not at the null test.
                                                                                            TextView numberText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                            if (numberText_ != null) {
                                                                                                missingId = R.id.tvBookEditSpnCateTitle;
                                                                                                ImageTextView categoryTitle_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                if (categoryTitle_ != null) {
                                                                                                    missingId = R.id.tvBookEditStatAccentCount;
                                                                                                    TextView accentCountText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (accentCountText_ != null) {
                                                                                                        missingId = R.id.tvBookEditStatAccentLearn;
                                                                                                        TextView accentLearnText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (accentLearnText_ != null) {
                                                                                                            missingId = R.id.tvBookEditStatAccentTime;
                                                                                                            TextView accentTimeText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (accentTimeText_ != null) {
                                                                                                                missingId = R.id.tvBookEditStatBehindCount;
                                                                                                                TextView behindCountText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (behindCountText_ != null) {
                                                                                                                    // If, say, only R.id.tvBookEditStatBehindLearn is
                                                                                                                    // absent, twenty-seven lookups succeed, the
                                                                                                                    // twenty-eighth returns null, and the message names
                                                                                                                    // that id.
                                                                                                                    missingId = R.id.tvBookEditStatBehindLearn;
                                                                                                                    TextView behindLearnText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (behindLearnText_ != null) {
                                                                                                                        missingId = R.id.tvBookEditStatBehindTime;
                                                                                                                        TextView behindTimeText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (behindTimeText_ != null) {
                                                                                                                            missingId = R.id.tvBookEditStatFrontCount;
                                                                                                                            TextView frontCountText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (frontCountText_ != null) {
                                                                                                                                missingId = R.id.tvBookEditStatFrontLearn;
                                                                                                                                TextView frontLearnText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                if (frontLearnText_ != null) {
                                                                                                                                    missingId = R.id.tvBookEditStatFrontTime;
                                                                                                                                    TextView frontTimeText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                    if (frontTimeText_ != null) {
                                                                                                                                        missingId = R.id.tvBookEditStatSpellCount;
                                                                                                                                        TextView spellCountText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                        if (spellCountText_ != null) {
                                                                                                                                            missingId = R.id.tvBookEditStatSpellLearn;
                                                                                                                                            TextView spellLearnText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                            if (spellLearnText_ != null) {
                                                                                                                                                missingId = R.id.tvBookEditStatSpellTime;
                                                                                                                                                TextView spellTimeText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                                if (spellTimeText_ != null) {
                                                                                                                                                    missingId = R.id.tvBookEditStatTitle;
                                                                                                                                                    TextView statTitleText_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                                    if (statTitleText_ != null) {
                                                                                                                                                        missingId = R.id.tvBookEditTypeSpnTitle;
                                                                                                                                                        ImageTextView typeTitle_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                                        if (typeTitle_ != null) {
                                                                                                                                                            // The two plain View lookups close the chain. A View
                                                                                                                                                            // local accepts any view class, so these two cannot
                                                                                                                                                            // fail by type.
                                                                                                                                                            missingId = R.id.vBookEditHandler;
                                                                                                                                                            View handlerView_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                                            if (handlerView_ != null) {
                                                                                                                                                                missingId = R.id.vBookEditLine;
                                                                                                                                                                View lineView_ = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                                                if (lineView_ != null) {
                                                                                                                                                                    // The root cast happens only here, after all
                                                                                                                                                                    // lookups, so a root that is not a CoordinatorLayout
                                                                                                                                                                    // throws ClassCastException even when every id was
                                                                                                                                                                    // found.
                                                                                                                                                                    return new BottomSheetBookEditBinding((CoordinatorLayout) view, deleteButton_, saveButton_, container_, meanEdit_, wordEdit_, dicImage_, markImage_, descLayoutBinding_, exampleLayoutBinding_, issueLayoutBinding_, mediaPermissionBinding_, phoneticLayBinding_, relateLayoutBinding_, showSwitchRowBinding_, stepItemBinding_, buttonLayout_, meanLayout_, wordLayout_, scrollView_, statTable_, langTitle_, numberText_, categoryTitle_, accentCountText_, accentLearnText_, accentTimeText_, behindCountText_, behindLearnText_, behindTimeText_, frontCountText_, frontLearnText_, frontTimeText_, spellCountText_, spellLearnText_, spellTimeText_, statTitleText_, typeTitle_, handlerView_, lineView_);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id left in missingId into its full resource name, in
        // package:type/entry form, for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown instead of returning null, so a binding returned by bind or either inflate method
        // has every field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout and returns the root stored at
     * construction.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
