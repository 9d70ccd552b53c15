/*
 * Static helpers that the rest of the app calls for null defaults, day arithmetic, input checks,
 * text sizing, view state and animation, and for reading or updating values kept by the
 * ServiceFactory's preferences and repositories. The class is abstract and has no fields, so each
 * call stands alone and shares state only through those services, the view passed in, or the
 * global media, audio and widget services. Text fitting is used in steps: fitTextWhenLaidOut posts
 * fitTextToWidth, which shrinks the size until fitsWidth passes; shrinkToLayout does the same
 * through fitsLayout. Failures go to reportError, which writes to ErrorLogger, the stack trace and
 * AppMetrica.
 */
package app.util2;

import android.animation.Animator;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;

import io.appmetrica.analytics.AppMetrica;

import ir.english_pocket.hvm.english_pocket.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.card.model.WordCategory;
import app.card.model.WordStatus;

import app.context.ServiceFactory;

import app.util2.ErrorLogger;

import soldalix.features.add.AddWidgetProvider;
import soldalix.model.MissionDetailModel;
import soldalix.model.enums.Size;
import soldalix.utils.CPPConst;

import app.time.CalendarHelper;
import app.time.Clock;

public abstract class AppHelpers {
    /**
     * A null input gives a new empty ArrayList on every call, so anything a caller adds to it is
     * not kept anywhere else.
     */
    public static <T> List<T> listOrEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }


    public static int intOrZero(Integer integer) {
        return integer != null ? integer : 0;
    }

    public static String stringOrEmpty(String string) {
        return string == null ? "" : string;
    }

    /**
     * Uses the public or declared no-argument constructor by reflection. The result is null only
     * when object is null and construction fails; in that case the stack trace is printed.
     */
    public static <T> T orInstantiate(T object, Class<T> aClass) {
        if (object != null) {
            return object;
        } else {
            try {
                return aClass.getDeclaredConstructor().newInstance();
            } catch (InstantiationException |
                    IllegalAccessException |
                    InvocationTargetException |
                    NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Compares day numbers rather than raw times, so the result is positive when date1 falls on a
     * later day than date2.
     */
    public static long dayDifference(long date1, long date2) {
        long day1 = new CalendarHelper().fromTime(date1).toDayNumber();
        long day2 = new CalendarHelper().fromTime(date2).toDayNumber();
        return day1 - day2;
    }

    public static long currentDayNumber() {
        return new CalendarHelper().today().toDayNumber();
    }

    public static long dayNumberOf(long ts) {
        return new CalendarHelper().fromTime(ts).toDayNumber();
    }

    /**
     * The sum of the two repository counts is the current total. The stored prompt count is first
     * lowered to that total if it is larger, then given 50 of headroom. For example, with a total
     * of 120, a stored count of 60 and extra 1, the limit is 110 and 121 is over it, so the result
     * is true unless the user is VIP. With a stored count of 100 the limit is 150 and the result
     * is false.
     */
    public static boolean canShowPrompt(ServiceFactory factory, int extra) {
        int ls = factory.createDatabaseHelper().createPaymentRepository().countAll() + factory.createDatabaseHelper().createSettingsRepository().count();
        int ms = factory.createPrefsManager().getPromptItemCount();
        if (ms > ls) {
            factory.createPrefsManager().setPromptItemCount(ls);
            ms = ls;
        }
        ms += 50;
        boolean withinLimit = ls + extra <= ms;
        return !factory.createPrefsManager().isVip() && !withinLimit;
    }

    /**
     * The pattern is an optional +98 or 0 prefix, then 9 and nine more digits. matches() requires
     * the whole input to fit the pattern, so surrounding characters cause a rejection.
     */
    public static boolean isValidPhone(String num) {
        Pattern p = Pattern.compile("(\\+98|0)?9\\d{9}");
        return p.matcher(num).matches();
    }

    /**
     * Puts the bitmap in the shared media store, with an empty title, and attaches its URI as the
     * intent's stream. Returns false, leaving the intent without a stream, when the media store
     * refuses the insert.
     */
    public static boolean attachImage(Intent intent, ContentResolver resolver, Bitmap bitmap) {
        String imagePath = MediaStore.Images.Media.insertImage(resolver, bitmap, "", null);
        if (imagePath == null)
            return false;
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        return true;
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(pkg, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            AppHelpers.reportError("isAppInstalled", e);
            installed = false;
        }
        return installed;
    }


    public static boolean isDarkMode(Context context) {
        int nightModeFlags =
                context.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Out-of-range input such as "2147483648" fails the parse and gives false, and so does null,
     * because parseInt throws NumberFormatException for it.
     */
    public static boolean isInteger(String input) {
        try {
            Integer.parseInt(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isLtr(Context context) {
        return context.getResources()
                .getConfiguration()
                .getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
    }

    /**
     * True only when the stored install time is below the fixed cutoff and the same combined
     * repository count used by canShowPrompt is above 50.
     */
    public static boolean isPromoActive(ServiceFactory factory) {
        return factory.createPrefsManager().getInstallTime() < 1745181000L &&
                factory.createDatabaseHelper().createPaymentRepository().countAll() + factory.createDatabaseHelper().createSettingsRepository().count() > 50;
    }

    /**
     * Only checks that the system reports an active network; its connection state is not looked
     * at.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * Case-insensitive match against either of the two CPPConst values; isSecondLanguageCode works
     * the same way with the other pair.
     */
    public static boolean isFirstLanguageCode(String code) {
        return code.equalsIgnoreCase(CPPConst.product180()) || code.equalsIgnoreCase(CPPConst.product180Re());
    }

    public static boolean isSecondLanguageCode(String code) {
        return code.equalsIgnoreCase(CPPConst.productUnlimit()) || code.equalsIgnoreCase(CPPConst.productUnlimitRe());
    }

    /**
     * \p{So} matches "other symbol" characters and \p{Cn} matches unassigned code points; a single
     * match makes the result false.
     */
    public static boolean hasNoSymbols(String txt) {
        Pattern emoji = Pattern.compile("[\\p{So}\\p{Cn}]");
        return !emoji.matcher(txt).find();
    }

    /**
     * False if the value contains a line break, carriage return, tab, single or double quote,
     * semicolon, angle bracket or ampersand.
     */
    public static boolean isSafeText(String value) {
        Pattern p = Pattern.compile("[\\n\\r\\t\\'\\\"\\;<>\\&]");
        return !p.matcher(value).find();
    }

    /** False if the name holds a character a file name cannot take. */
    public static boolean isValidFileName(String name) {
        return !Pattern.compile("[\\\\/:*?\"<>|]").matcher(name).find();
    }

    /**
     * Same-day test by comparing the string forms that CalendarHelper gives for the date and for
     * today; isSameDay compares two given times the same way.
     */
    public static boolean isToday(long date) {
        return new CalendarHelper().fromTime(date).toString().equals(new CalendarHelper().today().toString());
    }

    public static boolean hasFilters(ServiceFactory factory) {
        // Registered: both the user token and the mobile number are stored.
        return !factory.createPrefsManager().getToken().isEmpty() &&
                !factory.createPrefsManager().getUserMobile().isEmpty();
    }

    /**
     * A width of 0 means the view has not been laid out yet, so nothing is changed. The size drops
     * by 1 px until the text fits on one line or reaches 0. The size is measured on a copy of the
     * view's paint, so the view is only updated once, at the end.
     */
    public static void fitTextToWidth(TextView tv) {
        if (tv.getWidth() <= 0) return;
        float textSize = tv.getTextSize();
        TextPaint textPaint = new TextPaint(tv.getPaint());
        while (textSize > 0 && !fitsWidth(tv, textPaint, textSize))
            textSize -= 1;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public static void hideUnlessVisible(boolean visible, View view, Animator animator) {
        if (!visible) view.setVisibility(View.GONE);
    }

    /**
     * Reads the mission JSON from preferences, calls the setter named "set" + flagName with true,
     * and writes the model back. For example, flagName "Share" calls setShare(true). Any failure,
     * such as a missing setter or bad JSON, is reported under "missionDone" and leaves the stored
     * JSON unchanged.
     */
    public static void markMissionFlag(ServiceFactory factory, String flagName) {
        try {
            MissionDetailModel mdm = (MissionDetailModel)
                    new JsonConverter(MissionDetailModel.class)
                            .toObject(factory.createPrefsManager().getMissionDetail());
            Class c = mdm.getClass();
            Method method = c.getMethod("set" + flagName, boolean.class);
            method.invoke(mdm, true);
            factory.createPrefsManager().setMissionDetail(mdm.toJson());
        } catch (Throwable e) {
            reportError("missionDone", e);
        }
    }

    public static String toEnglishDigits(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Extended Arabic-Indic digits (U+06F0 to U+06F9) and Arabic-Indic digits (U+0660 to
            // U+0669) map to ASCII by their offset. For example, U+06F5 minus U+06F0 is 5, which
            // gives '5'.
            if (c >= '\u06F0' && c <= '\u06F9') {
                sb.append((char) ('0' + (c - '\u06F0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                sb.append((char) ('0' + (c - '\u0660')));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Drops the last character when there is one, then appends the suffix: ("abc", "!") gives
     * "ab!" and ("", "!") gives "!".
     */
    public static String replaceTrailingChar(String text, String suffix) {
        if (text.length() > 0)
            text = text.substring(0, text.length() - 1);
        text += suffix;
        return text;
    }

    /**
     * The alpha shows the state either way. A disabled view that has an onDisabled listener stays
     * enabled and clickable, so its taps reach that listener. When enabled with a null onEnabled,
     * the view keeps whatever listener it had.
     */
    public static void setEnabledState(View view, boolean enabled, View.OnClickListener onEnabled, View.OnClickListener onDisabled) {
        view.setAlpha(enabled ? 1.0f : 0.5f);
        if (enabled) {
            view.setEnabled(true);
            view.setClickable(true);
            if (onEnabled != null) {
                view.setOnClickListener(onEnabled);
            }
        } else {
            if (onDisabled != null) {
                view.setEnabled(true);
                view.setClickable(true);
                view.setOnClickListener(onDisabled);
            } else {
                view.setEnabled(false);
                view.setClickable(false);
            }
        }
    }

    /**
     * Expects the view to already have layout params. A mode other than HEIGHT, WIDTH or BOTH
     * leaves them as they are but still reapplies them.
     */
    public static void setLayoutSize(View view, Size mode, int hDpPx, int wDpPx) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (mode == Size.HEIGHT) {
            layoutParams.height = hDpPx;
        } else if (mode == Size.WIDTH) {
            layoutParams.width = wDpPx;
        } else if (mode == Size.BOTH) {
            layoutParams.height = hDpPx;
            layoutParams.width = wDpPx;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * The time since the last stored active time counts as progress of type 4 only when it is
     * between 1 and 29 units of Clock.now. The stored time is updated on every call, so a long gap
     * is dropped instead of being counted.
     */
    public static void trackSessionTime(ServiceFactory factory) {
        try {
            long as = factory.createPrefsManager().getLastActiveTime();
            int diff = (int) (Clock.now() - as);
            if (diff < 30 && diff > 0)
                factory.createDatabaseHelper().createProgressRepository().addProgress(4, diff);
            factory.createPrefsManager().setLastActiveTime(Clock.now());
        } catch (Exception e) {
            reportError("AS", e);
        }
    }

    public static void setAdaptiveText(TextView tv, int dimenId, float k, String text) {
        int length = text.length();
        float textSize = tv.getResources().getDimension(dimenId);
        DisplayMetrics metrics = tv.getResources().getDisplayMetrics();
        // Longer text is shrunk more: with k = 2 and scaledDensity 3, over 100 characters loses
        // 9.6 px and 51 to 100 characters loses 6 px. Text of 50 characters or fewer keeps the
        // dimension size.
        if (length > 100) {
            float v = (float) (k * 1.6 * metrics.scaledDensity);
            textSize -= v;
        } else if (length > 50) {
            float v = (float) (k * 1 * metrics.scaledDensity);
            textSize -= v;
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setText(text);
    }

    /**
     * Only leaf views change size; a ViewGroup is recursed into, not resized. EditText and Button
     * are TextView subclasses, so the cast holds. extraPx is added in pixels to each leaf's
     * current size.
     */
    public static void addTextSizeRecursive(View view, float extraPx) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++)
                addTextSizeRecursive(vg.getChildAt(i), extraPx);
        } else if (view instanceof TextView || view instanceof EditText || view instanceof Button) {
            TextView textView = (TextView) view;
            float current = textView.getTextSize();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, current + extraPx);
        }
    }

    public static void setAdaptiveHtmlText(TextView tv, int dimenId, float k, String html) {
        CharSequence plainText = Html.fromHtml(html);
        // Length is taken from the rendered text, not the markup, so tags do not count toward the
        // 50 and 100 character thresholds.
        int length = plainText.toString().length();
        float textSize = tv.getResources().getDimension(dimenId);
        DisplayMetrics metrics = tv.getResources().getDisplayMetrics();
        if (length > 100) {
            float v = (float) (k * 1.6 * metrics.scaledDensity);
            textSize -= v;
        } else if (length > 50) {
            float v = (float) (k * 1 * metrics.scaledDensity);
            textSize -= v;
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setText(Html.fromHtml(html));
    }

    /**
     * Upper-cases only the first character, using the default locale; null and empty strings are
     * returned as they are.
     */
    public static String capitalize(String input) {
        return (input == null || input.isEmpty())
                ? input
                : input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    /**
     * Showing makes the view visible when the 300 ms fade starts. Hiding sets it GONE only when
     * the fade ends, through hideUnlessVisible.
     */
    public static void animateFade(View view, boolean show) {
        com.daimajia.androidanimations.library.Techniques technique = show ? com.daimajia.androidanimations.library.Techniques.FadeIn : com.daimajia.androidanimations.library.Techniques.FadeOut;
        com.daimajia.androidanimations.library.YoYo.AnimatorCallback startCallback = new com.daimajia.androidanimations.library.YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                if (show) view.setVisibility(View.VISIBLE);
            }
        };
        com.daimajia.androidanimations.library.YoYo.AnimatorCallback endCallback = (animator) ->
                hideUnlessVisible(show, view, animator);
        YoYo.with(technique)
                .duration(300)
                .onStart(startCallback)
                .onEnd(endCallback)
                .playOn(view);
    }

    /**
     * The "all" label, or a name the repository does not find, maps to "1"; any other value is
     * returned unchanged.
     */
    public static String resolveFilterValue(Context context, ServiceFactory factory, String value) {
        if (value.equals(context.getString(R.string.selection_all)))
            return String.valueOf(1);
        Object category = factory
                .createDatabaseHelper()
                .createUserRepository()
                .findByName(value);
        return category == null ? String.valueOf(1) : value;
    }

    /**
     * The bitmap takes the view's current size, so the view must already be laid out with a
     * non-zero width and height. When there is no background it is filled with white, so
     * transparent areas come out white.
     */
    public static Bitmap captureBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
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
     * Iterates over a copy so that items can be changed during the loop. Names missing from the
     * repository are removed, and an emptied list gets "1". The list passed in is changed and
     * returned, so it must be mutable.
     */
    public static List keepAvailableItems(ServiceFactory factory, List items) {
        List<String> ids = Arrays.asList(factory
                .createDatabaseHelper()
                .createUserRepository()
                .getNames());
        List<String> checked = new ArrayList<String>((List<String>) items);
        for (String c : checked)
            if (!ids.contains(c)) items.remove(c);
        if (items.isEmpty()) items.add(String.valueOf(1));
        return items;
    }

    public static int digitValue(char c) {
        // Throws NumberFormatException when c is not a digit.
        return Integer.parseInt(Character.toString(c));
    }


    public static void checkVolume(Context context, VolumeCallback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division sets the threshold: with a maximum of 15, 15 / 10 is 1, so only volume
        // 0 triggers the callback; with 25 the threshold is 2.
        if (callback != null && currentVolume < maxVolume / 10) {
            callback.onLowVolume();
        }
    }

    public interface VolumeCallback {
        void onLowVolume();
    }

    /**
     * Updates through a new AddWidgetProvider instance with every placed widget id, and does
     * nothing when none are placed.
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName componentName = new ComponentName(context, AddWidgetProvider.class);
        int[] widgetIds = widgetManager.getAppWidgetIds(componentName);
        if (widgetIds.length > 0) {
            new AddWidgetProvider().onUpdate(context, widgetManager, widgetIds);
        }
    }

    public static boolean isSameDay(long first, long second) {
        return new CalendarHelper().fromTime(first).toString()
                .equals(new CalendarHelper().fromTime(second).toString());
    }

    public static String pageLabel(int page) {
        // Twenty items per page: 0 to 19 give "P.1", 20 gives "P.2" and 45 gives "P.3".
        return page >= 20 ? "P." + ((page / 20) + 1) : "P.1";
    }

    /**
     * Every item is followed by a comma, including the last, so ["a","b"] gives "a,b," and an
     * empty list gives "".
     */
    public static String joinWithComma(List items) {
        StringBuilder sb = new StringBuilder();
        for (String item : (List<String>) items)
            sb.append(item).append(",");
        return sb.toString();
    }

    /**
     * A null throwable is allowed for the log and the stack trace; key is passed through
     * String.valueOf for AppMetrica.
     */
    public static void reportError(String key, Throwable e) {
        ErrorLogger.log(key, e != null ? e.getMessage() : null);
        if (e != null) e.printStackTrace();
        AppMetrica.reportError(String.valueOf(key), e);
    }

    /**
     * An empty selection keeps the built-in label. A full selection, judged only by size, gives
     * the "all" label, and more than one item gives the "multi" label.
     */
    public static String describeSelection(Context context, String[] strings, List selected) {
        String label = "\u0647\u06cc\u0686\u06a9\u062f\u0627\u0645";
        if (!selected.isEmpty()) {
            if (selected.size() == strings.length)
                label = context.getString(R.string.selection_all);
            else if (selected.size() == 1) {
                // The single selected entry must appear in strings; otherwise indexOf returns -1
                // and the array access throws.
                String selectedId = (String) selected.get(0);
                int index = Arrays.asList(strings).indexOf(selectedId);
                label = strings[index];
            } else
                label = context.getString(R.string.selection_multi);
        }
        return label;
    }

    /**
     * "1" is the default key, shown through a resource string; any other key is shown as it is.
     */
    public static String getCategoryLabel(Context context, String key) {
        if (key.equals("1"))
            return context.getString(R.string.default_cate);
        return key;
    }

    /**
     * Builds a new array, so the input is not changed. getPatternLabel and translatePatterns apply
     * the same "1" rule with the pattern_none string.
     */
    public static String[] translateCategories(Context context, String[] cats) {
        String[] translated = new String[cats.length];
        for (int i = 0; i < cats.length; i++) {
            translated[i] = cats[i];
            if (translated[i].equals("1"))
                translated[i] = context.getString(R.string.default_cate);
            // other categories stay as is
        }
        return translated;
    }

    public static String getPatternLabel(Context context, String key) {
        if (key.equals("1"))
            return context.getString(R.string.pattern_none);
        return key;
    }

    public static String[] translatePatterns(Context context, String[] pats) {
        String[] translated = new String[pats.length];
        for (int i = 0; i < pats.length; i++) {
            translated[i] = pats[i];
            if (translated[i].equals("1"))
                translated[i] = context.getString(R.string.pattern_none);
        }
        return translated;
    }

    /**
     * Sets the size on the given paint, so that paint is changed, and measures the whole text as
     * one line against the width inside the padding.
     */
    public static boolean fitsWidth(TextView tv, TextPaint paint, float size) {
        paint.setTextSize(size);
        int availableWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        float textWidth = paint.measureText(tv.getText().toString());
        return textWidth <= availableWidth;
    }

    public static boolean fitsLayout(TextView tv, TextPaint tp, float size, int availWidth, int availHeight, int maxLines) {
        tp.setTextSize(size);
        // Wraps the text at availWidth with no extra line spacing and no font padding; the text
        // fits only if both the line count and the height are within limits.
        StaticLayout layout = new StaticLayout(
                tv.getText(),
                tp,
                availWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
        );
        return layout.getLineCount() <= maxLines && layout.getHeight() <= availHeight;
    }

    public static void fitTextWhenLaidOut(TextView tv) {
        // Blank text is skipped. Posting defers the fit until after the view has been laid out,
        // when getWidth no longer returns 0.
        if (tv.getText().toString().trim().isEmpty()) return;
        tv.post(() -> fitTextToWidth(tv));
    }

    /**
     * Starts from the given size and drops 1 px at a time until fitsLayout passes or the size
     * reaches 0.
     */
    public static void shrinkToLayout(TextView tv, int maxX, int maxY, float size) {
        TextPaint paint = new TextPaint(tv.getPaint());
        int maxLines = tv.getMaxLines();
        while (size > 0 && !fitsLayout(tv, paint, size, maxX, maxY, maxLines))
            size -= 1;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Both ends are included: (3, 5) gives "3", "4", "5"; start greater than end gives an empty
     * array.
     */
    public static String[] rangeAsStrings(int start, int end) {
        if (start > end) return new String[]{};
        String[] result = new String[end - start + 1];
        for (int i = start, j = 0; i <= end; i++, j++)
            result[j] = String.valueOf(i);
        return result;
    }

    /**
     * Uses 1024-based units. GB gets one decimal in US format; MB and KB are truncated: 1536 gives
     * "1 KB" and 1610612736 gives "1.5 GB".
     */
    public static String formatFileSize(long bytes) {
        if (bytes >= 1073741824L) {
            return (String.format(Locale.US, "%.1f", (double) bytes / 1_073_741_824.0)) + " GB";
        } else if (bytes >= 1048576L) {
            return (bytes / 1048576L) + " MB";
        } else if (bytes >= 1024L) {
            return (bytes / 1024L) + " KB";
        } else {
            return bytes + " B";
        }
    }

    public static String digitsOnly(String s) {
        // \D without Unicode flags keeps only ASCII 0 to 9: "+98 912-345" gives "98912345", and
        // Persian digits are removed.
        return s.replaceAll("\\D", "");
    }

    /**
     * Returns labels and codes as parallel arrays in a Pair; the codes array must be at least as
     * long as the labels array.
     */
    public static Pair buildLanguageFilter(Context context,
                                           ServiceFactory factory) {
        String selectedCodes = factory
                .createPrefsManager()
                .getLanguageList();
        String[] labels = context
                .getResources()
                .getStringArray(R.array.filter_lang_label);
        String[] codes = context
                .getResources()
                .getStringArray(R.array.filter_lang_value);
        if (selectedCodes != null && !selectedCodes.isEmpty()) {
            for (int i = 0; i < labels.length; i++)
                if (selectedCodes.contains(codes[i] + ","))
                    labels[i] += " *";
        }
        return new Pair(labels, codes);
    }

    /**
     * Each status covers three levels; null and unknown levels fall back to OTHER.
     */
    public static String toCategory(String level) {
        String category;
        if (WordCategory.OTHER_1.value.equals(level) || WordCategory.OTHER_2.value.equals(level) || WordCategory.OTHER_3.value.equals(level))
            category = WordStatus.OTHER.value;
        else if (WordCategory.TEMP_1.value.equals(level) || WordCategory.TEMP_2.value.equals(level) || WordCategory.TEMP_3.value.equals(level))
            category = WordStatus.TEMP.value;
        else if (WordCategory.KNOW_1.value.equals(level) || WordCategory.KNOW_2.value.equals(level) || WordCategory.KNOW_3.value.equals(level))
            category = WordStatus.KNOW.value;
        else
            category = WordStatus.OTHER.value;
        return category;
    }

    public static int alternateRowColor(int position) {
        // Even positions get backItem1 and odd ones backItem2; negative odd positions also get
        // backItem2, since -1 % 2 is -1.
        return position % 2 == 0 ? R.color.backItem1 : R.color.backItem2;
    }
}
