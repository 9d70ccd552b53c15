/*
 * Shows another user's profile as a bottom sheet and forwards the viewer's actions to
 * UserPresenter. newInstance either reuses a sheet already registered under its tag or creates
 * one, sets userId and shows it. onViewCreated then either dismisses for a zero id or starts the
 * load through the presenter. The presenter answers through the UserView callbacks. These fill the
 * public data, statistics, ranks, hard cards, chart and rewards, and finally reveal either the
 * private section or the locked state. The loaded user and the report dialog are kept in fields so
 * later clicks and messages can reach them.
 */
package app.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.profile.RewardAdapter;
import app.ui.binding.BottomSheetUserBinding;
import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.EmptyGuideProvider;
import app.util2.JsonConverter;
import ui.wordcards.WordCardAdapter;

import app.time.Clock;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.api.model.MaxStatModel;
import soldalix.data.api.model.RankModel;
import soldalix.data.api.model.ScoreModel;
import soldalix.data.api.model.UserModel;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;

public class UserFragment extends BaseBottomSheetFragment<UserPresenter, BottomSheetUserBinding> implements UserView {

    /**
     * Formats the max-stat timestamps as yyyy/MM/dd in showStats.
     */
    public Clock dateFormatter;
    /**
     * Profile to load; zero means setUserId was never called, and onViewCreated then dismisses the
     * sheet.
     */
    public int userId;
    /**
     * Stays null until the report dialog is first built; afterwards showMessage and
     * dismissReportDialog act on it.
     */
    public ContentDialogFragment reportDialog;
    /**
     * Set by showUser, including to null; the invite click reads its username or mobile.
     */
    public UserModel user;

    private static final String TAG_USER = "UserFragment";

    public UserFragment() {
        dateFormatter = new Clock();
    }

    /**
     * Returns a fragment already registered under TAG_USER unchanged, so a second call with
     * another id neither updates userId nor shows the sheet again; only a newly created fragment
     * gets the id and is shown.
     */
    public static UserFragment newInstance(FragmentManager manger, int userId) {

        UserFragment fragment = (UserFragment) manger.findFragmentByTag(TAG_USER);

        if (fragment == null) {
            fragment = new UserFragment();

            // Set before show because onViewCreated reads userId.
            fragment.setUserId(userId);

            fragment.show(manger, TAG_USER);
        }
        return fragment;
    }

    @Override
    public BottomSheetUserBinding createBinding() {
        return BottomSheetUserBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A zero id means setUserId was never called on this instance, so there is nothing to load
        // and the sheet closes.
        if (this.userId == 0) {
            dismiss();
        } else {
            // The loading view gets the user guides and reloadUser as its retry action; the
            // presenter later switches it to content, empty or error.
            binding.userLoading.setDataAndShowLoading(null, new EmptyGuideProvider().getUserGuides(context), this::reloadUser);

            binding.userReportIcon.setOnClickListener(this);

            presenter.loadUserProfile(this.userId);
        }
    }

