/*
 * Drives the profile screen as the view half of a presenter pair. The base fragment builds the
 * binding and presenter from createBinding and createPresenter, onViewCreated wires up clicks and
 * calls refreshProfile, and the presenter fills the screen through the ProfileView methods.
 * showUser sets the user text, rewards and VIP styling and decides whether the rank row works,
 * while onClick routes taps by view ID to payment, friend, rank and reward screens or starts a VIP
 * check. A scroll listener built in onViewCreated is attached in onResume and removed in onPause;
 * it shows a compact header once the page scrolls far enough.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseFragment;
import app.guide.GuideFragment;
import app.rank.RankFragment;
import app.rank2.RankPreFragment;
import app.ui.binding.FragmentProfileBinding;
import app.util2.ContentDialogFragment;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.api.model.UserModel;
import soldalix.features.payment.PaymentActivity;
import soldalix.features.profile.friend.FriendActivity;
import soldalix.features.splash.SplashActivity;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;
import soldalix.model.enums.Theme;

public class ProfileFragment extends BaseFragment<ProfilePresenter, FragmentProfileBinding> implements ProfileView {
    /**
     * Kept as a field so that onPause removes the same instance onResume added. It is built in
     * onViewCreated, which runs before onResume.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public FragmentProfileBinding createBinding() {
        return FragmentProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(context, this);
    }

    @Override
    public void setScore(int scoreCount) {
        binding.friendCountText.setText(String.valueOf(scoreCount));
    }

    @Override
    public void showNotificationCount(int requestCount) {
        // A count of zero or less leaves the badge as it is, so this method does not hide a badge
        // shown earlier.
        if (requestCount > 0) {
            binding.friendListRequestText.setVisibility(View.VISIBLE);
            binding.friendListRequestText.setText(String.valueOf(requestCount));
        }
    }

    @Override
    public void logout(boolean refresh) {
        // The VIP-check spinner started in onClick is stopped whether or not the app restarts.
        binding.vipCheckProgress.setVisibility(View.GONE);
        binding.vipCheckIcon.setVisibility(View.VISIBLE);
        if (refresh) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK with CLEAR_TASK finishes the current task's activities, so the splash
            // screen starts on an empty back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    public void setProgress(int progress) {
        binding.userLevelWheel.setPercentage(progress);
    }

    @Override
    public void showUser(UserModel user, boolean isVip, String vipText, List rewards, int complete) {
        binding.userLevelWheel.setShapeType(false);
        binding.userLevelText.setText(user.getLevel());
        binding.userLevel2Wheel.setShapeType(false);
        binding.userLevel2Text.setText(user.getLevel());
        binding.userNameText.setText(user.getUsername());
        binding.userName2Text.setText(user.getUsername());
        binding.userLanguageText.setText(user.getLanguage());
        binding.userInfoText.setText(user.getInfo());

        showRewards(rewards);

        if (user.getIsVip() == 1) {
            binding.spaceView.setVisibility(View.GONE);
            binding.profileOfferShimmer.setVisibility(View.GONE);
            binding.vipStateShimmer.setBackgroundResource(R.drawable.bg_sheet_gold_circle);
            binding.vipStateText.setTextColor(context.getColor(R.color.colorForceDark));
            binding.vipStateText.setImageColor(context.getColor(R.color.colorForceDark));
            binding.vipStateText.setText(vipText);
            binding.vipState2Shimmer.setBackgroundResource(R.drawable.bg_sheet_gold_circle);
            binding.vipState2Text.setTextColor(context.getColor(R.color.colorForceDark));
            binding.vipState2Text.setImageColor(context.getColor(R.color.colorForceDark));
            binding.vipState2Text.setText(vipText);

            if (isVip) {
                binding.vipLine1.setVisibility(View.GONE);
                binding.vipBuyLayout.setVisibility(View.GONE);
                binding.vipLine2.setVisibility(View.GONE);
                binding.vipCheckLayout.setVisibility(View.GONE);
            } else {
                binding.vipBuyText.setText(R.string.profile_vip_buy_renewa);
            }
        } else {
            // Only non-VIP users get clickable state labels; onClick sends both labels to
            // PaymentActivity.
            binding.vipStateText.setOnClickListener(this);
            binding.vipState2Text.setOnClickListener(this);
        }

        // Ends any VIP check started from onClick.
        binding.vipCheckProgress.setVisibility(View.GONE);
        binding.vipCheckIcon.setVisibility(View.VISIBLE);

        // The rank row gets its click listener only here, not in onViewCreated, so it does nothing
        // until showUser runs. A complete of 0 dims it to half opacity and shows a snackbar
        // instead of opening ranks.
        if (complete == 0) {
            binding.rankLayout.setAlpha(0.5f);
            binding.rankLayout.setOnClickListener(view -> showDisabledError(view));
        } else {
            binding.rankLayout.setAlpha(1f);
            binding.rankLayout.setOnClickListener(this);
        }
    }

    /**
     * lessonCount and the market name fill the message's format arguments. Both action buttons
     * dismiss the dialog and then call releaseResources: the first opens PaymentActivity, the
     * second shows the payment guide, and the third does nothing.
     */
    @Override
    public void showVipWarning(int lessonCount) {
        // The dialog is not cancelable, so only its buttons close it.
        new ContentDialogFragment.Builder()
                .setHeading(context.getString(R.string.leitner_warning_vip_title))
                .setMessage(context.getString(R.string.leitner_warning_vip_desc, lessonCount, context.getString(R.string.market_name)))
                .setFirstButtonText(context.getString(R.string.leitner_warning_vip_accept_1))
                .setSecondButtonText(context.getString(R.string.leitner_warning_vip_accept_2))
                .setCenterText(true)
                .setDismissButtonText(context.getString(R.string.label_close))
                .setCancelable(false)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String text, boolean check) {
                        startActivity(new Intent(activity, PaymentActivity.class));
                        dialog.dismiss();
                        releaseResources();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String text, boolean check) {
                        GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.PAYMENT);
                        dialog.dismiss();
                        releaseResources();
                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String text, boolean check) {
                    }
                })
                .show(activity.getSupportFragmentManager(), "VipAlert");
    }

    @Override
    public void showVipDialog() {
        // Uses the same "VipAlert" tag as showVipWarning. Its one button calls logout(true), which
        // restarts the app at the splash screen, and then releaseResources.
        new ContentDialogFragment.Builder()
                .setHeading(context.getString(R.string.leitner_loss_vip_title))
                .setMessage(context.getString(R.string.leitner_loss_vip_desc))
                .setFirstButtonText(context.getString(R.string.leitner_loss_vip_accept))
                .setCancelable(false)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String text, boolean check) {
                        logout(true);
                        releaseResources();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String text, boolean check) {
                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String text, boolean check) {
                    }
                })
                .show(activity.getSupportFragmentManager(), "VipAlert");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, and everything after it uses binding and presenter.
        super.onViewCreated(view, savedInstanceState);

        // The rank row and the VIP state labels are not wired here; showUser sets their listeners.
        binding.userAccountLayout.setOnClickListener(this);
        binding.friendListLayout.setOnClickListener(this);
        binding.rewardPreLayout.setOnClickListener(this);
        binding.vipBuyLayout.setOnClickListener(this);
        binding.profileOfferShimmer.setOnClickListener(this);
        binding.vipCheckLayout.setOnClickListener(this);

        binding.headerPic.setImageDrawable(loadThemedDrawable(Theme.PROFILE.name, R.mipmap.pic_profile));

        // Converted to whole pixels once; the lambda captures this value, so every scroll event
        // reuses it.
        int heightThreshold = (int) getResources().getDimension(R.dimen._75sdp);
        scrollListener = () -> updateScrollButton(heightThreshold);

        presenter.refreshProfile();
    }

    @Override
    public void showRewards(List rewards) {
        // The badge shows the list size, e.g. three rewards show "3"; an empty list leaves the
        // badge as it was.
        if (!rewards.isEmpty()) {
            binding.rewardCountText.setVisibility(View.VISIBLE);
            binding.rewardCountText.setText(String.valueOf(rewards.size()));
        }

        // A new adapter and layout manager are created on every call, replacing the previous ones.
        binding.rewardMedalList.setAdapter(new RewardAdapter(activity, rewards));
        binding.rewardMedalList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is off so the horizontal list does not join in the outer scroll view's
        // scrolling.
        binding.rewardMedalList.setNestedScrollingEnabled(false);
        binding.rewardMedalList.setFocusable(false);

        // An empty list swaps in the empty-state text; a later non-empty call (the server's
        // answer) swaps the medals back.
        if (rewards.isEmpty()) {
            binding.rewardMedalList.setVisibility(View.GONE);
            binding.rewardMedalEmptyText.setVisibility(View.VISIBLE);
        } else {
            binding.rewardMedalList.setVisibility(View.VISIBLE);
            binding.rewardMedalEmptyText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View source) {
        // super.onClick runs first for every tap, before the ID checks below.
        super.onClick(source);

        // All four of these views lead to PaymentActivity. The two VIP state labels only reach
        // this branch when showUser made them clickable.
        if (source.getId() == R.id.tvProfileVipState || source.getId() == R.id.tvProfileVipState2 || source.getId() == R.id.llProfileVipBuy || source.getId() == R.id.clProfileOffer) {
            startActivity(new Intent(activity, PaymentActivity.class));
        } else if (source.getId() == R.id.llProfileUserAccount) {
            // This is the ProfileFragment in the profile package, not this class; it receives
            // openUserAccount as a callback.
            profile.ProfileFragment.obtain(activity.getSupportFragmentManager(), this::openUserAccount);
        } else if (source.getId() == R.id.llProfileFriendList) {
            startActivity(new Intent(activity, FriendActivity.class));
        } else if (source.getId() == R.id.llProfileRank) {
            RankFragment.getInstance(activity.getSupportFragmentManager());
        } else if (source.getId() == R.id.llProfileRewardPre) {
            RankPreFragment.getOrCreate(activity.getSupportFragmentManager());
        } else if (source.getId() == R.id.llProfileVipCheck) {
            // The spinner replaces the check icon until showUser or logout swaps them back.
            binding.vipCheckProgress.setVisibility(View.VISIBLE);
            binding.vipCheckIcon.setVisibility(View.GONE);
            presenter.purchaseVip();
        }
    }

    @Override
    public void openPayment() {
        // Shows the payment guide over this screen instead of opening PaymentActivity.
        GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.PAYMENT);
    }

    // The compact header appears once the page scrolls past the large header
    public final void updateScrollButton(int heightThreshold) {
        // Example: with a 200 px threshold, a scrollY of 200 shows the compact header and 199
        // hides it.
        if (binding.scrollView.getScrollY() >= heightThreshold) {
            // Checked so that the fade-in runs once, when the header appears, rather than on every
            // scroll event; it only plays in the dark theme.
            if (binding.profileHeaderMiniLayout.getVisibility() != View.VISIBLE) {
                binding.profileHeaderMiniLayout.setVisibility(View.VISIBLE);
                if (darkTheme) {
                    YoYo.with(Techniques.FadeIn)
                            .duration(100)
                            .playOn(binding.profileHeaderMiniLayout);
                }
            }
        } else {
            binding.profileHeaderMiniLayout.setVisibility(View.GONE);
        }
    }


    public final void openUserAccount() {
        presenter.bindProfileView();
    }

    public final void showDisabledError(View view) {
        showSnack(Snack.NORMAL, context.getString(R.string.profile_error_disable));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onShow runs on every resume, not only the first.
        presenter.onShow();
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onPause() {
        // Removed before super.onPause, so each add in onResume is paired with one remove and
        // listeners do not pile up across resumes.
        binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onPause();
    }


}
