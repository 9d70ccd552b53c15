/*
 * Shows a ranking leaderboard in a bottom sheet, and each tab click hands a new duration or type
 * filter to RankPresenter. The fragment asks the presenter for server time when the view is
 * created and again on retry. The presenter reports back through showLeaderboard, showRankFilters
 * and showMessage. The top three users get their own slots and the rest go to a RecyclerView, with
 * the current user's row pinned below. Sharing hides the close button, waits briefly, then
 * captures the sheet as a bitmap and sends it with a text through the system share chooser.
 */
package app.rank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;

import app.ui.binding.BottomSheetRankingBinding;
import app.ui.user.UserFragment;
import app.util2.AppConstants;
import app.util2.AppHelpers;
import app.util2.EmptyGuideProvider;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.core.App;
import soldalix.data.api.model.UserModel;
import soldalix.model.enums.Rank;

public class RankFragment extends BaseBottomSheetFragment<RankPresenter, BottomSheetRankingBinding>
        implements RankingView {

    /**
     * One Runnable instance is kept so the same object given to postDelayed in onClick can be
     * cancelled by removeCallbacks in onDestroyView; a fresh method reference there would not
     * match.
     */
    private final Runnable shareRunnable = this::shareRankImage;

    /**
     * Note the parameter order is height before width, unlike Bitmap.createBitmap. The view's
     * background is painted first, or plain white when it has none, so the image is not
     * transparent where the view draws nothing; the view is then drawn on top at its own origin.
     */
    private Bitmap captureView(View view, int height, int width) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null)
            background.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Retry callback passed to the loading view in onViewCreated. It restores the tab arrows that
     * showLeaderboard hides and asks the presenter for server time again before calling
     * releaseResources.
     */
    private void showContent() {
        binding.vRankTabUp.setVisibility(View.VISIBLE);
        binding.vRankTabDown.setVisibility(View.VISIBLE);
        presenter.fetchServerTime();
        releaseResources();
    }

    /**
     * Looks up an existing sheet by tag before creating one, so repeated calls while it is open
     * return the same fragment instead of stacking a second sheet. show is only called for a newly
     * created fragment.
     */
    public static RankFragment getInstance(FragmentManager fm) {
        String myTag = "RankFragment";
        RankFragment fragment = (RankFragment) fm.findFragmentByTag(myTag);
        if (fragment == null) {
            fragment = new RankFragment();
            fragment.show(fm, myTag);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading view starts in its loading state with the rank guide as its empty content,
        // and showContent as the action it runs.
        binding.cvRankLoading.setDataAndShowLoading(
                null,
                new EmptyGuideProvider().getRankGuide(context),
                this::showContent);
        binding.vRankTabUp.setOnClickListener(null);
        binding.vRankTabDown.setOnClickListener(null);

        // Starts the first load; the views below route every tab, close and share click to
        // onClick.
        presenter.fetchServerTime();

        binding.tvRankTabTotal.setOnClickListener(this);
        binding.tvRankTabMonth.setOnClickListener(this);
        binding.tvRankTabWeek.setOnClickListener(this);
        binding.tvRankTabKnow.setOnClickListener(this);
        binding.tvRankTabTrain.setOnClickListener(this);
        binding.tvRankTabActive.setOnClickListener(this);
        binding.tvRankTabDays.setOnClickListener(this);
        binding.btRankClose.setOnClickListener(this);
        binding.ivRankBestShare.setOnClickListener(this);

    }

    /**
     * Everything is reset to hidden and unclickable first, so a reload with a different filter or
     * a shorter result never leaves old top-three slots, listeners or the user's row from the
     * previous call.
     */
    @Override
    public void showLeaderboard(List<UserModel> list, UserModel myUser, Integer myRank
            , Rank rankDur, Rank rankType, int remainMonth, int remainWeek, boolean isFirstCall) {
        binding.tvRankBestRemain.setVisibility(View.INVISIBLE);
        binding.rvRank.setVisibility(View.INVISIBLE);
        binding.mine.clRankItem.setOnClickListener(null);
        binding.mine.clRankItem.setVisibility(View.GONE);
        binding.vRankTabUp.setVisibility(View.GONE);
        binding.vRankTabDown.setVisibility(View.GONE);
        // Animations are cleared only when animations are on, matching the start further down.
        if (isFirstCall) {
            binding.tvRankBestLevel1.clearAnimation();
            binding.tvRankBestName1.clearAnimation();
            binding.tvRankBestLevel2.clearAnimation();
            binding.tvRankBestName2.clearAnimation();
            binding.tvRankBestLevel3.clearAnimation();
            binding.tvRankBestName3.clearAnimation();
        }
        binding.tvRankBestLevel1.setOnClickListener(null);
        binding.gRankBest1.setVisibility(View.GONE);
        binding.tvRankBestLevel2.setOnClickListener(null);
        binding.gRankBest2.setVisibility(View.GONE);
        binding.tvRankBestLevel3.setOnClickListener(null);
        binding.gRankBest3.setVisibility(View.GONE);

        // Fewer than ten entries counts as empty and shows the empty state instead of the board.
        if (list.size() >= 10) {
            binding.cvRankLoading.showContent();
            binding.rvRank.setVisibility(View.VISIBLE);
            // The top three are shown separately and removed from the list passed to the adapter
            if (list.get(0) != null) {
                binding.gRankBest1.setVisibility(View.VISIBLE);
                binding.tvRankBestLevel1.setText(AppHelpers.stringOrEmpty(list.get(0).getLevel()));
                binding.tvRankBestName1.setText(AppHelpers.stringOrEmpty(list.get(0).getUsername()));
                binding.tvRankBestScore1.setText(String.valueOf(list.get(0).getScore()));
                // The top-slot medal is hidden for the all-time duration and shown for month and
                // week.
                binding.ivRankBestMedal1.setVisibility(rankDur == Rank.DUR_TOTAL ? View.GONE : View.VISIBLE);
                // For the active type the score is divided by 60 and shown with a prime mark
                // instead of the raw value.
                if (rankType == Rank.TYPE_ACTIVE)
                    binding.tvRankBestScore1.setText((list.get(0).getScore() / 60) + "'");
                // The id is copied into a local so the click listener keeps it after the element
                // is removed from the list.
                int finalId = list.get(0).getId();
                binding.tvRankBestLevel1.setOnClickListener(view -> this.openFirstUserProfile(finalId, view));
                List<UserModel> rankRest1 = list.subList(0, 1);
                rankRest1.clear();
            }
            if (!list.isEmpty() && list.get(0) != null) {
                binding.gRankBest2.setVisibility(View.VISIBLE);
                binding.tvRankBestLevel2.setText(AppHelpers.stringOrEmpty(list.get(0).getLevel()));
                binding.tvRankBestName2.setText(AppHelpers.stringOrEmpty(list.get(0).getUsername()));
                binding.tvRankBestScore2.setText(String.valueOf(list.get(0).getScore()));
                binding.ivRankBestMedal2.setVisibility(rankDur == Rank.DUR_TOTAL ? View.GONE : View.VISIBLE);
                if (rankType == Rank.TYPE_ACTIVE)
                    binding.tvRankBestScore2.setText((list.get(0).getScore() / 60) + "'");
                int finalId = list.get(0).getId();
                binding.tvRankBestLevel2.setOnClickListener(view -> this.openSecondUserProfile(finalId, view));
                List<UserModel> rankRest2 = list.subList(0, 1);
                rankRest2.clear();
            }
            if (!list.isEmpty() && list.get(0) != null) {
                binding.gRankBest3.setVisibility(View.VISIBLE);
                binding.tvRankBestLevel3.setText(AppHelpers.stringOrEmpty(list.get(0).getLevel()));
                binding.tvRankBestName3.setText(AppHelpers.stringOrEmpty(list.get(0).getUsername()));
                binding.tvRankBestScore3.setText(String.valueOf(list.get(0).getScore()));
                binding.ivRankBestMedal3.setVisibility(rankDur == Rank.DUR_TOTAL ? View.GONE : View.VISIBLE);
                if (rankType == Rank.TYPE_ACTIVE)
                    binding.tvRankBestScore3.setText((list.get(0).getScore() / 60) + "'");
                int finalId = list.get(0).getId();
                binding.tvRankBestLevel3.setOnClickListener(view -> this.openThirdUserProfile(finalId, view));
                List<UserModel> rankRest3 = list.subList(0, 1);
                rankRest3.clear();
            }

            // The adapter gets the same list object, now without the users shown in the top slots.
            RankingAdapter rankingAdapter = new RankingAdapter(context, list, rankDur, rankType);
            binding.rvRank.setAdapter(rankingAdapter);
            binding.rvRank.setLayoutManager(new LinearLayoutManager(context));
            binding.rvRank.setNestedScrollingEnabled(false);
            binding.rvRank.setFocusable(false);

            if (isFirstCall) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_up);
                binding.tvRankBestLevel1.startAnimation(animation);
                binding.tvRankBestName1.startAnimation(animation);
                binding.tvRankBestLevel2.startAnimation(animation);
                binding.tvRankBestName2.startAnimation(animation);
                binding.tvRankBestLevel3.startAnimation(animation);
                binding.tvRankBestName3.startAnimation(animation);
            }

            binding.mine.clRankItem.setVisibility(View.VISIBLE);
            binding.mine.clRankItem.setBackgroundColor(Color.TRANSPARENT);
            // A null rank, meaning the user has no position in this board, shows two dots instead
            // of a number.
            binding.mine.tvRankItemPosition.setText(String.valueOf(myRank == null ? ".." : myRank));
            binding.mine.tvRankItemLevel.setText(myUser.getLevel());
            binding.mine.tvRankItemName.setText(myUser.getUsername());
            binding.mine.tvRankItemScore.setText("" + myUser.getScore());
            if (rankType == Rank.TYPE_ACTIVE)
                binding.mine.tvRankItemScore.setText((myUser.getScore() / 60) + "'");
            // Resource 0 clears any medal left from a previous call before the rules below choose
            // one.
            binding.mine.ivRankItemMedal.setImageResource(0);
            if (myRank != null) {
                // Medals apply only to month and week boards: gold for 1, silver for 2, bronze for
                // 3, and on the month board also bronze for 4 and 5. All-time boards and other
                // positions get none.
                if (rankDur == Rank.DUR_MONTH || rankDur == Rank.DUR_WEEK) {
                    if (myRank == 1)
                        binding.mine.ivRankItemMedal.setImageResource(R.mipmap.pic_medal_gold);
                    else if (myRank == 2)
                        binding.mine.ivRankItemMedal.setImageResource(R.mipmap.pic_medal_silver);
                    else if (myRank == 3)
                        binding.mine.ivRankItemMedal.setImageResource(R.mipmap.pic_medal_bronze);
                    if (rankDur == Rank.DUR_MONTH) {
                        if (myRank == 4)
                            binding.mine.ivRankItemMedal.setImageResource(R.mipmap.pic_medal_bronze);
                        else if (myRank == 5)
                            binding.mine.ivRankItemMedal.setImageResource(R.mipmap.pic_medal_bronze);
                    }
                }
            }
            binding.tvRankBestRemain.setVisibility(View.VISIBLE);
            // A remaining count of 0 shows the last-day text; any other count is formatted into
            // the days text. For example, remainWeek 3 on the week board formats 3 into
            // rank_remain_days. The all-time board shows the unlimited text.
            if (rankDur == Rank.DUR_MONTH) {
                if (remainMonth == 0)
                    binding.tvRankBestRemain.setText(context.getString(R.string.rank_remain_last_day));
                else
                    binding.tvRankBestRemain.setText(context.getString(R.string.rank_remain_days, remainMonth));
            } else if (rankDur == Rank.DUR_WEEK) {
                if (remainWeek == 0)
                    binding.tvRankBestRemain.setText(context.getString(R.string.rank_remain_last_day));
                else
                    binding.tvRankBestRemain.setText(context.getString(R.string.rank_remain_days, remainWeek));
            } else
                binding.tvRankBestRemain.setText(context.getString(R.string.rank_remain_unlimit));
        } else
            binding.cvRankLoading.showEmpty();
    }

    /**
     * All seven tabs are first set gray with no underline, then the selected duration and type are
     * highlighted, so only the current pair stays marked.
     */
    @Override
    public void showRankFilters(Rank durationRank, Rank typeRank) {
        binding.tvRankTabTotal.setTextColor(context.getColor(R.color.colorGray));
        binding.tvRankTabMonth.setTextColor(context.getColor(R.color.colorGray));
        binding.tvRankTabWeek.setTextColor(context.getColor(R.color.colorGray));
        binding.vRankTabTotalLine.setVisibility(View.GONE);
        binding.vRankTabMonthLine.setVisibility(View.GONE);
        binding.vRankTabWeekLine.setVisibility(View.GONE);
        binding.tvRankTabKnow.setTextColor(context.getColor(R.color.colorGray));
        binding.tvRankTabTrain.setTextColor(context.getColor(R.color.colorGray));
        binding.tvRankTabActive.setTextColor(context.getColor(R.color.colorGray));
        binding.tvRankTabDays.setTextColor(context.getColor(R.color.colorGray));
        binding.vRankTabKnowLine.setVisibility(View.GONE);
        binding.vRankTabTrainLine.setVisibility(View.GONE);
        binding.vRankTabActiveLine.setVisibility(View.GONE);
        binding.vRankTabDaysLine.setVisibility(View.GONE);
        if (durationRank == Rank.DUR_TOTAL) {
            binding.tvRankTabTotal.setTextColor(context.getColor(R.color.colorText));
            binding.vRankTabTotalLine.setVisibility(View.VISIBLE);
            // The days tab is only visible on the all-time board and is hidden for month and week.
            binding.tvRankTabDays.setVisibility(View.VISIBLE);
            if (typeRank == Rank.TYPE_DAYS)
                binding.vRankTabDaysLine.setVisibility(View.VISIBLE);
        } else if (durationRank == Rank.DUR_MONTH) {
            binding.tvRankTabMonth.setTextColor(context.getColor(R.color.colorText));
            binding.vRankTabMonthLine.setVisibility(View.VISIBLE);
            binding.tvRankTabDays.setVisibility(View.GONE);
            binding.vRankTabDaysLine.setVisibility(View.GONE);
        } else if (durationRank == Rank.DUR_WEEK) {
            binding.tvRankTabWeek.setTextColor(context.getColor(R.color.colorText));
            binding.vRankTabWeekLine.setVisibility(View.VISIBLE);
            binding.tvRankTabDays.setVisibility(View.GONE);
            binding.vRankTabDaysLine.setVisibility(View.GONE);
        }
        if (typeRank == Rank.TYPE_KNOW) {
            binding.tvRankTabKnow.setTextColor(context.getColor(R.color.colorText));
            binding.vRankTabKnowLine.setVisibility(View.VISIBLE);
        } else if (typeRank == Rank.TYPE_TRAIN) {
            binding.tvRankTabTrain.setTextColor(context.getColor(R.color.colorText));
            binding.vRankTabTrainLine.setVisibility(View.VISIBLE);
        } else if (typeRank == Rank.TYPE_ACTIVE) {
            binding.tvRankTabActive.setTextColor(context.getColor(R.color.colorText));
            binding.vRankTabActiveLine.setVisibility(View.VISIBLE);
        } else if (typeRank == Rank.TYPE_DAYS) {
            binding.tvRankTabDays.setTextColor(context.getColor(R.color.colorText));
            binding.vRankTabDaysLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Presenter errors are shown as the loading view's error state with the given message.
        binding.cvRankLoading.showError(message);
    }

    /**
     * Opens the profile of the user whose id was captured for this slot through the activity's
     * fragment manager, then calls releaseResources. The second and third variants below do the
     * same for their slots.
     */
    public final void openFirstUserProfile(int id, View view) {
        UserFragment.newInstance(activity.getSupportFragmentManager(), id);
        releaseResources();
    }

    public final void openSecondUserProfile(int id, View view) {
        UserFragment.newInstance(activity.getSupportFragmentManager(), id);
        releaseResources();
    }

    public final void openThirdUserProfile(int id, View view) {
        UserFragment.newInstance(activity.getSupportFragmentManager(), id);
        releaseResources();
    }

    public final void shareRankImage() {
            // The bitmap size comes from the root's first child, not the root, so the capture
            // covers that child's measured area.
            Bitmap bitmap = captureView(binding.clRankRoot,
                    binding.clRankRoot.getChildAt(0).getHeight(),
                    binding.clRankRoot.getChildAt(0).getWidth());
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.putExtra(android.content.Intent.EXTRA_TEXT,
                    context.getString(R.string.rank_share_text) +
                            "https://cafebazaar.ir/app/" + AppConstants.packageName);
            AppHelpers.attachImage(i, requireActivity().getContentResolver(), bitmap);
            i.setType("image/*");
            startActivity(Intent.createChooser(i, context.getString(R.string.stat_share_title)));
        // Undoes the visibility changes onClick made before the capture: the close button returns
        // and the mark is hidden again.
        binding.btRankClose.setVisibility(View.VISIBLE);
        binding.tvRankMark.setVisibility(View.GONE);
    }

    @Override
    public BottomSheetRankingBinding createBinding() {
        return BottomSheetRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter(context, this);
    }

    @Override
    public void onDestroyView() {
        // Cancels a share still waiting on the main handler so it cannot run after the view and
        // binding are gone.
        App.mainHandler.removeCallbacks(shareRunnable);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the id then decides whether to close the sheet,
        // send a new duration or type to the presenter, or start a share.
        super.onClick(view);
        if (view.getId() == R.id.btRankClose)
            dismiss();
        else if (view.getId() == R.id.tvRankTabTotal)
            presenter.setDurationRank(Rank.DUR_TOTAL);
        else if (view.getId() == R.id.tvRankTabMonth)
            presenter.setDurationRank(Rank.DUR_MONTH);
        else if (view.getId() == R.id.tvRankTabWeek)
            presenter.setDurationRank(Rank.DUR_WEEK);
        else if (view.getId() == R.id.tvRankTabKnow)
            presenter.setTypeRank(Rank.TYPE_KNOW);
        else if (view.getId() == R.id.tvRankTabTrain)
            presenter.setTypeRank(Rank.TYPE_TRAIN);
        else if (view.getId() == R.id.tvRankTabActive)
            presenter.setTypeRank(Rank.TYPE_ACTIVE);
        else if (view.getId() == R.id.tvRankTabDays)
            presenter.setTypeRank(Rank.TYPE_DAYS);
        else if (view.getId() == R.id.ivRankBestShare) {
            // Hide the close button and show the mark before the screenshot is taken
            binding.btRankClose.setVisibility(View.GONE);
            binding.tvRankMark.setVisibility(View.VISIBLE);
            // The 500 ms delay gives the hidden close button and shown mark a chance to be laid
            // out and drawn before shareRankImage captures the sheet.
            App.mainHandler.postDelayed(shareRunnable, 500);
        }
    }
}
