/*
 * Builds typed references to the views of the bottomsheet_ranking layout so that callers reach
 * each view through a field instead of searching by id again. Either inflate overload inflates
 * that layout and passes its root to bind. bind looks up every required child by id in a fixed
 * order, wraps the subtree found under vRankMine in a RankMineBinding, and only then calls the
 * constructor. A missing view stops bind with a NullPointerException that names the first id not
 * found, so bind returns only after every lookup has found a view. All fields are final, so the
 * references never change after construction, and getRoot hands back the same root that bind
 * received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.FitTextView;
import soldalix.utils.library.LoadingView;

/**
 * Implements ViewBinding, whose getRoot contract is met by the root field. The class is final, so
 * no subclass can add fields or change what getRoot returns.
 */
public final class BottomSheetRankingBinding implements ViewBinding {

    /**
     * Each public field except mine and root holds one view of the inflated layout and is named
     * after the id bind used to find it. Every field is assigned exactly once, in the constructor.
     */
    public final Button btRankClose;
    public final ConstraintLayout clRankBest;
    public final ConstraintLayout clRankRoot;
    /**
     * Typed as the library LoadingView, so the layout must put a view of that class, or a subclass
     * of it, under the cvRankLoading id for bind to succeed.
     */
    public final LoadingView cvRankLoading;
    /**
     * The three Group fields share the suffixes 1, 2 and 3 with the medal, level, name and score
     * fields below. The code ties these families together only through those matching suffixes and
     * treats each field on its own.
     */
    public final Group gRankBest1;
    public final Group gRankBest2;
    public final Group gRankBest3;
    /**
     * Three medal images, one for each numbered suffix. The share image after them has no suffix
     * and is a single view.
     */
    public final ImageView ivRankBestMedal1;
    public final ImageView ivRankBestMedal2;
    public final ImageView ivRankBestMedal3;
    public final ImageView ivRankBestShare;
    public final LinearLayout llRankOption;
    /**
     * Only the RecyclerView reference is held here; nothing in this class sets its adapter or
     * layout manager, so the caller must do that before the list shows rows.
     */
    public final RecyclerView rvRank;
    /**
     * The level fields use the library FitTextView type instead of a plain TextView, so the
     * matching views in the layout must be of that class for the typed lookups in bind to succeed.
     */
    public final FitTextView tvRankBestLevel1;
    public final FitTextView tvRankBestLevel2;
    public final FitTextView tvRankBestLevel3;
    public final TextView tvRankBestName1;
    public final TextView tvRankBestName2;
    public final TextView tvRankBestName3;
    /**
     * tvRankBestRemain has no numeric suffix, unlike the name and score fields around it, and is
     * looked up once.
     */
    public final TextView tvRankBestRemain;
    public final TextView tvRankBestScore1;
    public final TextView tvRankBestScore2;
    public final TextView tvRankBestScore3;
    /**
     * tvRankMark stands alone among the text fields and has no paired line view or numbered
     * siblings.
     */
    public final TextView tvRankMark;
    /**
     * There are seven tab text fields: Active, Days, Know, Month, Total, Train and Week. Each one
     * has a View field with the same word plus Line further down. The pairing exists only in the
     * names; nothing here links the two views at runtime.
     */
    public final TextView tvRankTabActive;
    public final TextView tvRankTabDays;
    public final TextView tvRankTabKnow;
    public final TextView tvRankTabMonth;
    public final TextView tvRankTabTotal;
    public final TextView tvRankTabTrain;
    public final TextView tvRankTabWeek;
    /**
     * Only two platform views exist, suffixed 1 and 2, while the groups, medals, levels, names and
     * scores each have three numbered members.
     */
    public final View vRankBestPlatform1;
    public final View vRankBestPlatform2;
    /**
     * Unlike its neighbours, this is not a view but a nested binding. bind builds it from the view
     * with id vRankMine, so the field name does not match the id it came from.
     */
    public final RankMineBinding mine;
    public final View vRankTabActiveLine;
    public final View vRankTabDaysLine;
    /**
     * vRankTabDown and vRankTabUp are held as plain View. Callers can use only View methods on
     * them unless they cast.
     */
    public final View vRankTabDown;
    public final View vRankTabKnowLine;
    public final View vRankTabMonthLine;
    public final View vRankTabTotalLine;
    public final View vRankTabTrainLine;
    public final View vRankTabUp;
    public final View vRankTabWeekLine;
    /**
     * The top-level view of the layout. bind fills it by casting the view it was given to
     * CoordinatorLayout, so the layout's root element has to be one.
     */
    public final CoordinatorLayout root;