    /**
     * Retry action of the loading view: requests the same profile again.
     */
    private void reloadUser() {
        presenter.loadUserProfile(this.userId);
        releaseResources();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.ivUserReport) {
            reportDialog = new ContentDialogFragment.Builder()
                    .setHeading(context.getString(R.string.user_report_title))
                    .setInput(context.getString(R.string.label_desc), "", 1, 150)
                    .setFirstButtonText(context.getString(R.string.user_report_accept))
                    .setDismissButtonText(context.getString(R.string.label_cancel))
                    .setAnimateOnClick(true)
                    .setListener(new ContentDialogFragment.ActionListener() {

                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String inputText, boolean firstCheckBoxState) {

                            // Checks run in order and only the first failure is reported; the
                            // report is sent only when all pass. Offline beats any text problem,
                            // and an input of three spaces trims to empty and gets the empty-text
                            // error.
                            inputText = inputText.trim();

                            if (!AppHelpers.isNetworkConnected(getFragmentContext(UserFragment.this))) {
                                showMessage(getErrorContext(UserFragment.this).getString(R.string.error_disconnect));
                            } else if (inputText.isEmpty()) {
                                showMessage(getEmptyTextContext(UserFragment.this).getString(R.string.error_text_empty));
                            } else if (!AppHelpers.isSafeText(inputText)) {
                                showMessage(getCharContext(UserFragment.this).getString(R.string.error_text_char));
                            } else if (!AppHelpers.hasNoSymbols(inputText)) {
                                showMessage(getEmojiContext(UserFragment.this).getString(R.string.error_text_emoji));
                            } else {
                                presenter.reportUser(getUserId(UserFragment.this), inputText);
                            }

                            releaseResources();
                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String inputText, boolean firstCheckBoxState) {

                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String inputText, boolean firstCheckBoxState) {

                        }
                    }).show(activity.getSupportFragmentManager(), "UserLevel");
        } else if (view.getId() == R.id.llUserInvite) {
            // Stays in loading state until showFriendPending or showError restores the button.
            binding.userInviteButton.enterLoadingState();

            // Sends the request by username when one is present and non-empty, else by mobile.
            // showUser returns early for a null user before it sets the invite button's listener.
            if (user.getUsername() != null && !user.getUsername().isEmpty()) {
                presenter.addFriend(user.getUsername());
            } else {
                presenter.addFriend(user.getMobile());
            }
        }
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(context, this);
    }

    @Override
    public void showError(String error) {
        // Friend-request failures land here; restoring the invite button undoes the loading state
        // entered in onClick.
        showSnack(Snack.FAIL, error);
        binding.userInviteButton.restoreIdleState();
    }

    @Override
    public void dismissReportDialog() {
        // Called after a successful report; does nothing when no dialog was built.
        if (reportDialog != null)
            reportDialog.dismiss();
    }

    @Override
    public void showFriendState(final UserModel user, final String currentUsername) {
        // Called last in the presenter's success path, so the sections become visible only after
        // they have been filled.
        binding.userLoading.showContent();
        binding.userPublicDataLayout.setVisibility(View.VISIBLE);

        // Private data is shown for the viewer's own profile (case-insensitive username match) or
        // when the invite state is INVITE_STATE_FRIEND. Otherwise the locked state is shown.
        if ((user != null && user.getUsername() != null && user.getUsername().equalsIgnoreCase(currentUsername)) || (user != null && user.getInviteState() == UserModel.INVITE_STATE_FRIEND)) {
            binding.userPrivateDataLayout.setVisibility(View.VISIBLE);
        } else {
            // Neither a friend nor the viewer: the public line shows and the loading view switches
            // to its empty state.
            binding.userPublicLine.setVisibility(View.VISIBLE);
            binding.userLoading.showEmpty();
        }
    }

    @Override
    public void showFriendPending() {
        // Same disabled waiting look that showUser gives INVITE_STATE_REQUEST, applied once a
        // request succeeds.
        binding.userInviteButton.restoreIdleState();
        binding.userInviteButton.setText(context.getString(R.string.user_waiting_friend));
        binding.userInviteButton.setTextColor(context.getColor(R.color.colorGray));
        binding.userInviteButton.setBackgroundResource(R.drawable.all_button);
        binding.userInviteButton.setEnabled(false);
    }

    @Override
    public void showMessage(String message) {
        // Once a report dialog has been built, messages go to it as a failure snack after its
        // buttons are reset; before that they show in the loading view's error state.
        if (reportDialog != null) {
            reportDialog.resetButtons();
            reportDialog.showSnack(Snack.FAIL, message);
        } else {
            binding.userLoading.showError(message);
        }
    }

    @Override
    public void showStats(final ScoreModel score) {

        // A null score leaves every stat view as it was.
        if (score != null) {
            binding.statKnowUnique.setText(String.valueOf(score.getAllLearn()));
            binding.statTotalUnique.setText(String.valueOf(score.getAllCardUnique()));
            binding.statTotal.setText(String.valueOf(score.getAllCard()));

            // Max-stat records arrive as a JSON string inside the score and are parsed here.
            JsonConverter<MaxStatModel> converter = new JsonConverter<>(MaxStatModel.class);

            MaxStatModel maxStat = converter.toObject(score.getMaxStats());

            binding.statMaxForget.setText(String.valueOf(maxStat.getMaxForget()));
            binding.statMaxNameForget.setText(context.getString(R.string.stat_max_forget, dateFormatter.format("yyyy/MM/dd", maxStat.getMaxForgetAt())));
            binding.statMaxKnow.setText(String.valueOf(maxStat.getMaxKnow()));
            binding.statMaxNameKnow.setText(context.getString(R.string.stat_max_know, dateFormatter.format("yyyy/MM/dd", maxStat.getMaxKnowAt())));
            binding.statMaxTrain.setText(String.valueOf(maxStat.getMaxTrain()));
            binding.statMaxNameTrain.setText(context.getString(R.string.stat_max_train, dateFormatter.format("yyyy/MM/dd", maxStat.getMaxTrainAt())));
            // The active value is shown divided by 60, unlike the other counts.
            binding.statMaxActive.setText(String.valueOf(maxStat.getMaxActive() / 60));
            binding.statMaxNameActive.setText(context.getString(R.string.stat_max_active, dateFormatter.format("yyyy/MM/dd", maxStat.getMaxActiveAt())));
        }
    }

    @Override
    public void showUser(final UserModel user, final String updateTime, final String currentUsername) {
        // The field is set before the null check, so a null user clears it.
        this.user = user;
        if (user == null) return;

        binding.userLevel.setText(AppHelpers.stringOrEmpty(user.getLevel()));
        binding.userName.setText(AppHelpers.stringOrEmpty(user.getUsername()));
        binding.userLanguage.setText(AppHelpers.stringOrEmpty(user.getLanguage()));
        binding.userUpdate.setText(context.getString(R.string.user_update_time, updateTime));

        // The info view is only made visible here, never hidden, so for null or empty info it
        // keeps its layout default.
        if (user.getInfo() != null && !user.getInfo().isEmpty()) {
            binding.userInfo.setVisibility(View.VISIBLE);
            binding.userInfo.setText(user.getInfo());
        }

        binding.userInviteButton.setOnClickListener(this);

        // INVITE_STATE_FRIEND gets the is-friend label and INVITE_STATE_REQUEST the waiting label,
        // and both disable the button. Any other value leaves the button enabled.
        if (user.getInviteState() == UserModel.INVITE_STATE_FRIEND) {
            binding.userInviteButton.setText(context.getString(R.string.user_is_friend));
            binding.userInviteButton.setTextColor(context.getColor(R.color.colorGray));
            binding.userInviteButton.setBackgroundResource(R.drawable.all_button);
            binding.userInviteButton.setEnabled(false);
        } else if (user.getInviteState() == UserModel.INVITE_STATE_REQUEST) {
            binding.userInviteButton.setText(context.getString(R.string.user_waiting_friend));
            binding.userInviteButton.setTextColor(context.getColor(R.color.colorGray));
            binding.userInviteButton.setBackgroundResource(R.drawable.all_button);
            binding.userInviteButton.setEnabled(false);
        }

        // On the viewer's own profile (case-insensitive match) the button is hidden whatever state
        // was applied above.
        if (user.getUsername() != null && user.getUsername().equalsIgnoreCase(currentUsername)) {
            binding.userInviteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCards(final List<WordTable> words) {
        // Each call builds a new adapter, and nested scrolling and focus are turned off on the
        // list.
        binding.userHardList.setAdapter(new WordCardAdapter(requireActivity(), null, null, words, false, null));
        binding.userHardList.setLayoutManager(new LinearLayoutManager(context));
        binding.userHardList.setNestedScrollingEnabled(false);
        binding.userHardList.setFocusable(false);

        // The empty view is only shown here, never hidden again.
        if (words.isEmpty())
            binding.userHardEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRank(final RankModel rank) {
        // Each rank is written only when present, so a null value keeps the text the view already
        // had.
        if (rank != null) {
            if (rank.getWeeklyLearnRank() != null)
                binding.userRankWeekKnow.setText(String.valueOf(rank.getWeeklyLearnRank()));

            if (rank.getWeeklyTrainRank() != null)
                binding.userRankWeekTrain.setText(String.valueOf(rank.getWeeklyTrainRank()));

            if (rank.getWeeklyActiveRank() != null)
                binding.userRankWeekActive.setText(String.valueOf(rank.getWeeklyActiveRank()));

            if (rank.getMonthlyLearnRank() != null)
                binding.userRankMonthKnow.setText(String.valueOf(rank.getMonthlyLearnRank()));

            if (rank.getMonthlyTrainRank() != null)
                binding.userRankMonthTrain.setText(String.valueOf(rank.getMonthlyTrainRank()));

            if (rank.getMonthlyActiveRank() != null)
                binding.userRankMonthActive.setText(String.valueOf(rank.getMonthlyActiveRank()));

            if (rank.getAllLearnRank() != null)
                binding.userRankAllKnow.setText(String.valueOf(rank.getAllLearnRank()));

            if (rank.getAllTrainRank() != null)
                binding.userRankAllTrain.setText(String.valueOf(rank.getAllTrainRank()));

            if (rank.getAllActiveRank() != null)
                binding.userRankAllActive.setText(String.valueOf(rank.getAllActiveRank()));
        }
    }

    @Override
    public void showChart(final List<String> labels, final List<Integer> chartValues, final boolean empty) {
        binding.toolsChart.setValues(labels, chartValues, 0);
        // The empty flag is true when no charted day had training; the chart is filled either way.
        binding.toolsChartEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRewards(final List rewards) {
        binding.userRewardMedalList.setAdapter(new RewardAdapter(activity, rewards));
        binding.userRewardMedalList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.userRewardMedalList.setNestedScrollingEnabled(false);
        binding.userRewardMedalList.setFocusable(false);

        // The count is written only for a non-empty list; otherwise the empty view shows and the
        // count keeps its previous text.
        if (rewards.isEmpty()) {
            binding.userRewardMedalEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.userRewardCount.setText(String.valueOf(rewards.size()));
        }
    }


    /**
     * Must run before the view is created, as in newInstance, for onViewCreated to load anything.
     */
    public final void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * These static accessors hand the fragment's context and userId to the report dialog's
     * listener, which passes UserFragment.this.
     */
    public static Context getErrorContext(UserFragment context) {
        return context.context;
    }

    public static Context getEmptyTextContext(UserFragment context) {
        return context.context;
    }

    public static Context getCharContext(UserFragment context) {
        return context.context;
    }

    public static Context getEmojiContext(UserFragment context) {
        return context.context;
    }

    public static int getUserId(UserFragment context) {
        return context.userId;
    }

    public static Context getFragmentContext(UserFragment context) {
        return context.context;
    }

}
