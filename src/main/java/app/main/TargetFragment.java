/*
 * Bottom sheet where the user edits the daily training target, the alert, remaining-count and
 * average switches, the target period and the waiver days, all loaded from and saved to
 * preferences through loader. Accepting writes every field, refreshes the launcher badge through
 * NotificationScheduler, reports the settings and closes the sheet, which then notifies its
 * DismissListener. Static helpers open the sheet at most once per FragmentManager tag, build a
 * TargetModel with today's passed count and, for weekly or monthly periods, what is still left,
 * and bind that model to a TargetBinding view with a water-level animation.
 */
package app.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import androidx.core.app.ActivityCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.binding.BottomSheetTargetBinding;
import app.ui.binding.TargetBinding;

import androidx.core.content.ContextCompat;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;
import soldalix.model.SettingsModel;
import soldalix.model.TargetModel;
import soldalix.model.enums.TargetPeriod;
import soldalix.utils.library.SelectSpinner;

import app.context.ServiceFactory;

import app.time.CalendarHelper;
import app.time.Clock;

import app.util2.AppHelpers;
import app.util2.DismissListener;
import app.util2.WaveAnimator;

public class TargetFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetTargetBinding> {

    public DismissListener callback;
    /**
     * Saved as the period on accept. It changes only in onPeriodSelected, so until the spinner
     * reports a choice it holds NON_PERIOD's type rather than the stored period.
     */
    public String targetPeriod = TargetPeriod.NON_PERIOD.type;