    /**
     * Stores the references it receives without checking them. The null checks happen only in
     * bind, so calling this constructor directly can produce a binding with null fields. Many
     * parameters share a type, for example sixteen TextView parameters, so the argument order in
     * bind must match this list exactly. If two same-typed arguments were swapped, the code would
     * still compile but the two fields would hold each other's views.
     */
    public BottomSheetRankingBinding(CoordinatorLayout root, Button btRankClose,
                                     ConstraintLayout clRankBest, ConstraintLayout clRankRoot,
                                     LoadingView cvRankLoading, Group gRankBest1, Group gRankBest2,
                                     Group gRankBest3, ImageView ivRankBestMedal1, ImageView ivRankBestMedal2,
                                     ImageView ivRankBestMedal3, ImageView ivRankBestShare,
                                     LinearLayout llRankOption, RecyclerView rvRank,
                                     FitTextView tvRankBestLevel1, FitTextView tvRankBestLevel2,
                                     FitTextView tvRankBestLevel3, TextView tvRankBestName1,
                                     TextView tvRankBestName2, TextView tvRankBestName3,
                                     TextView tvRankBestRemain, TextView tvRankBestScore1,
                                     TextView tvRankBestScore2, TextView tvRankBestScore3,
                                     TextView tvRankMark, TextView tvRankTabActive, TextView tvRankTabDays,
                                     TextView tvRankTabKnow, TextView tvRankTabMonth,
                                     TextView tvRankTabTotal, TextView tvRankTabTrain,
                                     TextView tvRankTabWeek, View vRankBestPlatform1,
                                     View vRankBestPlatform2, RankMineBinding mine,
                                     View vRankTabActiveLine, View vRankTabDaysLine,
                                     View vRankTabDown, View vRankTabKnowLine,
                                     View vRankTabMonthLine, View vRankTabTotalLine,
                                     View vRankTabTrainLine, View vRankTabUp,
                                     View vRankTabWeekLine) {
        // root comes first in the parameter list but is declared last among the fields. The order
        // of these assignments has no effect because none of them reads another field.
        this.root = root;
        this.btRankClose = btRankClose;
        this.clRankBest = clRankBest;
        this.clRankRoot = clRankRoot;
        this.cvRankLoading = cvRankLoading;
        this.gRankBest1 = gRankBest1;
        this.gRankBest2 = gRankBest2;
        this.gRankBest3 = gRankBest3;
        this.ivRankBestMedal1 = ivRankBestMedal1;
        this.ivRankBestMedal2 = ivRankBestMedal2;
        this.ivRankBestMedal3 = ivRankBestMedal3;
        this.ivRankBestShare = ivRankBestShare;
        this.llRankOption = llRankOption;
        this.rvRank = rvRank;
        this.tvRankBestLevel1 = tvRankBestLevel1;
        this.tvRankBestLevel2 = tvRankBestLevel2;
        this.tvRankBestLevel3 = tvRankBestLevel3;
        this.tvRankBestName1 = tvRankBestName1;
        this.tvRankBestName2 = tvRankBestName2;
        this.tvRankBestName3 = tvRankBestName3;
        this.tvRankBestRemain = tvRankBestRemain;
        this.tvRankBestScore1 = tvRankBestScore1;
        this.tvRankBestScore2 = tvRankBestScore2;
        this.tvRankBestScore3 = tvRankBestScore3;
        this.tvRankMark = tvRankMark;
        this.tvRankTabActive = tvRankTabActive;
        this.tvRankTabDays = tvRankTabDays;
        this.tvRankTabKnow = tvRankTabKnow;
        this.tvRankTabMonth = tvRankTabMonth;
        this.tvRankTabTotal = tvRankTabTotal;
        this.tvRankTabTrain = tvRankTabTrain;
        this.tvRankTabWeek = tvRankTabWeek;
        this.vRankBestPlatform1 = vRankBestPlatform1;
        this.vRankBestPlatform2 = vRankBestPlatform2;
        // mine is stored as given. Whatever RankMineBinding.bind returned in bind is what callers
        // see through this field.
        this.mine = mine;
        this.vRankTabActiveLine = vRankTabActiveLine;
        this.vRankTabDaysLine = vRankTabDaysLine;
        this.vRankTabDown = vRankTabDown;
        this.vRankTabKnowLine = vRankTabKnowLine;
        this.vRankTabMonthLine = vRankTabMonthLine;
        this.vRankTabTotalLine = vRankTabTotalLine;
        this.vRankTabTrainLine = vRankTabTrainLine;
        this.vRankTabUp = vRankTabUp;
        this.vRankTabWeekLine = vRankTabWeekLine;
    }

