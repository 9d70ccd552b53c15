/*
 * Binds the views of the exam screen's layout to typed fields, so callers can reach each one
 * without looking it up by id. The static inflate methods build the view tree from
 * R.layout.activity_exam and pass its root to bind. bind looks up every required child id in one
 * fixed order, stops at the first one that is missing, and reports it by name in a
 * NullPointerException. When every view is found, the constructor stores all of them once, and
 * they stay fixed for the life of the binding. The only nested binding, TargetBinding, is built
 * from one child view while bind runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

/**
 * Holds its references without change: every field is final and is set only in the constructor.
 * Callers normally get an instance from inflate or bind rather than from the constructor, because
 * those two check that each view exists and has the right type.
 */
public final class ActivityExamBinding implements ViewBinding {
    /**
     * btExamNext and the two fields below it use the library type ButtonProgress. The binding only
     * stores them and never calls them.
     */
    @NonNull
    public final ButtonProgress btExamNext;

    @NonNull
    public final ButtonProgress btExamSettingsGroupStart;

    @NonNull
    public final ButtonProgress btExamSettingsStart;

    /**
     * These ConstraintLayout fields are children found by id, not the root. The root is kept
     * separately in the root field, even though it has the same type.
     */
    @NonNull
    public final ConstraintLayout clExam;

    @NonNull
    public final ConstraintLayout clExamResult;

    @NonNull
    public final ConstraintLayout clExamResultPoint;

    @NonNull
    public final ConstraintLayout clExamSettings;

    @NonNull
    public final ConstraintLayout clExamSettingsGroup;

    /**
     * The binding never reads or checks what is typed into these EditText fields. Any parsing of
     * their contents has to happen wherever the text is read.
     */
    @NonNull
    public final EditText etExamSettingsCount;

    @NonNull
    public final EditText etExamSettingsDelay;

    @NonNull
    public final ImageView ivExamFinish;

    @NonNull
    public final ImageView ivExamResultShape;

    @NonNull
    public final ImageView ivExamSound;

    /**
     * Unlike the other fields, this holds a binding object rather than a View. bind creates it
     * from the child with id layExamTarget, and the constructor takes it under the parameter name
     * target.
     */
    @NonNull
    public final TargetBinding layExamTarget;

    @NonNull
    public final LinearLayout llExamResultSend;

    @NonNull
    public final LinearLayout llExamSettingsCateSpn;

    @NonNull
    public final LinearLayout llExamSettingsCount;

    @NonNull
    public final LinearLayout llExamSettingsDelay;

    @NonNull
    public final LinearLayout llExamSettingsIssueSpn;

    @NonNull
    public final ProgressBar pbExamResultLoading;

    @NonNull
    public final RecyclerView rvExamResultWrong;

    /**
     * The four tvExamAns fields are declared as Button, despite their prefix. Code that needs
     * Button behaviour can use them as they are, with no cast.
     */
    @NonNull
    public final Button tvExamAns1;

    @NonNull
    public final Button tvExamAns2;

    @NonNull
    public final Button tvExamAns3;

    @NonNull
    public final Button tvExamAns4;

    @NonNull
    public final TextView tvExamCorrect;

    @NonNull
    public final TextView tvExamQuest;

    @NonNull
    public final TextView tvExamResult;

    @NonNull
    public final TextView tvExamResultCorrect;

    @NonNull
    public final TextView tvExamResultRestart;

    @NonNull
    public final TextView tvExamResultSend;

    @NonNull
    public final TextView tvExamResultSendTitle;

    @NonNull
    public final TextView tvExamResultWrong;

    @NonNull
    public final TextView tvExamResultWrongTitle;

    @NonNull
    public final TextView tvExamSettingsCateCount;

    /**
     * This is the one field typed ImageTextView, from the same imported library as ButtonProgress.
     * Only its lookup and storage appear here.
     */
    @NonNull
    public final ImageTextView tvExamSettingsCateSpnTitle;

    @NonNull
    public final TextView tvExamSettingsGroupCards;

    @NonNull
    public final TextView tvExamSettingsGroupCount;

    @NonNull
    public final TextView tvExamSettingsGroupDelay;

    @NonNull
    public final TextView tvExamSettingsGroupDesc;

    @NonNull
    public final TextView tvExamSettingsGroupTitle;

    @NonNull
    public final TextView tvExamSettingsTitle;

    @NonNull
    public final TextView tvExamStep;

