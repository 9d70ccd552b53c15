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

import app.compat.b_2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.binding.BottomSheetTargetBinding;
import app.ui.binding.TargetBinding;

import e0.a_2;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;
import soldalix.model.SettingsModel;
import soldalix.model.TargetModel;
import soldalix.model.enums.TargetPeriod;
import soldalix.utils.library.SelectSpinner;

import app.context.ServiceFactory;

import time.CalendarHelper;
import time.Clock;

import app.util2.AppHelpers;
import app.util2.DismissListener;
import app.util2.WaveAnimator;

/**
 * Bottom sheet that edits the daily target and its options. Accepting writes them to preferences,
 * reschedules reminders and saves the settings.
 */
public class TargetFragment extends BaseBottomSheetFragment<Object, BottomSheetTargetBinding> {

    public DismissListener callback;
    public String targetPeriod = TargetPeriod.NON_PERIOD.type;

    @Override
    public BottomSheetTargetBinding createBinding() {
        return BottomSheetTargetBinding.inflate(p4());
    }

    @Override
    public boolean usesLoader() {
        return true;
    }


    /**
     * The permission is requested (code 1101) only on API 33 and up, and only when the switch is
     * turned on without POST_NOTIFICATIONS granted. The switch stays checked whatever the answer,
     * and the host context must be an Activity.
     */
    private void requestNotificationPermission(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (a_2.a(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    b_2.r((Activity) context,
                            new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1101);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback is set only through showTargetDialog; an instance without one skips all
        // setup.
        if (callback == null) {
            A6();
        } else {
            int count = serviceFactory.createPrefsManager().getDailyTarget();
            boolean isAlert = serviceFactory.createPrefsManager().isTargetAlertEnabled(),
                    isLeftDaysDisplay = serviceFactory.createPrefsManager().isTargetLeftEnabled();
            String period = serviceFactory.createPrefsManager().getTargetPeriod();
            boolean showMonthlyAverage = serviceFactory.createPrefsManager().isTargetAverageEnabled();
            int waiverDays = serviceFactory.createPrefsManager().getWaiverDays();

            binding.alertSwitch.setChecked(isAlert);
            binding.leftSwitch.setChecked(isLeftDaysDisplay);
            binding.averageSwitch.setChecked(showMonthlyAverage);
            binding.alertSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> requestNotificationPermission(buttonView, isChecked));

            // A target of 0 means none is set, so the field stays empty.
            if (count != 0) {
                binding.countEdit.setText(String.valueOf(count));
                // Target times average seconds per item gives seconds; from 60 up it is shown in
                // whole minutes. For example, 20 × 9 = 180 shows 3, while 5 × 9 = 45 shows 45
                // seconds. A result of 0, as with no history, shows no estimate.
                int minutes = count * serviceFactory.createDatabaseHelper().getDayDao().getAverageSeconds();
                if (minutes > 0) {
                    binding.computeText.setVisibility(View.VISIBLE);
                    if (minutes >= 60)
                        binding.computeText.setText(context.getString(R.string.target_compute_min,
                                (minutes / 60)));
                    else
                        binding.computeText.setText(context.getString(R.string.target_compute_sec,
                                minutes));
                }
            }

            binding.countEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputes the same estimate on every edit; an empty field hides it.
                    String countString = binding.countEdit.getText().toString();
                    if (!countString.isEmpty()) {
                        int minutes = Integer.parseInt(countString) * serviceFactory.createDatabaseHelper().getDayDao().getAverageSeconds();
                        if (minutes > 0) {
                            binding.computeText.setVisibility(View.VISIBLE);
                            if (minutes >= 60)
                                binding.computeText.setText(context.getString(R.string.target_compute_min,
                                        (minutes / 60)));
                            else
                                binding.computeText.setText(context.getString(R.string.target_compute_sec,
                                        minutes));
                        }
                    } else {
                        binding.computeText.setVisibility(View.GONE);
                    }
                }
            });

