/*
 * Builds a tutorial screen from six pairs of title and body string resources. It inflates one
 * expandable item per pair into a container, numbered from 1 in insertion order. Tapping an item
 * toggles its answer and records session time. Tapping the item numbered 1 also sets a mission
 * flag.
 */
package soldalix.features.menu.educate;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.ui.binding.ActivityEducateBinding;
import app.ui.binding.QuestItemBinding;
import app.util2.AppHelpers;
import app.context.ServiceFactory;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.LinkedHashMap;
import java.util.Map;

import soldalix.core.BaseActivity;
import app.base.PresenterContract;

public class EducateActivity extends BaseActivity<PresenterContract, ActivityEducateBinding> {

    /**
     * Reads the item's own number text to detect the first lesson, so the mission flag depends on
     * the label set in onCreate staying "1".
     */
    public static void onLessonSelected(QuestItemBinding binding, ServiceFactory services, View v) {
        binding.elAdpQuestAns.toggle();
        if (binding.tvAdpQuestNumber.getText().toString().trim().equals("1")) {
            AppHelpers.markMissionFlag(services, "StudyWordType");
        }
        AppHelpers.trackSessionTime(services);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ServiceFactory services = new ServiceFactory(context);

        // LinkedHashMap keeps insertion order, so items appear and are numbered in lesson order.
        // Two lessons with the same title would collapse into one entry.
        Map<String, String> eduHash = new LinkedHashMap<>();
        eduHash.put(getString(R.string.educate_lesson_1), getString(R.string.educate_1));
        eduHash.put(getString(R.string.educate_lesson_2), getString(R.string.educate_2));
        eduHash.put(getString(R.string.educate_lesson_3), getString(R.string.educate_3));
        eduHash.put(getString(R.string.educate_lesson_4), getString(R.string.educate_4));
        eduHash.put(getString(R.string.educate_lesson_5), getString(R.string.educate_5));
        eduHash.put(getString(R.string.educate_lesson_6), getString(R.string.educate_6));

        int count = 0;
        for (Map.Entry<String, String> e : eduHash.entrySet()) {
            View v = View.inflate(context, R.layout.item_quest, null);
            QuestItemBinding qBind = QuestItemBinding.bind(v);
            // The pre-increment gives the first entry the number 1, which is the value
            // onLessonSelected compares against.
            qBind.tvAdpQuestNumber.setText(String.valueOf(++count));
            qBind.tvAdpQuestTitle.setText(e.getKey());
            // Renders the body string's HTML markup instead of showing it as raw text.
            qBind.tvAdpQuestAns.setText(Html.fromHtml(e.getValue()));
            // Each listener captures its own qBind, so a tap toggles only that item's answer.
            qBind.clAdpQuestRoot.setOnClickListener(v1 -> onLessonSelected(qBind, services, v1));

            binding.llEducateContainer.addView(v);
        }
    }

    @Override
    public ActivityEducateBinding createBinding() {
        return ActivityEducateBinding.inflate(getLayoutInflater());
    }
}