    /**
     * Overload for callers that have no parent. The inflater then has no parent to generate layout
     * params from, so the layout_ attributes on the layout's root element are not applied, and the
     * new view is not attached anywhere.
     */
    public static BottomSheetRankingBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false. Passing false here is required, because true
        // would make the three-argument overload call addView on the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent; with a null parent, the addView call
     * below throws NullPointerException. With false, parent may be null and is only used for
     * layout params.
     */
    public static BottomSheetRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing the parent lets the inflater build layout params of the parent's type from the
        // root element's layout_ attributes. Passing false keeps inflate returning the inflated
        // root. With true it would return the parent, and bind would then look for views and cast
        // to CoordinatorLayout on the wrong view.
        View root = inflater.inflate(R.layout.bottomsheet_ranking, parent, false);
        if (attachToParent) {
            // Attaches the root by hand. It keeps the layout params that inflate set, so the
            // result matches inflating with attachment turned on, while the returned view stays
            // the layout root.
            parent.addView(root);
        }
        // bind runs after the view is attached. If a required view is missing, bind throws, but
        // the root stays added to parent, because nothing here removes it on failure.
        return bind(root);
    }

    /**
     * Finds every required child of rootView by id, one at a time, in the order written. Each
     * lookup runs only if the one before it found a view, so at most one lookup fails per call,
     * and the exception at the end names that id. The whole chain must succeed before the
     * constructor runs, so partial bindings are never returned. The lookup is repeated on each
     * call, and nothing is cached between calls.
     */
    public static BottomSheetRankingBinding bind(View rootView) {
        // Before each lookup, id is set to the id about to be searched. If the chain stops early,
        // id still holds the id that returned null, and that is the id the final exception
        // reports.
        int id;
        // findChildViewById searches the views under rootView for this id and returns null when
        // none has it. That null is what each if below tests.
        id = R.id.btRankClose;
        Button btRankClose = ViewBindings.findChildViewById(rootView, id);
        // Each nested if admits the next lookup only when the current view was found. A null skips
        // every remaining lookup and every closing brace, so control drops straight through to the
        // throw.
        if (btRankClose != null) {
            id = R.id.clRankBest;
            ConstraintLayout clRankBest = ViewBindings.findChildViewById(rootView, id);
            if (clRankBest != null) {
                id = R.id.clRankRoot;
                ConstraintLayout clRankRoot = ViewBindings.findChildViewById(rootView, id);
                if (clRankRoot != null) {
                    id = R.id.cvRankLoading;
                    // The generic lookup returns its result as the declared local type. If the
                    // layout holds a view of another class under cvRankLoading, this assignment
                    // fails with ClassCastException, not with the missing-view exception at the
                    // end.
                    LoadingView cvRankLoading = ViewBindings.findChildViewById(rootView, id);
                    if (cvRankLoading != null) {
                        id = R.id.gRankBest1;
                        // The three Group lookups run in suffix order 1, 2, 3. If gRankBest2 is
                        // missing, gRankBest3 is never searched, and the error names gRankBest2.
                        Group gRankBest1 = ViewBindings.findChildViewById(rootView, id);
                        if (gRankBest1 != null) {
                            id = R.id.gRankBest2;
                            Group gRankBest2 = ViewBindings.findChildViewById(rootView, id);
                            if (gRankBest2 != null) {
                                id = R.id.gRankBest3;
                                Group gRankBest3 = ViewBindings.findChildViewById(rootView, id);
                                if (gRankBest3 != null) {
                                    id = R.id.ivRankBestMedal1;
                                    ImageView ivRankBestMedal1 = ViewBindings.findChildViewById(rootView, id);
                                    if (ivRankBestMedal1 != null) {
                                        id = R.id.ivRankBestMedal2;
                                        ImageView ivRankBestMedal2 = ViewBindings.findChildViewById(rootView, id);
                                        if (ivRankBestMedal2 != null) {
                                            id = R.id.ivRankBestMedal3;
                                            ImageView ivRankBestMedal3 = ViewBindings.findChildViewById(rootView, id);
                                            if (ivRankBestMedal3 != null) {
                                                id = R.id.ivRankBestShare;
                                                ImageView ivRankBestShare = ViewBindings.findChildViewById(rootView, id);
                                                if (ivRankBestShare != null) {
                                                    id = R.id.llRankOption;
                                                    LinearLayout llRankOption = ViewBindings.findChildViewById(rootView, id);
                                                    if (llRankOption != null) {
                                                        id = R.id.rvRank;
                                                        // The RecyclerView must be present in the layout
                                                        // like any other view here. A layout without rvRank
                                                        // makes bind throw before any of the text views are
                                                        // searched.
                                                        RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
                                                        if (rvRank != null) {
                                                            id = R.id.tvRankBestLevel1;
                                                            // Like cvRankLoading, these three lookups rely on
                                                            // the views under the level ids being FitTextView
                                                            // instances.
                                                            FitTextView tvRankBestLevel1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRankBestLevel1 != null) {
                                                                id = R.id.tvRankBestLevel2;
                                                                FitTextView tvRankBestLevel2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRankBestLevel2 != null) {
                                                                    id = R.id.tvRankBestLevel3;
                                                                    FitTextView tvRankBestLevel3 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvRankBestLevel3 != null) {
                                                                        id = R.id.tvRankBestName1;
                                                                        TextView tvRankBestName1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvRankBestName1 != null) {
                                                                            id = R.id.tvRankBestName2;
                                                                            TextView tvRankBestName2 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRankBestName2 != null) {
                                                                                id = R.id.tvRankBestName3;
                                                                                TextView tvRankBestName3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvRankBestName3 != null) {
                                                                                    id = R.id.tvRankBestRemain;
                                                                                    TextView tvRankBestRemain = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvRankBestRemain != null) {
                                                                                        id = R.id.tvRankBestScore1;
                                                                                        TextView tvRankBestScore1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvRankBestScore1 != null) {
                                                                                            id = R.id.tvRankBestScore2;
                                                                                            TextView tvRankBestScore2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvRankBestScore2 != null) {
                                                                                                id = R.id.tvRankBestScore3;
                                                                                                TextView tvRankBestScore3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvRankBestScore3 != null) {
                                                                                                    // Example: in a layout that has every view up to
                                                                                                    // tvRankBestScore3 but no tvRankMark, id is set here
                                                                                                    // and the lookup below returns null. None of the
                                                                                                    // tab, platform or line lookups that follow runs,
                                                                                                    // and the exception message reads "Missing required
                                                                                                    // view with ID: " followed by the resource name,
                                                                                                    // which ends in id/tvRankMark.
                                                                                                    id = R.id.tvRankMark;
                                                                                                    TextView tvRankMark = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvRankMark != null) {
                                                                                                        // The seven tab text views are searched in
                                                                                                        // alphabetical order of the word after Tab: Active,
                                                                                                        // Days, Know, Month, Total, Train, Week. This order
                                                                                                        // decides which missing tab is reported first.
                                                                                                        id = R.id.tvRankTabActive;
                                                                                                        TextView tvRankTabActive = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvRankTabActive != null) {
                                                                                                            id = R.id.tvRankTabDays;
                                                                                                            TextView tvRankTabDays = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvRankTabDays != null) {
                                                                                                                id = R.id.tvRankTabKnow;
                                                                                                                TextView tvRankTabKnow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvRankTabKnow != null) {
                                                                                                                    id = R.id.tvRankTabMonth;
                                                                                                                    TextView tvRankTabMonth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvRankTabMonth != null) {
                                                                                                                        id = R.id.tvRankTabTotal;
                                                                                                                        TextView tvRankTabTotal = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvRankTabTotal != null) {
                                                                                                                            id = R.id.tvRankTabTrain;
                                                                                                                            TextView tvRankTabTrain = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvRankTabTrain != null) {
                                                                                                                                id = R.id.tvRankTabWeek;
                                                                                                                                TextView tvRankTabWeek = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvRankTabWeek != null) {
                                                                                                                                    // Only two platform lookups exist, matching the two
                                                                                                                                    // platform fields. No third platform id is searched.
                                                                                                                                    id = R.id.vRankBestPlatform1;
                                                                                                                                    View vRankBestPlatform1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (vRankBestPlatform1 != null) {
                                                                                                                                        id = R.id.vRankBestPlatform2;
                                                                                                                                        View vRankBestPlatform2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (vRankBestPlatform2 != null) {
                                                                                                                                            // The mine subtree is found as a plain View under
                                                                                                                                            // vRankMine. Only its presence is checked here; what
                                                                                                                                            // sits inside it is left to RankMineBinding.
                                                                                                                                            id = R.id.vRankMine;
                                                                                                                                            View vRankMine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (vRankMine != null) {
                                                                                                                                                // The nested binding is built as soon as its root is
                                                                                                                                                // found, before the line views below are checked. If
                                                                                                                                                // a later lookup then fails, this RankMineBinding is
                                                                                                                                                // discarded together with the exception, and any
                                                                                                                                                // exception RankMineBinding.bind itself throws comes
                                                                                                                                                // out of this method unchanged.
                                                                                                                                                RankMineBinding mine = RankMineBinding.bind(vRankMine);
                                                                                                                                                // The remaining lookups cover the seven tab line
                                                                                                                                                // views and the Down and Up views. They are
                                                                                                                                                // interleaved in alphabetical order of their ids
                                                                                                                                                // rather than grouped by kind.
                                                                                                                                                id = R.id.vRankTabActiveLine;
                                                                                                                                                View vRankTabActiveLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (vRankTabActiveLine != null) {
                                                                                                                                                    id = R.id.vRankTabDaysLine;
                                                                                                                                                    View vRankTabDaysLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (vRankTabDaysLine != null) {
                                                                                                                                                        id = R.id.vRankTabDown;
                                                                                                                                                        View vRankTabDown = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (vRankTabDown != null) {
                                                                                                                                                            id = R.id.vRankTabKnowLine;
                                                                                                                                                            View vRankTabKnowLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (vRankTabKnowLine != null) {
                                                                                                                                                                id = R.id.vRankTabMonthLine;
                                                                                                                                                                View vRankTabMonthLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (vRankTabMonthLine != null) {
                                                                                                                                                                    id = R.id.vRankTabTotalLine;
                                                                                                                                                                    View vRankTabTotalLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (vRankTabTotalLine != null) {
                                                                                                                                                                        id = R.id.vRankTabTrainLine;
                                                                                                                                                                        View vRankTabTrainLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (vRankTabTrainLine != null) {
                                                                                                                                                                            // vRankTabUp is searched after vRankTabTrainLine and
                                                                                                                                                                            // before vRankTabWeekLine, following the same
                                                                                                                                                                            // alphabetical order, so a missing Up view hides
                                                                                                                                                                            // whether the Week line is present.
                                                                                                                                                                            id = R.id.vRankTabUp;
                                                                                                                                                                            View vRankTabUp = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (vRankTabUp != null) {
                                                                                                                                                                                id = R.id.vRankTabWeekLine;
                                                                                                                                                                                View vRankTabWeekLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (vRankTabWeekLine != null) {
                                                                                                                                                                                    // Reached only after every lookup above returned a
                                                                                                                                                                                    // view. The cast requires the layout root to be a
                                                                                                                                                                                    // CoordinatorLayout; any other root class throws
                                                                                                                                                                                    // ClassCastException here, after all lookups have
                                                                                                                                                                                    // succeeded. The arguments follow the constructor's
                                                                                                                                                                                    // parameter order one for one, with mine standing
                                                                                                                                                                                    // where the vRankMine view was found.
                                                                                                                                                                                    return new BottomSheetRankingBinding((CoordinatorLayout) rootView,
                                                                                                                                                                                            btRankClose, clRankBest, clRankRoot, cvRankLoading, gRankBest1,
                                                                                                                                                                                            gRankBest2, gRankBest3, ivRankBestMedal1, ivRankBestMedal2, ivRankBestMedal3,
                                                                                                                                                                                            ivRankBestShare, llRankOption, rvRank, tvRankBestLevel1, tvRankBestLevel2,
                                                                                                                                                                                            tvRankBestLevel3, tvRankBestName1, tvRankBestName2, tvRankBestName3,
                                                                                                                                                                                            tvRankBestRemain, tvRankBestScore1, tvRankBestScore2, tvRankBestScore3,
                                                                                                                                                                                            tvRankMark, tvRankTabActive, tvRankTabDays, tvRankTabKnow, tvRankTabMonth,
                                                                                                                                                                                            tvRankTabTotal, tvRankTabTrain, tvRankTabWeek, vRankBestPlatform1,
                                                                                                                                                                                            vRankBestPlatform2, mine, vRankTabActiveLine, vRankTabDaysLine, vRankTabDown,
                                                                                                                                                                                            vRankTabKnowLine, vRankTabMonthLine, vRankTabTotalLine, vRankTabTrainLine,
                                                                                                                                                                                            vRankTabUp, vRankTabWeekLine);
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
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null, because the single success path
        // returns from inside the innermost if. getResourceName turns the stored id into its
        // package:type/entry form, so the message names the missing view rather than showing a raw
        // number. This is an ordinary NullPointerException, so callers cannot tell it apart from
        // other null errors by type alone.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete
     * root class without a cast. It returns the same object bind received as rootView.
     */
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the stored field. Repeated calls give the same instance and never inflate or
        // look up views again.
        return root;
    }
}