            // Entries of target_period_label pair by position with the values from
            // rangeAsStrings(0, 2). The picked value is held in targetPeriod until accept.
            new SelectSpinner
                    .Builder(activity,binding.periodSpinner)
                    .setImageValueView(binding.periodSpinner)
                    .setTitle(context.getString(R.string.select_target_period))
                    .setInitialValue(period)
                    .setEntries(context.getResources().getStringArray(R.array.target_period_label))
                    .setValues(AppHelpers.rangeAsStrings(0, 2))
                    .setSingleValueListener((label, value) -> onPeriodSelected(label, value))
                    .build();

            // Zero waiver days is shown as an empty field.
            binding.waiverDaysEdit.setText(waiverDays > 0 ? String.valueOf(waiverDays) : "");
            binding.acceptButton.setOnClickListener(this);
            // Each row's container toggles that row's expandable section.
            binding.countContainer.setOnClickListener(view1 -> onInfoClick(view1));
            binding.alertContainer.setOnClickListener(view1 -> onIncrementClick(view1));
            binding.leftContainer.setOnClickListener(view1 -> onDecrementClick(view1));
            binding.periodContainer.setOnClickListener(view1 -> onSaveClick(view1));
            binding.averageContainer.setOnClickListener(view1 -> onResetClick(view1));
            binding.waiverContainer.setOnClickListener(view1 -> onHelpClick(view1));
        }
    }

    private void onHelpClick(View view) {
        binding.waiverExpandable.toggle();
    }

    private void onResetClick(View view) {
        binding.averageExpandable.toggle();
    }

    private void onSaveClick(View view) {
        binding.periodExpandable.toggle();
    }

    private void onDecrementClick(View view) {
        binding.leftExpandable.toggle();
    }

    private void onIncrementClick(View view) {
        binding.alertExpandable.toggle();
    }

    public final void onInfoClick(View view) {
        binding.countExpandable.toggle();
    }

    private void setCallback(DismissListener callback) {
        this.callback = callback;
    }

    /**
     * Empty fields are saved as 0, and a 0 target makes buildTargetModel return null. Preferences
     * are written before scheduleReminder and SettingsModel run, since both read them through
     * serviceFactory.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvTargetAccept) {
            String countEdit = binding.countEdit.getText().toString();
            String waiverEdit = binding.waiverDaysEdit.getText().toString();

            if (countEdit.isEmpty()) {
                countEdit = "0";
            }
            serviceFactory.createPrefsManager().setDailyTarget(Integer.parseInt(countEdit));
            serviceFactory.createPrefsManager().setTargetAlertEnabled(binding.alertSwitch.isChecked());
            serviceFactory.createPrefsManager().setTargetAverageEnabled(binding.averageSwitch.isChecked());
            serviceFactory.createPrefsManager().setTargetLeftEnabled(binding.leftSwitch.isChecked());
            serviceFactory.createPrefsManager().setTargetPeriod(targetPeriod);

            if (waiverEdit.isEmpty()) {
                waiverEdit = "0";
            }
            serviceFactory.createPrefsManager().setWaiverDays(Integer.parseInt(waiverEdit));
            NotificationScheduler.getInstance().scheduleReminder(context);

            App.container.settingsRepository.save(new SettingsModel(serviceFactory));
            AppHelpers.markMissionFlag(serviceFactory, "UseAim");
            A6();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback runs before the base dismissal.
        if (callback != null) {
            callback.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public final void onPeriodSelected(String label, String value) {
        this.targetPeriod = value;
        releaseResources();
    }

    /**
     * A null target hides the whole wave, while a null period count hides only its number. The
     * wave level comes from the daily target and the passed count.
     */
    public static void bindTargetView(@NonNull TargetBinding view, @Nullable TargetModel target, @NonNull WaveAnimator animator, boolean isAnimate) {

        if (target != null) {
            view.waveContainer().setVisibility(View.VISIBLE);
            view.countText.setText(String.valueOf(target.getDailyPassed()));
            AppHelpers.fitTextWhenLaidOut(view.countText);
            if (target.getPeriodLeft() != null) {
                view.periodCountText.setVisibility(View.VISIBLE);
                view.periodLine.setVisibility(View.VISIBLE);
                view.periodCountText.setText(String.valueOf(target.getPeriodLeft()));
                AppHelpers.fitTextWhenLaidOut(view.periodCountText);
            } else {
                view.periodCountText.setVisibility(View.GONE);
            }
            if (isAnimate) {
                YoYo.with(Techniques.Tada).duration(500).playOn(view.countText);
            }
            animator.setWaterLevel(view.waveView,
                    target.getDailyTarget(), target.getDailyPassed());
        } else {
            view.waveContainer().setVisibility(View.GONE);
        }
    }

    /**
     * Reuses a sheet already added under this tag so repeated calls do not stack them. An existing
     * sheet keeps its first callback.
     */
    public static TargetFragment showTargetDialog(
            @NonNull final FragmentManager fragmentManager, @NonNull final DismissListener callback) {
        TargetFragment dialog = (TargetFragment) fragmentManager.findFragmentByTag("TargetFragment");
        if (dialog == null) {
            dialog = new TargetFragment();
            dialog.setCallback(callback);
            dialog.O6(fragmentManager, "TargetFragment");
        }
        return dialog;
    }

    /**
     * Returns null when no daily target is set. Each waiver day excuses one day's target, so
     * periodTarget is taken off the period total.
     */
    public static TargetModel buildTargetModel(@NonNull ServiceFactory settings) {
        CalendarHelper calendar = new CalendarHelper();
        int target = settings.createPrefsManager().getDailyTarget();
        if (target == 0)
            return null;
        String period = settings.createPrefsManager().getTargetPeriod();
        int periodTarget = settings.createPrefsManager().getWaiverDays() * target;
        // Shifted into the range 0 to 6, with a raw 0 becoming 6.
        int day = calendar.getDayOfWeek() - 1;
        if (day == -1)
            day = 6;
        // Days of the month before today.
        int month = calendar.getDayOfMonth() - 1;
        TargetModel targetModel = new TargetModel();
        targetModel.setDailyTarget(target);
        targetModel.setDailyPassed(settings.createDatabaseHelper().getDayDao().getDay(AppHelpers.currentDayNumber()).getTrain());
        if (period.equals(TargetPeriod.WEEKLY.type)) {
            // E.g. target 10, 1 waiver day and 25 trained so far gives 70 - 10 - 25 = 35. With
            // averaging on day 2 that is 35 / 5 = 7 per remaining day, counting today.
            int leftDays = target * 7;
            leftDays -= periodTarget;
            leftDays -= settings.createDatabaseHelper().getDayDao().getTrainSum(day, Clock.nowSeconds());
            // Integer division truncates and negatives show as 0. The divisor 7 - day is at least
            // 1.
            targetModel.setPeriodLeft(Math.max(settings.createPrefsManager().isTargetAverageEnabled() ?
                    leftDays / (7 - day) : leftDays, 0));
        }
        if (period.equals(TargetPeriod.MONTLY.type)) {
            // Solar Hijri month lengths: months 1-6 have 31 days, 7-11 have 30, the last is taken as 29
            int monthDays;
            if (calendar.getMonth() >= 1 && calendar.getMonth() <= 6)
                monthDays = 31;
            else if (calendar.getMonth() == 12)
                monthDays = 29;
            else
                monthDays = 30;
            // E.g. target 5 in a 30-day month on the 11th gives 150 minus waiver and trained
            // items, averaged over 30 - 10 = 20 days.
            int leftDays = target * monthDays;
            leftDays -= periodTarget;
            leftDays -= settings.createDatabaseHelper().getDayDao().getTrainSum(month, Clock.nowSeconds());
            targetModel.setPeriodLeft(Math.max(settings.createPrefsManager().isTargetAverageEnabled() ?
                    leftDays / (monthDays - month) : leftDays, 0));
        }
        return targetModel;
    }
}