    @Override
    public BottomSheetTargetBinding createBinding() {
        return BottomSheetTargetBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean usesLoader() {
        return true;
    }


    /**
     * Requests POST_NOTIFICATIONS with code 1101 only when the switch is turned on, on API 33 or
     * later, and only if the permission is not yet granted; context must be an Activity for the
     * cast to hold.
     */
    private void requestNotificationPermission(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1101);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // callback is set only by showTargetDialog, so a sheet created any other way, such as one
        // rebuilt by the framework, closes itself at once.
        if (callback == null) {
            dismiss();
        } else {
            int count = loader.createPrefsManager().getDailyTarget();
            boolean isAlert = loader.createPrefsManager().isTargetAlertEnabled(),
                    isLeftDaysDisplay = loader.createPrefsManager().isTargetLeftEnabled();
            String period = loader.createPrefsManager().getTargetPeriod();
            boolean showMonthlyAverage = loader.createPrefsManager().isTargetAverageEnabled();
            int waiverDays = loader.createPrefsManager().getWaiverDays();

            binding.swTargetAlert.setChecked(isAlert);
            binding.swTargetLeft.setChecked(isLeftDaysDisplay);
            binding.swTargetAverage.setChecked(showMonthlyAverage);
            // The listener is attached after setChecked, so restoring the saved switch state does
            // not trigger a permission request.
            binding.swTargetAlert.setOnCheckedChangeListener((buttonView, isChecked) -> requestNotificationPermission(buttonView, isChecked));

            // A target of 0 leaves the count field and the estimate untouched.
            if (count != 0) {
                binding.etTargetCount.setText(String.valueOf(count));
                // The estimate is the target times intervalAvgLastMonth. For example, 20 × 4 = 80
                // reaches 60, so the minute string gets 80 / 60 = 1, while 45 stays under 60 and
                // goes unchanged into target_compute_sec; a product of 0 or less leaves the
                // estimate's visibility as it was.
                int minutes = count * loader.createDatabaseHelper().createProgressRepository().intervalAvgLastMonth();
                if (minutes > 0) {
                    binding.tvTargetCompute.setVisibility(View.VISIBLE);
                    if (minutes >= 60)
                        binding.tvTargetCompute.setText(context.getString(R.string.target_compute_min,
                                (minutes / 60)));
                    else
                        binding.tvTargetCompute.setText(context.getString(R.string.target_compute_sec,
                                minutes));
                }
            }

            binding.etTargetCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field rather than s. An emptied field hides the estimate, while a
                    // non-empty one whose product is not positive keeps its previous text and
                    // visibility.
                    String countString = binding.etTargetCount.getText().toString();
                    if (!countString.isEmpty()) {
                        int minutes = Integer.parseInt(countString) * loader.createDatabaseHelper().createProgressRepository().intervalAvgLastMonth();
                        if (minutes > 0) {
                            binding.tvTargetCompute.setVisibility(View.VISIBLE);
                            if (minutes >= 60)
                                binding.tvTargetCompute.setText(context.getString(R.string.target_compute_min,
                                        (minutes / 60)));
                            else
                                binding.tvTargetCompute.setText(context.getString(R.string.target_compute_sec,
                                        minutes));
                        }
                    } else {
                        binding.tvTargetCompute.setVisibility(View.GONE);
                    }
                }
            });

            // The stored period only sets the spinner's initial value; picking an entry passes its
            // value to onPeriodSelected, which updates targetPeriod.
            new SelectSpinner
                    .Builder(activity,binding.tvTargetPeriodSpn)
                    .setImageValueView(binding.tvTargetPeriodSpn)
                    .setTitle(context.getString(R.string.select_target_period))
                    .setInitialValue(period)
                    .setEntries(context.getResources().getStringArray(R.array.target_period_label))
                    .setValues(AppHelpers.rangeAsStrings(0, 2))
                    .setSingleValueListener((label, value) -> onPeriodSelected(label, value))
                    .build();

            // Zero waiver days appear as an empty field, which onClick saves back as 0.
            binding.etTargetWaiverDays.setText(waiverDays > 0 ? String.valueOf(waiverDays) : "");
            binding.tvTargetAccept.setOnClickListener(this);
            // Each row header toggles one expandable panel: the count, alert, left, period,
            // average and waiver rows open the el panels with the matching suffix.
            binding.llTargetCount.setOnClickListener(view1 -> onInfoClick(view1));
            binding.llTargetAlert.setOnClickListener(view1 -> onIncrementClick(view1));
            binding.llTargetLeft.setOnClickListener(view1 -> onDecrementClick(view1));
            binding.llTargetPeriod.setOnClickListener(view1 -> onSaveClick(view1));
            binding.llTargetAverage.setOnClickListener(view1 -> onResetClick(view1));
            binding.llTargetWaiver.setOnClickListener(view1 -> onHelpClick(view1));
        }
    }

    private void onHelpClick(View view) {
        binding.elTargetWaiver.toggle();
    }

    private void onResetClick(View view) {
        binding.elTargetAverage.toggle();
    }

    private void onSaveClick(View view) {
        binding.elTargetPeriod.toggle();
    }

    private void onDecrementClick(View view) {
        binding.elTargetLeft.toggle();
    }

    private void onIncrementClick(View view) {
        binding.elTargetAlert.toggle();
    }

    public final void onInfoClick(View view) {
        binding.elTargetCount.toggle();
    }

    private void setCallback(DismissListener callback) {
        this.callback = callback;
    }

    /**
     * Empty fields are saved as 0, and a 0 target makes buildTargetModel return null. Preferences
     * are written before scheduleReminder and SettingsModel run, since both read them through
     * loader.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvTargetAccept) {
            String countEdit = binding.etTargetCount.getText().toString();
            String waiverEdit = binding.etTargetWaiverDays.getText().toString();

            if (countEdit.isEmpty()) {
                countEdit = "0";
            }
            loader.createPrefsManager().setDailyTarget(Integer.parseInt(countEdit));
            loader.createPrefsManager().setTargetAlertEnabled(binding.swTargetAlert.isChecked());
            loader.createPrefsManager().setTargetAverageEnabled(binding.swTargetAverage.isChecked());
            loader.createPrefsManager().setTargetLeftEnabled(binding.swTargetLeft.isChecked());
            loader.createPrefsManager().setTargetPeriod(targetPeriod);

            if (waiverEdit.isEmpty()) {
                waiverEdit = "0";
            }
            loader.createPrefsManager().setWaiverDays(Integer.parseInt(waiverEdit));
            // Refreshes the badge at once, so a changed target or left-count switch shows without
            // waiting for the next start.
            NotificationScheduler.getInstance().scheduleReminder(context);

            App.container.profileReporter.reportAimSettings(new SettingsModel(loader));
            AppHelpers.markMissionFlag(loader, "UseAim");
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // callback is null for a sheet that closed itself in onViewCreated, hence the check; the
        // listener runs before the base dismiss handling.
        if (callback != null) {
            callback.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public final void onPeriodSelected(String label, String value) {
        this.targetPeriod = value;
        releaseResources();
    }

    public static void bindTargetView(@NonNull TargetBinding view, @Nullable TargetModel target, @NonNull WaveAnimator animator, boolean isAnimate) {

        // A null target, which buildTargetModel returns for a daily target of 0, hides the whole
        // view.
        if (target != null) {
            view.getRoot().setVisibility(View.VISIBLE);
            view.countText.setText(String.valueOf(target.getDailyPassed()));
            AppHelpers.fitTextWhenLaidOut(view.countText);
            // The period count and line appear only for weekly or monthly targets, the only cases
            // where buildTargetModel sets periodLeft.
            if (target.getPeriodLeft() != null) {
                view.periodCountText.setVisibility(View.VISIBLE);
                view.periodLine.setVisibility(View.VISIBLE);
                view.periodCountText.setText(String.valueOf(target.getPeriodLeft()));
                AppHelpers.fitTextWhenLaidOut(view.periodCountText);
            } else {
                view.periodCountText.setVisibility(View.GONE);
            }
            if (isAnimate) {
                // The Tada shake on the count lasts 500 ms and runs only when the caller asks for
                // it.
                YoYo.with(Techniques.Tada).duration(500).playOn(view.countText);
            }
            // The water level reflects passed against target, for example 4 of 10.
            animator.setWaterLevel(view.waveView,
                    target.getDailyTarget(), target.getDailyPassed());
        } else {
            view.getRoot().setVisibility(View.GONE);
        }
    }

    public static TargetFragment showTargetDialog(
            @NonNull final FragmentManager fragmentManager, @NonNull final DismissListener callback) {
        // Looks up an open sheet by tag, so repeated calls return it instead of stacking another;
        // a found sheet keeps its first callback, and the one passed now is ignored.
        TargetFragment dialog = (TargetFragment) fragmentManager.findFragmentByTag("TargetFragment");
        if (dialog == null) {
            dialog = new TargetFragment();
            dialog.setCallback(callback);
            dialog.show(fragmentManager, "TargetFragment");
        }
        return dialog;
    }

    public static TargetModel buildTargetModel(@NonNull ServiceFactory settings) {
        CalendarHelper calendar = new CalendarHelper();
        int target = settings.createPrefsManager().getDailyTarget();
        // A target of 0 means no target, so no model is built and callers get null.
        if (target == 0)
            return null;
        String period = settings.createPrefsManager().getTargetPeriod();
        // Waiver days cut the period total by that many days of target: 2 days at target 10 remove
        // 20.
        int periodTarget = settings.createPrefsManager().getWaiverDays() * target;
        // day is getDayOfWeek() minus 1, with -1 wrapped to 6. It is both passed to sumTrainSince
        // and used to size the remaining week as 7 - day, which stays at least 1.
        int day = calendar.getDayOfWeek() - 1;
        if (day == -1)
            day = 6;
        // Days of the month already past before today: day 11 gives 10.
        int month = calendar.getDayOfMonth() - 1;
        TargetModel targetModel = new TargetModel();
        targetModel.setDailyTarget(target);
        targetModel.setDailyPassed(settings.createDatabaseHelper().createProgressRepository().getOrCreate(AppHelpers.currentDayNumber()).getTrain());
        if (period.equals(TargetPeriod.WEEKLY.type)) {
            // Weekly budget: target 10, 2 waiver days and 15 trained so far give 70 - 20 - 15 =
            // 35. With averaging on and day 2, that becomes 35 / (7 - 2) = 7 per remaining day,
            // otherwise 35; the result is never below 0.
            int leftDays = target * 7;
            leftDays -= periodTarget;
            leftDays -= settings.createDatabaseHelper().createProgressRepository().sumTrainSince(day, Clock.nowSeconds());
            targetModel.setPeriodLeft(Math.max(settings.createPrefsManager().isTargetAverageEnabled() ?
                    leftDays / (7 - day) : leftDays, 0));
        }
        if (period.equals(TargetPeriod.MONTLY.type)) {
            // Solar Hijri month lengths: months 1-6 have 31 days, 7-11 have 30, the last is taken as 29,
            // or as 30 once its 30th day is reached
            int monthDays;
            // Taking the current day when it passes 29 keeps monthDays - month at least 1 in month
            // 12: on day 30, the divisor is 30 - 29 = 1, not 0.
            if (calendar.getMonth() >= 1 && calendar.getMonth() <= 6)
                monthDays = 31;
            else if (calendar.getMonth() == 12)
                monthDays = Math.max(29, calendar.getDayOfMonth());
            else
                monthDays = 30;
            int leftDays = target * monthDays;
            leftDays -= periodTarget;
            leftDays -= settings.createDatabaseHelper().createProgressRepository().sumTrainSince(month, Clock.nowSeconds());
            // Monthly works like weekly: target 5, a 30-day month, 3 waiver days and 40 trained
            // give 150 - 15 - 40 = 95. Averaged from day 11, that is 95 / (30 - 10) = 4 by integer
            // division.
            targetModel.setPeriodLeft(Math.max(settings.createPrefsManager().isTargetAverageEnabled() ?
                    leftDays / (monthDays - month) : leftDays, 0));
        }
        // For any other period, periodLeft is never set here.
        return targetModel;
    }
}
