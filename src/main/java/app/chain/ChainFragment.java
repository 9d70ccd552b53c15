/*
 * Shows a bottom sheet of daily training progress: the current streak counted back from today, the
 * longest streak since the first training day, and a garden image picked by a growth level from 1
 * to 8. onViewCreated reads the stored daily criterion and the per-day stats from the loader's
 * progress repository, works out all three figures and binds them. The share button reveals an
 * app-name label, then after a delay captures the sheet's scroll content to a bitmap and sends it
 * with a text message. The accept button stores the edited criterion and dismisses the sheet.
 */
package app.chain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.BottomSheetChainBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.List;

import app.util2.AppConstants;
import app.util2.AppHelpers;

import soldalix.core.App;
import soldalix.data.database.table.StatTable;

import app.time.CalendarHelper;
import app.time.Clock;

public class ChainFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetChainBinding> {

    /**
     * Kept as one instance so onDestroyView cancels the same callback that onClick posted; a fresh
     * method reference would not match in removeCallbacks.
     */
    private final Runnable shareRunnable = this::shareImage;

    @Override
    public BottomSheetChainBinding createBinding() {
        return BottomSheetChainBinding.inflate(getLayoutInflater());
    }

    /**
     * Renders view into a new ARGB bitmap of the given size, painting the view's background first,
     * or white when it has none, so transparent areas don't come out transparent in the shared
     * image.
     */
    private Bitmap captureView(View view, int height, int width) {
        final Bitmap returnedBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(returnedBitmap);
        final Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    private void shareImage() {
        // Sizes the bitmap from the scroll view's first child rather than from the scroll view, so
        // the whole content is captured, including parts scrolled out of sight.
        Bitmap bitmap = captureView(binding.svDlgChainRoot, binding.svDlgChainRoot.getChildAt(0).getHeight(), binding.svDlgChainRoot.getChildAt(0).getWidth());

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.chain_share_progress) + "https://cafebazaar.ir/app/" + AppConstants.packageName);
        AppHelpers.attachImage(intent, requireActivity().getContentResolver(), bitmap);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, context.getString(R.string.stat_share_title)));

        // Hides again the label that onClick showed only for the capture.
        binding.tvDlgChainAppName.setVisibility(View.GONE);
    }

    /**
     * Swaps the arguments so sorting puts the newest daystamp first.
     */
    public static int compareByDaystamp(StatTable o1, StatTable o2) {
        return Long.compare(o2.getDaystamp(), o1.getDaystamp());
    }

    public static ChainFragment showChain(FragmentManager fm) {
        // Reuses a sheet already added under this tag, so repeated calls don't stack duplicate
        // sheets.
        ChainFragment frag = (ChainFragment) fm.findFragmentByTag("ChainFragment");
        if (frag == null) {
            frag = new ChainFragment();
            frag.show(fm, "ChainFragment");
        }
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivDlgChainShare.setOnClickListener(this);
        binding.tvDlgChainAccept.setOnClickListener(this);

        // The criterion is stored as a string; onClick writes "0" for empty input, and a value of
        // zero or less leaves the field empty.
        int criterion = Integer.parseInt(loader.createPrefsManager().getChainCriterion());
        if (criterion > 0) {
            binding.etDlgChainCriterion.setText(String.valueOf(criterion));
        }

        List<StatTable> sortedStats = loader.createDatabaseHelper().createProgressRepository().listAll();
        Collections.sort(sortedStats, (o1, o2) -> compareByDaystamp(o1, o2));

        long currentDayNumber = AppHelpers.currentDayNumber();
        int dayCount = 0;

        // Count the current streak backwards from today, tolerating a missed day
        int lastFreeDays = 1;
        boolean requiredEmptyDays = false;
        int checkCount = 1000;
        // Walks back up to 1000 days. Day 0 (today) only sets requiredEmptyDays when today's stat
        // meets the threshold, which is the criterion but at least 1 train. Earlier qualifying
        // days add to dayCount, and a miss uses up the one allowance in lastFreeDays, so the next
        // miss ends the walk. Example with no allowance reset: today done, yesterday done, two
        // days ago missed, three done, four missed gives dayCount 2 and a shown count of 3.
        for (int i = 0; i < checkCount; i++) {
            long dayLong = currentDayNumber - (86400 * i);
            StatTable stat = loader.createDatabaseHelper().createProgressRepository().findByDay(dayLong);
            CalendarHelper calendarHelper = new CalendarHelper();
            boolean isWeekend = calendarHelper.getDayOfWeek(dayLong) == 0;
            // A day whose getDayOfWeek is 0 restores the allowance, so one more missed day can be
            // passed over after it.
            if (isWeekend) {
                lastFreeDays = 1;
            }
            if (i == 0) {
                if (stat != null &&
                    AppHelpers.isSameDay(stat.getDaystamp(), Clock.now()) &&
                    stat.getTrain() >= Math.max(1, criterion)) {
                    requiredEmptyDays = true;
                }
            } else if (stat != null && stat.getTrain() >= Math.max(1, criterion)) {
                dayCount++;
            } else {
                if (lastFreeDays <= 0)
                    break;
                lastFreeDays--;
            }
        }
        // Today is added only when it already qualifies, so an unfinished today does not lower the
        // shown streak.
        binding.tvDlgChainCount.setText(context.getString(R.string.label_day_count, requiredEmptyDays ? dayCount + 1 : dayCount));

        // Longest streak and garden growth level since the first training day
        int maxDayCount = 0;
        int chainedDays = 0;
        StatTable firstTrain = loader.createDatabaseHelper().createProgressRepository().firstTrain();
        // With no training recorded, today's entry from getOrCreate is used instead. That makes
        // the span zero, so the next loop does nothing and the sheet shows 0 and level 1.
        long firstTrainedDay = firstTrain != null && firstTrain.getDaystamp() != null ?
                firstTrain.getDaystamp() :
                loader.createDatabaseHelper().createProgressRepository().getOrCreate(AppHelpers.currentDayNumber()).getDaystamp();
        long dayCountBetweenFirstTrainAndNow = currentDayNumber - firstTrainedDay;
        try {
            // Reuses checkCount as the number of whole days from the first training day to today.
            // The loop visits first, first+1, and so on, so a first day three days ago gives 3
            // iterations and today itself is not visited.
            checkCount = (int) (dayCountBetweenFirstTrainAndNow / 86400);
        } catch (Exception ignored) {
        }
        int growLevel = 1;
        for (int i = 0; i < checkCount; i++) {
            long dayLong = firstTrainedDay + (i * 86400L);
            StatTable stat = loader.createDatabaseHelper().createProgressRepository().findByDay(dayLong);
            if (dayLong > currentDayNumber)
                break;
            // Here any day with more than zero trains counts, whatever the criterion; maxDayCount
            // keeps the longest such run.
            if (stat != null && stat.getTrain() > 0) {
                chainedDays += 1;
            } else {
                chainedDays = 0;
            }
            maxDayCount = Math.max(chainedDays, maxDayCount);

            // growLevel climbs one per trained day up to 8 and drops one per untrained day down to
            // 1; for example, trained, trained, missed, trained starting from level 1 gives 2, 3,
            // 2, 3.
            if (stat != null && stat.getTrain() > 0 && growLevel < 8) {
                growLevel += 1;
            } else if ((stat == null || stat.getTrain() <= 0) && growLevel > 1) {
                growLevel -= 1;
            }
        }

        binding.tvDlgChainMaxCount.setText(context.getString(R.string.label_day_count, maxDayCount));

        if (growLevel == 1) {
            binding.ivDlgChainGrow.setImageResource(R.mipmap.pic_garden_1);
        } else if (growLevel == 2) {
            binding.ivDlgChainGrow.setImageResource(R.mipmap.pic_garden_2);
        } else if (growLevel == 3) {
            binding.ivDlgChainGrow.setImageResource(R.mipmap.pic_garden_3);
        } else if (growLevel == 4) {
            binding.ivDlgChainGrow.setImageResource(R.mipmap.pic_garden_4);
        } else if (growLevel == 5) {
            binding.ivDlgChainGrow.setImageResource(R.mipmap.pic_garden_5);
        } else if (growLevel == 6) {
            binding.ivDlgChainGrow.setImageResource(R.mipmap.pic_garden_6);
        } else if (growLevel == 7) {
            binding.ivDlgChainGrow.setImageResource(R.mipmap.pic_garden_7);
        } else if (growLevel == 8) {
            // At the top level the image also depends on whether today already qualified in the
            // streak count.
            binding.ivDlgChainGrow.setImageResource(requiredEmptyDays ? R.mipmap.pic_garden_8 : R.mipmap.pic_garden_9);
        }
        if (growLevel >= 2) {
            // The flag is marked on every view creation while the level is 2 or more.
            AppHelpers.markMissionFlag(loader, "ChainProcess2");
        }
        binding.tvDlgChainProgressCount.setText(context.getString(R.string.chain_progress, growLevel));
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Cancels a share still waiting out its delay, so it can't run against a destroyed
        // binding.
        App.mainHandler.removeCallbacks(shareRunnable);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivDlgChainShare) {
            binding.tvDlgChainAppName.setVisibility(View.VISIBLE);
            // The label is shown first and the capture is delayed one second so the label is drawn
            // into the image; shareImage hides it afterwards.
            App.mainHandler.postDelayed(shareRunnable, 1000);
        } else if (v.getId() == R.id.tvDlgChainAccept) {
            String criterion = binding.etDlgChainCriterion.getText().toString();
            if (criterion.isEmpty()) {
                // Empty input is stored as "0" so the Integer.parseInt in onViewCreated still
                // succeeds.
                criterion = "0";
            }
            loader.createPrefsManager().setChainCriterion(criterion);
            dismiss();
        }
    }
}