    @NonNull
    public final TextView tvExamTimer;

    @NonNull
    public final TextView tvExamTitle;

    @NonNull
    public final TextView tvExamWrong;

    /**
     * Typed as a plain View, so callers get only the base View API from it without a cast.
     */
    @NonNull
    public final View vExamSettingsBlock;

    /**
     * The top of the inflated tree, returned by getRoot. bind gets it by casting the view it is
     * given, so it is always the exact view passed to bind.
     */
    @NonNull
    public final ConstraintLayout root;

    public ActivityExamBinding(@NonNull ConstraintLayout root, @NonNull ButtonProgress btExamNext, @NonNull ButtonProgress btExamSettingsGroupStart, @NonNull ButtonProgress btExamSettingsStart, @NonNull ConstraintLayout clExam, @NonNull ConstraintLayout clExamResult, @NonNull ConstraintLayout clExamResultPoint, @NonNull ConstraintLayout clExamSettings, @NonNull ConstraintLayout clExamSettingsGroup, @NonNull EditText etExamSettingsCount, @NonNull EditText etExamSettingsDelay, @NonNull ImageView ivExamFinish, @NonNull ImageView ivExamResultShape, @NonNull ImageView ivExamSound, @NonNull TargetBinding target, @NonNull LinearLayout llExamResultSend, @NonNull LinearLayout llExamSettingsCateSpn, @NonNull LinearLayout llExamSettingsCount, @NonNull LinearLayout llExamSettingsDelay, @NonNull LinearLayout llExamSettingsIssueSpn, @NonNull ProgressBar pbExamResultLoading, @NonNull RecyclerView rvExamResultWrong, @NonNull Button tvExamAns1, @NonNull Button tvExamAns2, @NonNull Button tvExamAns3, @NonNull Button tvExamAns4, @NonNull TextView tvExamCorrect, @NonNull TextView tvExamQuest, @NonNull TextView tvExamResult, @NonNull TextView tvExamResultCorrect, @NonNull TextView tvExamResultRestart, @NonNull TextView tvExamResultSend, @NonNull TextView tvExamResultSendTitle, @NonNull TextView tvExamResultWrong, @NonNull TextView tvExamResultWrongTitle, @NonNull TextView tvExamSettingsCateCount, @NonNull ImageTextView tvExamSettingsCateSpnTitle, @NonNull TextView tvExamSettingsGroupCards, @NonNull TextView tvExamSettingsGroupCount, @NonNull TextView tvExamSettingsGroupDelay, @NonNull TextView tvExamSettingsGroupDesc, @NonNull TextView tvExamSettingsGroupTitle, @NonNull TextView tvExamSettingsTitle, @NonNull TextView tvExamStep, @NonNull TextView tvExamTimer, @NonNull TextView tvExamTitle, @NonNull TextView tvExamWrong, @NonNull View vExamSettingsBlock) {
        this.root = root;
        this.btExamNext = btExamNext;
        this.btExamSettingsGroupStart = btExamSettingsGroupStart;
        this.btExamSettingsStart = btExamSettingsStart;
        this.clExam = clExam;
        this.clExamResult = clExamResult;
        this.clExamResultPoint = clExamResultPoint;
        this.clExamSettings = clExamSettings;
        this.clExamSettingsGroup = clExamSettingsGroup;
        this.etExamSettingsCount = etExamSettingsCount;
        this.etExamSettingsDelay = etExamSettingsDelay;
        this.ivExamFinish = ivExamFinish;
        this.ivExamResultShape = ivExamResultShape;
        this.ivExamSound = ivExamSound;
        this.layExamTarget = target;
        this.llExamResultSend = llExamResultSend;
        this.llExamSettingsCateSpn = llExamSettingsCateSpn;
        this.llExamSettingsCount = llExamSettingsCount;
        this.llExamSettingsDelay = llExamSettingsDelay;
        this.llExamSettingsIssueSpn = llExamSettingsIssueSpn;
        this.pbExamResultLoading = pbExamResultLoading;
        this.rvExamResultWrong = rvExamResultWrong;
        this.tvExamAns1 = tvExamAns1;
        this.tvExamAns2 = tvExamAns2;
        this.tvExamAns3 = tvExamAns3;
        this.tvExamAns4 = tvExamAns4;
        this.tvExamCorrect = tvExamCorrect;
        this.tvExamQuest = tvExamQuest;
        this.tvExamResult = tvExamResult;
        this.tvExamResultCorrect = tvExamResultCorrect;
        this.tvExamResultRestart = tvExamResultRestart;
        this.tvExamResultSend = tvExamResultSend;
        this.tvExamResultSendTitle = tvExamResultSendTitle;
        this.tvExamResultWrong = tvExamResultWrong;
        this.tvExamResultWrongTitle = tvExamResultWrongTitle;
        this.tvExamSettingsCateCount = tvExamSettingsCateCount;
        this.tvExamSettingsCateSpnTitle = tvExamSettingsCateSpnTitle;
        this.tvExamSettingsGroupCards = tvExamSettingsGroupCards;
        this.tvExamSettingsGroupCount = tvExamSettingsGroupCount;
        this.tvExamSettingsGroupDelay = tvExamSettingsGroupDelay;
        this.tvExamSettingsGroupDesc = tvExamSettingsGroupDesc;
        this.tvExamSettingsGroupTitle = tvExamSettingsGroupTitle;
        this.tvExamSettingsTitle = tvExamSettingsTitle;
        this.tvExamStep = tvExamStep;
        this.tvExamTimer = tvExamTimer;
        this.tvExamTitle = tvExamTitle;
        this.tvExamWrong = tvExamWrong;
        this.vExamSettingsBlock = vExamSettingsBlock;
    }

