/*
 * Binds each group row of a RecyclerView list with the group's name, member count, stored exam
 * score for its current exam version, days left to its goal, and how many of its cards are still
 * unlearned. Tapping a row sends the group as JSON to the detail screen. The presenter swaps rows
 * through updateGroups and exam results through setExams, and every bind reads both lists again.
 */
package app.group.list;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;

import app.ui.binding.GroupItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.diff.GroupModelComparator;
import app.diff.ListDiffCallback;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordCardConverter;

import soldalix.data.api.model.CardModel;
import soldalix.data.api.model.GroupModel;
import soldalix.features.tools.group.detail.GroupDetailActivity;
import soldalix.model.ExamModel;

import app.time.Clock;

public class GroupListAdapter extends BaseListAdapter {
    public List exams;

    public GroupListAdapter(AppCompatActivity context, List items, List exams) {
        super(context, items, true);
        this.exams = exams;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Object item, ViewBinding viewBinding, int position) {
        bindGroupItem((BindingViewHolder<GroupItemBinding>) viewHolder, (GroupModel) item, (GroupItemBinding) viewBinding, position);
    }

    /**
     * Integer percent, truncated: 7 correct and 3 wrong give 700 / 10 = 70, while 2 correct and 1
     * wrong give 200 / 3 = 66.
     */
    public final int scorePercent(ExamModel exam) {
        return (exam.getCorrect() * 100 / (exam.getCorrect() + exam.getWrong()));
    }

    public final void openGroupDetail(final GroupModel group, final View view) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        Gson gson = new Gson();
        // The detail screen receives the whole group as a JSON string under the GROUP_DETAIL key,
        // not an id.
        intent.putExtra("GROUP_DETAIL", gson.toJson(group));
        context.startActivity(intent);
        releaseLoader();
    }

    public void bindGroupItem(BindingViewHolder<GroupItemBinding> viewHolder, final GroupModel item, GroupItemBinding binding, int position) {
        binding.nameText.setText(AppHelpers.stringOrEmpty(item.getName()));
        binding.countText.setText(getFormattedString(R.string.group_item_memeber_count, item.getUserCount()));

        if (item.getExamCards() != null && !item.getExamCards().isEmpty()) {
            binding.examText.setVisibility(View.VISIBLE);
            // Stays -1 when the loop finds no match; the text is then left empty while the label
            // stays visible.
            int score = -1; //no score
            for (ExamModel e : (List<ExamModel>) exams) {
                // A result counts only for this group and its current exam version, and the first
                // match wins, so a result for a past version is not shown.
                if (e.getGroupId() == item.getId() && e.getVersion() == item.getExamVersion()) {
                    score = scorePercent(e);
                    break;
                }

            }
            binding.examText.setText(score != -1 ? score + "\n" + 100 : "");
        } else
            binding.examText.setVisibility(View.GONE);

        // Hidden first so a recycled row that showed another group's goal does not keep it.
        binding.calendarText.setVisibility(View.GONE);
        if (item.getGoalTime() != null && item.getGoalTime() != 0) {
            binding.calendarText.setVisibility(View.VISIBLE);
            // The divisor is the seconds in a day, and the result truncates toward zero: 200000
            // seconds left give 2 days, and anything from just under one day past the goal up to
            // just under one day ahead gives 0, the last-day sign.
            int remainDay = (int) ((item.getGoalTime() - Clock.now()) / (24 * 60 * 60));
            binding.calendarText.setText(getString(R.string.group_detail_calendar_timeout_sign));
            if (remainDay == 0)
                binding.calendarText.setText(getString(R.string.group_detail_calendar_last_sign));
            else if (remainDay > 0) {
                Spanned result = Html.fromHtml(
                        String.format(getString(R.string.big_and_small_single), remainDay, getString(R.string.label_day)));

                binding.calendarText.setText(result);
            }

        }

        JsonConverter converter = new JsonConverter(CardModel.class);
        List<CardModel> cardModels = converter.toList(item.getCards());
        WordCardConverter wordConverter = new WordCardConverter();
        List words = wordConverter.toWordTables(cardModels);

        // Unlearned count is the cards' word entries minus those the repository counts as learned,
        // the same figure triggerUploadStats uploads.
        int lessStudy = words.size() - (loader.createDatabaseHelper().createPaymentRepository().countLearned(words));

        // A zero or negative count shows a check mark instead of a number.
        if (lessStudy > 0) {
            Spanned result = Html.fromHtml(String.format(getString(R.string.big_and_small),
                    String.valueOf(lessStudy), getString(R.string.label_remain)));

            binding.cardsText.setText(result);
        } else
            binding.cardsText.setText("✔");

        binding.layout.setOnClickListener(view -> {
            openGroupDetail(item, view);
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new BindingViewHolder<>(GroupItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void updateGroups(List<GroupModel> groups) {
        GroupModelComparator comparator = new GroupModelComparator();
        ListDiffCallback diffCallback =
                new ListDiffCallback(items, groups, comparator);

        // The diff is computed before items is cleared, because the callback compares against that
        // same list's old contents; updates go out only after the new groups are in place.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        items.clear();
        items.addAll(groups);
        result.dispatchUpdatesTo(this);
    }

    public void setExams(List exams) {
        this.exams = exams;
        // Any row's score may change with a new exam list, so every row is rebound.
        notifyDataSetChanged();
    }
}
