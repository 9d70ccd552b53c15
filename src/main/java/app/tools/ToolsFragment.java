/*
 * Shows the tools screen: cards that open each study tool, guide buttons, a statistics chart, day
 * and remaining counters, and a header that appears once the content scrolls far enough.
 * ToolsPresenter supplies the data. onViewCreated wires the listeners and calls presenter.load(),
 * onResume calls presenter.refresh(), and the presenter answers through the ToolsView methods
 * implemented here. A tap on a card starts its tool, while a long press asks the launcher to pin a
 * shortcut to that tool. The group tool opens only after the presenter's access check reports a
 * premium user through onGroupAccessChecked.
 */
package app.tools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import app.base.BaseFragment;
import app.chain.ChainFragment;
import app.guide.GuideFragment;
import app.statistics.StatFragment;
import app.ui.binding.ToolsBinding;
import app.util2.AppConstants;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.features.PocketlyActivity;
import soldalix.features.leitner.LeitnerActivity;
import soldalix.features.payment.PaymentActivity;
import soldalix.features.tools.exam.ExamActivity;
import soldalix.features.tools.evnotec.EvnoTecActivity;
import soldalix.features.tools.group.GroupActivity;
import soldalix.features.tools.mention.MentionActivity;
import soldalix.features.tools.review.ReviewActivity;
import soldalix.features.tools.visual.VisualActivity;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

import java.util.List;

/**
 * The fragment is its own click and long-click listener, so every card and guide button is routed
 * through the id checks in onClick and onLongClick.
 */
public class ToolsFragment extends BaseFragment<ToolsPresenter, ToolsBinding> implements ToolsView, View.OnLongClickListener {

    // Shows the sticky header once the content has scrolled past the threshold.
    private void updateToolbarVisibility(int threshold) {
        // The scroll position and the threshold are both in pixels. For example, with a threshold
        // of 200, a scrollY of 199 hides the header and a scrollY of 200 shows it.
        if (binding.scrollView.getScrollY() >= threshold) {
            // Because of this visibility check, the fade plays only on the hidden-to-shown change,
            // not on every scroll event while the content stays past the threshold.
            if (binding.stickyHeader.getVisibility() != View.VISIBLE) {
                binding.stickyHeader.setVisibility(View.VISIBLE);
                binding.stickyShadow.setVisibility(View.VISIBLE);
                // The fade-in runs only in the dark theme; otherwise the header simply appears.
                if (darkTheme)
                    YoYo.with(Techniques.FadeIn).duration(100).playOn(binding.stickyHeader);
            }
        } else {
            binding.stickyHeader.setVisibility(View.GONE);
            binding.stickyShadow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The update alert icon is not wired here. It gets its listener in showUpdateAlert, so it
        // stays unresponsive until the presenter reports an update.
        binding.menuButton.setOnClickListener(this);
        binding.vipCountCard.setOnClickListener(this);
        binding.statLayout.setOnClickListener(this);
        binding.chainCard.setOnClickListener(this);
        binding.g5Card.setOnClickListener(this);
        binding.reviewCard.setOnClickListener(this);
        binding.visualCard.setOnClickListener(this);
        binding.mentionCard.setOnClickListener(this);
        binding.groupCard.setOnClickListener(this);
        binding.publicCard.setOnClickListener(this);
        binding.examCard.setOnClickListener(this);

        binding.publicGuide.setOnClickListener(this);
        binding.g5Guide.setOnClickListener(this);
        binding.visualGuide.setOnClickListener(this);
        binding.reviewGuide.setOnClickListener(this);
        binding.groupGuide.setOnClickListener(this);
        binding.examGuide.setOnClickListener(this);
        binding.mentionGuide.setOnClickListener(this);

        // Only the seven tool cards get long-click handling. The chain card, the statistics layout
        // and the counter card respond to taps only.
        binding.g5Card.setOnLongClickListener(this);
        binding.visualCard.setOnLongClickListener(this);
        binding.reviewCard.setOnLongClickListener(this);
        binding.groupCard.setOnLongClickListener(this);
        binding.mentionCard.setOnLongClickListener(this);
        binding.examCard.setOnLongClickListener(this);
        binding.publicCard.setOnLongClickListener(this);

        // The threshold is read once from a dimension resource and captured by the scroll
        // listener, so it stays fixed for the life of this view.
        int thresholdPx = (int) context.getResources().getDimension(R.dimen._73sdp);

        // The tree observer calls this on every scroll change, which keeps the header state in
        // step with the scroll position.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            updateToolbarVisibility(thresholdPx);
        });