    /**
     * Gives the ViewBinding interface its root as a ConstraintLayout. This lets callers hand it
     * straight to a method that needs a View, or use it as a ConstraintLayout, with no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The new tree then has no parent,
     * and the caller is the one who places it on screen.
     */
    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in a single step. If the layout lacks any required id, the
     * NullPointerException from bind reaches the caller here.
     */
    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself. With true,
        // LayoutInflater.inflate returns the parent rather than the new root, and bind would then
        // cast the wrong view. When parent is non-null, it still supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_exam, parent, false);
        // Attaching is done by hand so that bind still gets the layout's own root. A true
        // attachToParent needs a non-null parent, because addView is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // By this point the root is already in its parent when asked to be, so a failure in bind
        // leaves a view attached but with no binding returned.
        return bind(root);
    }

    /**
     * Checks and collects every required view below rootView, then builds the binding. rootView
     * must be the layout's root ConstraintLayout. Each lookup that fails jumps out of the labeled
     * block, and the method throws instead of returning a binding that is only partly filled in.
     */
    @NonNull
    public static ActivityExamBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it still holds the id of the failed lookup
        // after a break. The code after the block uses it to name that view.
        int id;
        // Every required view has a null check that breaks out of this block. Falling through to
        // the return at its end therefore means all the lookups succeeded.
        missingId: {
            id = R.id.btExamNext;
            // findChildViewById is generic, so its result is cast to the declared type of the
            // local variable. A view with the right id but the wrong class throws
            // ClassCastException here, not the missing-view error.
            ButtonProgress btExamNext = ViewBindings.findChildViewById(rootView, id);
            if (btExamNext == null) {
                break missingId;
            }

            id = R.id.btExamSettingsGroupStart;
            ButtonProgress btExamSettingsGroupStart = ViewBindings.findChildViewById(rootView, id);
            if (btExamSettingsGroupStart == null) {
                break missingId;
            }

            id = R.id.btExamSettingsStart;
            ButtonProgress btExamSettingsStart = ViewBindings.findChildViewById(rootView, id);
            if (btExamSettingsStart == null) {
                break missingId;
            }

            id = R.id.clExam;
            ConstraintLayout clExam = ViewBindings.findChildViewById(rootView, id);
            if (clExam == null) {
                break missingId;
            }

            id = R.id.clExamResult;
            ConstraintLayout clExamResult = ViewBindings.findChildViewById(rootView, id);
            if (clExamResult == null) {
                break missingId;
            }

            id = R.id.clExamResultPoint;
            ConstraintLayout clExamResultPoint = ViewBindings.findChildViewById(rootView, id);
            if (clExamResultPoint == null) {
                break missingId;
            }

            id = R.id.clExamSettings;
            ConstraintLayout clExamSettings = ViewBindings.findChildViewById(rootView, id);
            if (clExamSettings == null) {
                break missingId;
            }

            id = R.id.clExamSettingsGroup;
            ConstraintLayout clExamSettingsGroup = ViewBindings.findChildViewById(rootView, id);
            if (clExamSettingsGroup == null) {
                break missingId;
            }

            id = R.id.etExamSettingsCount;
            EditText etExamSettingsCount = ViewBindings.findChildViewById(rootView, id);
            if (etExamSettingsCount == null) {
                break missingId;
            }

            id = R.id.etExamSettingsDelay;
            EditText etExamSettingsDelay = ViewBindings.findChildViewById(rootView, id);
            if (etExamSettingsDelay == null) {
                break missingId;
            }

            id = R.id.ivExamFinish;
            ImageView ivExamFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivExamFinish == null) {
                break missingId;
            }

            id = R.id.ivExamResultShape;
            ImageView ivExamResultShape = ViewBindings.findChildViewById(rootView, id);
            if (ivExamResultShape == null) {
                break missingId;
            }

            id = R.id.ivExamSound;
            ImageView ivExamSound = ViewBindings.findChildViewById(rootView, id);
            if (ivExamSound == null) {
                break missingId;
            }

            // This child is fetched as a plain View because it is only needed as input to
            // TargetBinding.bind below.
            id = R.id.layExamTarget;
            View layExamTarget = ViewBindings.findChildViewById(rootView, id);
            if (layExamTarget == null) {
                break missingId;
            }
            // The nested binding is built right after its container is found. Anything that fails
            // inside TargetBinding.bind is thrown from there, so its error is not the missing-id
            // message built at the end of this method.
            TargetBinding target = TargetBinding.bind(layExamTarget);

            id = R.id.llExamResultSend;
            LinearLayout llExamResultSend = ViewBindings.findChildViewById(rootView, id);
            if (llExamResultSend == null) {
                break missingId;
            }

            id = R.id.llExamSettingsCateSpn;
            LinearLayout llExamSettingsCateSpn = ViewBindings.findChildViewById(rootView, id);
            if (llExamSettingsCateSpn == null) {
                break missingId;
            }

            id = R.id.llExamSettingsCount;
            LinearLayout llExamSettingsCount = ViewBindings.findChildViewById(rootView, id);
            if (llExamSettingsCount == null) {
                break missingId;
            }

            id = R.id.llExamSettingsDelay;
            LinearLayout llExamSettingsDelay = ViewBindings.findChildViewById(rootView, id);
            if (llExamSettingsDelay == null) {
                break missingId;
            }

            id = R.id.llExamSettingsIssueSpn;
            LinearLayout llExamSettingsIssueSpn = ViewBindings.findChildViewById(rootView, id);
            if (llExamSettingsIssueSpn == null) {
                break missingId;
            }

            id = R.id.pbExamResultLoading;
            ProgressBar pbExamResultLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbExamResultLoading == null) {
                break missingId;
            }

            id = R.id.rvExamResultWrong;
            RecyclerView rvExamResultWrong = ViewBindings.findChildViewById(rootView, id);
            if (rvExamResultWrong == null) {
                break missingId;
            }

            // The answer views are checked in numeric order. If both tvExamAns2 and tvExamAns3 are
            // absent, id stops at R.id.tvExamAns2, and only that name is reported.
            id = R.id.tvExamAns1;
            Button tvExamAns1 = ViewBindings.findChildViewById(rootView, id);
            if (tvExamAns1 == null) {
                break missingId;
            }

            id = R.id.tvExamAns2;
            Button tvExamAns2 = ViewBindings.findChildViewById(rootView, id);
            if (tvExamAns2 == null) {
                break missingId;
            }

            id = R.id.tvExamAns3;
            Button tvExamAns3 = ViewBindings.findChildViewById(rootView, id);
            if (tvExamAns3 == null) {
                break missingId;
            }

            id = R.id.tvExamAns4;
            Button tvExamAns4 = ViewBindings.findChildViewById(rootView, id);
            if (tvExamAns4 == null) {
                break missingId;
            }

            // Checks run in the same order as the fields, so the view named in an error is the
            // first absent one in this order. It is not always the only absent one.
            id = R.id.tvExamCorrect;
            TextView tvExamCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvExamCorrect == null) {
                break missingId;
            }

            id = R.id.tvExamQuest;
            TextView tvExamQuest = ViewBindings.findChildViewById(rootView, id);
            if (tvExamQuest == null) {
                break missingId;
            }

            id = R.id.tvExamResult;
            TextView tvExamResult = ViewBindings.findChildViewById(rootView, id);
            if (tvExamResult == null) {
                break missingId;
            }

            id = R.id.tvExamResultCorrect;
            TextView tvExamResultCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvExamResultCorrect == null) {
                break missingId;
            }

            id = R.id.tvExamResultRestart;
            TextView tvExamResultRestart = ViewBindings.findChildViewById(rootView, id);
            if (tvExamResultRestart == null) {
                break missingId;
            }

            id = R.id.tvExamResultSend;
            TextView tvExamResultSend = ViewBindings.findChildViewById(rootView, id);
            if (tvExamResultSend == null) {
                break missingId;
            }

            id = R.id.tvExamResultSendTitle;
            TextView tvExamResultSendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExamResultSendTitle == null) {
                break missingId;
            }

            id = R.id.tvExamResultWrong;
            TextView tvExamResultWrong = ViewBindings.findChildViewById(rootView, id);
            if (tvExamResultWrong == null) {
                break missingId;
            }

            id = R.id.tvExamResultWrongTitle;
            TextView tvExamResultWrongTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExamResultWrongTitle == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsCateCount;
            TextView tvExamSettingsCateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsCateCount == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsCateSpnTitle;
            ImageTextView tvExamSettingsCateSpnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsCateSpnTitle == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsGroupCards;
            TextView tvExamSettingsGroupCards = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsGroupCards == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsGroupCount;
            TextView tvExamSettingsGroupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsGroupCount == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsGroupDelay;
            TextView tvExamSettingsGroupDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsGroupDelay == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsGroupDesc;
            TextView tvExamSettingsGroupDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsGroupDesc == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsGroupTitle;
            TextView tvExamSettingsGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsGroupTitle == null) {
                break missingId;
            }

            id = R.id.tvExamSettingsTitle;
            TextView tvExamSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExamSettingsTitle == null) {
                break missingId;
            }

            id = R.id.tvExamStep;
            TextView tvExamStep = ViewBindings.findChildViewById(rootView, id);
            if (tvExamStep == null) {
                break missingId;
            }

            id = R.id.tvExamTimer;
            TextView tvExamTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvExamTimer == null) {
                break missingId;
            }

            id = R.id.tvExamTitle;
            TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExamTitle == null) {
                break missingId;
            }

            id = R.id.tvExamWrong;
            TextView tvExamWrong = ViewBindings.findChildViewById(rootView, id);
            if (tvExamWrong == null) {
                break missingId;
            }

            // This is the last required lookup. Once it passes, every local that the constructor
            // needs is non-null.
            id = R.id.vExamSettingsBlock;
            View vExamSettingsBlock = ViewBindings.findChildViewById(rootView, id);
            if (vExamSettingsBlock == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Binding some other view
            // whose children happen to carry all these ids would pass every lookup and then throw
            // ClassCastException here.
            return new ActivityExamBinding((ConstraintLayout) rootView, btExamNext,
                    btExamSettingsGroupStart, btExamSettingsStart, clExam, clExamResult,
                    clExamResultPoint, clExamSettings, clExamSettingsGroup, etExamSettingsCount,
                    etExamSettingsDelay, ivExamFinish, ivExamResultShape, ivExamSound, target,
                    llExamResultSend, llExamSettingsCateSpn, llExamSettingsCount, llExamSettingsDelay,
                    llExamSettingsIssueSpn, pbExamResultLoading, rvExamResultWrong, tvExamAns1,
                    tvExamAns2, tvExamAns3, tvExamAns4, tvExamCorrect, tvExamQuest, tvExamResult,
                    tvExamResultCorrect, tvExamResultRestart, tvExamResultSend, tvExamResultSendTitle,
                    tvExamResultWrong, tvExamResultWrongTitle, tvExamSettingsCateCount,
                    tvExamSettingsCateSpnTitle, tvExamSettingsGroupCards, tvExamSettingsGroupCount,
                    tvExamSettingsGroupDelay, tvExamSettingsGroupDesc, tvExamSettingsGroupTitle,
                    tvExamSettingsTitle, tvExamStep, tvExamTimer, tvExamTitle, tvExamWrong,
                    vExamSettingsBlock);
        }
        // Only reached after a break, so id holds the first missing id. getResourceName turns that
        // int into its full resource name, which makes the message readable, and it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if rootView has no child with id tvExamTimer, every earlier check passes,
        // id is left as R.id.tvExamTimer, and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