        // Loads the initial data. Later updates come through refresh() in onResume.
        presenter.load();
    }

    @Override
    public void showDayProgress(int resId, int dayCount) {
        // The same count and icon are written to both the top and bottom day views, so the two
        // copies never disagree.
        binding.dayCountTop.setText(context.getString(R.string.label_day_count, dayCount));
        binding.dayIconTop.setImageResource(resId);
        binding.dayCountBottom.setText(context.getString(R.string.label_day_count, dayCount));
        binding.dayIconBottom.setImageResource(resId);
    }

    // Pins a home-screen shortcut that opens the given tool directly.
    public final void createShortcut(Class tool, String title, int iconId, String idSuffix) {
        // When the launcher cannot pin shortcuts, nothing is requested and the user gets a failure
        // message instead.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The shortcut launches the tool as a main entry in a new task. The clear-top flag
            // means an existing copy of that activity is brought forward, with anything above it
            // removed.
            Intent intent = new Intent(context, tool)
                    .setAction(Intent.ACTION_MAIN)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // idSuffix becomes the shortcut id, so pinning the same tool again reuses its id; for
            // example, "#3" is always the visual tool.
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(context, idSuffix)
                            .setIntent(intent)
                            .setShortLabel(title)
                            .setIcon(IconCompat.createWithResource(context, iconId))
                            .build();
            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null);
            // The success message is shown as soon as the pin request is sent.
            showSnack(Snack.SUCCESS, context.getString(R.string.tools_shortcut_done, title));
        } else {
            showSnack(Snack.FAIL, context.getString(R.string.error_cant_use_shortcut));
        }
    }

    @Override
    public void showCounter(boolean hide, int count, int limit) {
        // When the counter is visible, it shows the count and the limit as two texts; for example,
        // a count of 3 with a limit of 10 gives "3/" and "10".
        if (hide) {
            binding.vipCountCard.setVisibility(View.GONE);
        } else {
            binding.vipCountCard.setVisibility(View.VISIBLE);
            binding.ratioCurrentText.setText(count + "/");
            binding.ratioTotalText.setText(String.valueOf(limit));
        }
    }

    @Override
    public ToolsBinding createBinding() {
        return ToolsBinding.inflate(getLayoutInflater());
    }

    @Override
    public ToolsPresenter createPresenter() {
        return new ToolsPresenter(context, this);
    }

    @Override
    public void showRemainPercent(int remainPercent) {
        // Only positive values show the text, but the text is set either way; for example, 45
        // shows "45%" inside label_remain_count.
        binding.remainPercentText.setVisibility(remainPercent > 0 ? View.VISIBLE : View.GONE);
        binding.remainPercentText.setText(context.getString(R.string.label_remain_count, remainPercent + "%"));
    }

    @Override
    public void showStatistics(List headers, List scores, int learnedTotal, boolean showHelp) {
        // Reads scores at indices 0 through 9, so the list needs at least ten entries or get()
        // throws.
        binding.statsChart.setValues(headers, scores, learnedTotal);
        binding.statsBanner.setVisibility(showHelp ? View.VISIBLE : View.GONE);
        binding.statValue0.setText(String.valueOf(scores.get(0)));
        binding.statValue1.setText(String.valueOf(scores.get(1)));
        binding.statValue2.setText(String.valueOf(scores.get(2)));
        binding.statValue3.setText(String.valueOf(scores.get(3)));
        binding.statValue4.setText(String.valueOf(scores.get(4)));
        binding.statValue5.setText(String.valueOf(scores.get(5)));
        binding.statValue6.setText(String.valueOf(scores.get(6)));
        binding.statValue7.setText(String.valueOf(scores.get(7)));
        binding.statValue8.setText(String.valueOf(scores.get(8)));
        binding.statValue9.setText(String.valueOf(scores.get(9)));
    }

    @Override
    public void showRemainCount(int remainCount) {
        // Same rule as the percent view: the label shows only for a count above zero.
        binding.remainCountText.setVisibility(remainCount > 0 ? View.VISIBLE : View.GONE);
        binding.remainCountText.setText(context.getString(R.string.label_remain_count, String.valueOf(remainCount)));
    }

    @Override
    public void onGroupAccessChecked(boolean isPremium) {
        // The presenter calls this back after checkGroupAccess. A non-premium user gets a
        // registration message instead of the group tool.
        if (isPremium) startActivity(new Intent(activity, GroupActivity.class));
        else showSnack(Snack.FAIL, context.getString(R.string.tools_error_need_register));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tvToolsMenu) {
            // The instanceof test also fails for a null activity, so the drawer opens only when
            // this fragment is hosted by PocketlyActivity.
            if (getActivity() instanceof PocketlyActivity) {
                PocketlyActivity pocketlyAct = (PocketlyActivity) getActivity();
                if (pocketlyAct != null) pocketlyAct.openDrawer();
            }
        } else if (view.getId() == R.id.shToolsVipCount) {
            startActivity(new Intent(activity, PaymentActivity.class));
        } else if (view.getId() == R.id.ivToolsAlertUpdate) {
            // Opens the app's own listing in the first store app found installed, checking them in
            // order. When none is installed, it falls back to a web page through the default
            // handler for that address.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "ir.mservices.market")) {
                intent.setPackage("ir.mservices.market");
                intent.setData(Uri.parse("myket://details?id=" + AppConstants.packageName));
            } else {
                intent.setData(Uri.parse("https://cafebazaar.ir/app/" + AppConstants.packageName));
            }
            activity.startActivity(intent);
        } else if (view.getId() == R.id.llToolsStat) {
            // Statistics and chain open as fragments on the host's fragment manager rather than as
            // new activities.
            StatFragment.findOrCreate(activity.getSupportFragmentManager());
        } else if (view.getId() == R.id.clToolsChain) {
            ChainFragment.showChain(activity.getSupportFragmentManager());
        } else if (view.getId() == R.id.clToolsPublic) {
            startActivity(new Intent(activity, LeitnerActivity.class));
        } else if (view.getId() == R.id.clToolsG5) {
            startActivity(new Intent(activity, EvnoTecActivity.class));
        } else if (view.getId() == R.id.clToolsVisual) {
            startActivity(new Intent(activity, VisualActivity.class));
        } else if (view.getId() == R.id.clToolsReview) {
            startActivity(new Intent(activity, ReviewActivity.class));
        } else if (view.getId() == R.id.clToolsGroup) {
            // Group is the only card that waits for the presenter instead of starting its activity
            // directly.
            presenter.checkGroupAccess();
        } else if (view.getId() == R.id.clToolsMention) {
            startActivity(new Intent(activity, MentionActivity.class));
        } else if (view.getId() == R.id.clToolsExam) {
            startActivity(new Intent(activity, ExamActivity.class));
        } else if (view.getId() == R.id.ivToolsPublicGuide) {
            // Each guide button opens the same guide fragment with the Guide value that matches
            // its card.
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.LEITNER);
        } else if (view.getId() == R.id.ivToolsG5Guide) {
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.EVNOTEC);
        } else if (view.getId() == R.id.ivToolsVisualGuide) {
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.VISUAL);
        } else if (view.getId() == R.id.ivToolsReviewGuide) {
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.REVIEW);
        } else if (view.getId() == R.id.ivToolsGroupGuide) {
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.GROUP);
        } else if (view.getId() == R.id.ivToolsExamGuide) {
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.EXAM);
        } else if (view.getId() == R.id.ivToolsMentionGuide) {
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.MENTION);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The presenter is told about every long press before the id checks, even for a view that
        // matches none of them.
        presenter.onToolLongPress();
        if (view.getId() == R.id.clToolsPublic) {
            createShortcut(LeitnerActivity.class, context.getString(R.string.tools_free), R.mipmap.pic_icon_leitner, "#1");
        } else if (view.getId() == R.id.clToolsG5) {
            createShortcut(EvnoTecActivity.class, context.getString(R.string.tools_evnotec), R.mipmap.pic_icon_evnotec, "#2");
        } else if (view.getId() == R.id.clToolsVisual) {
            createShortcut(VisualActivity.class, context.getString(R.string.tools_visual), R.mipmap.pic_icon_visual, "#3");
        } else if (view.getId() == R.id.clToolsReview) {
            createShortcut(ReviewActivity.class, context.getString(R.string.tools_review), R.mipmap.pic_icon_review, "#4");
        } else if (view.getId() == R.id.clToolsGroup) {
            createShortcut(GroupActivity.class, context.getString(R.string.tools_group), R.mipmap.pic_icon_group, "#5");
        } else if (view.getId() == R.id.clToolsMention) {
            createShortcut(MentionActivity.class, context.getString(R.string.tools_mention), R.mipmap.pic_icon_mention, "#6");
        } else if (view.getId() == R.id.clToolsExam) {
            createShortcut(ExamActivity.class, context.getString(R.string.tools_exam), R.mipmap.pic_icon_exam, "#7");
        }
        // Returning true consumes the long press, so no tap is handled after it.
        return true;
    }

    @Override
    public void showReviewCount(int count) {
        // Same visibility rule as the remain counters: hidden at zero and shown when the count is
        // positive.
        binding.reviewCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.reviewCountText.setText(context.getString(R.string.label_remain_count, String.valueOf(count)));
    }

    @Override
    public void openPocketlyMenu() {
        // Refreshes the host's box fragment only when the host is PocketlyActivity; on any other
        // host the call does nothing.
        if (getActivity() instanceof PocketlyActivity) {
            ((PocketlyActivity) getActivity()).refreshBoxFragment();
        }
    }

    @Override
    public void showUpdateAlert() {
        // The click listener is attached only when the icon is revealed, which routes its taps to
        // the store branch in onClick.
        binding.alertIcon.setVisibility(View.VISIBLE);
        binding.alertIcon.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen resumes, so values changed inside a tool activity are reloaded
        // when the user comes back.
        presenter.refresh();
    }

}
