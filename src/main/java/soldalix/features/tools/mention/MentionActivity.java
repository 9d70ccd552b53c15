/*
 * Edits the settings of a two-card widget, a question card and an answer card, each with a display
 * name and a category filter, beside a live preview of the widget. Once bindItem receives a
 * TrainingState, each name field mirrors into the preview and each CategoryFilter writes its
 * changes straight into the matching filter of that state. Each filter change asks the presenter
 * to recount, and the result returns through showCardCount. The names and the hide checkbox are
 * copied into the state only when save is clicked, and then handed to presenter.saveSettings.
 */
package soldalix.features.tools.mention;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.MentionActivityBinding;

import app.filter.TrainingState;
import app.filter.WordFilter;

import app.guide.GuideFragment;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import mention.MentionPresenter;
import mention.MentionView;

import soldalix.core.BaseActivity;
import soldalix.model.FilterModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

import app.context.ServiceFactory;

import app.util2.CategoryFilter;

public class MentionActivity extends BaseActivity<MentionPresenter, MentionActivityBinding> implements MentionView {

    /**
     * Stays null until bindItem runs, so the save branch of onClick relies on bindItem having run
     * first.
     */
    public TrainingState settings;

    /**
     * The anonymous listeners in bindItem read the state through this accessor at call time, not
     * from a captured parameter. If bindItem runs again with a new TrainingState, later filter
     * events therefore write into the new object.
     */
    public static TrainingState settingsOf(MentionActivity activity) {
        return activity.settings;
    }

    /**
     * Clears the behind labels of the widget preview while checked
     */
    public final void updateLabelVisibility(CompoundButton buttonView, boolean isChecked) {
        // The two lines are written in opposite forms but do the same thing: checked gives "" to
        // both labels and unchecked gives label_behind to both. buttonView is not used.
        binding.widget.behindLabel1.setText(isChecked ? "" : getString(R.string.label_behind));
        binding.widget.behindLabel2.setText(!isChecked ? getString(R.string.label_behind) : "");
    }

    @Override
    public MentionActivityBinding createBinding() {
        return MentionActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public MentionPresenter createPresenter() {
        return new MentionPresenter(context, this);
    }

    @Override
    public void bindItem(ServiceFactory services, TrainingState settings) {
        // Stored before any listener is registered, because every listener below reaches the state
        // through this field.
        this.settings = settings;

        // hide behind labels in the widget preview while checked
        binding.hideCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateLabelVisibility(buttonView, isChecked));

        // set first card --------------------------------------------------------------------------
        binding.name1.setText(settings.getQuestion());

        // The preview is filled by hand here because the watcher is added after setText, so that
        // first setText never reaches it. From then on, every edit is copied into the preview by
        // afterTextChanged.
        binding.widget.preview1.setText(settings.getQuestion());

        binding.widget.frontLabel1.setText(getString(R.string.label_front));
        binding.widget.behindLabel1.setText(getString(R.string.label_behind));
        binding.name1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // update widget preview
                binding.widget.preview1.setText(binding.name1.getText().toString());
            }
        });
        // set first card filter
        new CategoryFilter(context, services, binding.category1, binding.title1, settings.getQuestionFilter(), false, new CategoryFilter.FilterListener() {
            @Override
            public void onFilterChanged(FilterModel filterModel) {
                // This changes the filter object held inside settings, so the choice is saved
                // later without being copied at save time.
                settingsOf(MentionActivity.this).getQuestionFilter().setFilterModel(filterModel);
                // update card count text
                presenter.countCards(settingsOf(MentionActivity.this).getQuestionFilter());
            }

            @Override
            public void onCategoriesChanged(List categories) {
                // Receives a raw List from CategoryFilter and passes it on unchanged as the word
                // items of the question filter.
                settingsOf(MentionActivity.this).getQuestionFilter().setWordItems(categories);
                // update card count text
                presenter.countCards(settingsOf(MentionActivity.this).getQuestionFilter());
            }
        });

        // set second card -------------------------------------------------------------------------
        binding.name2.setText(settings.getAnswer());

        // Set by hand for the same reason as the question preview: the watcher on name2 is
        // registered only after this text is set.
        binding.widget.preview2.setText(settings.getAnswer());

        binding.widget.frontLabel2.setText(getString(R.string.label_front));
        binding.widget.behindLabel2.setText(getString(R.string.label_behind));
        binding.name2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // update widget preview
                binding.widget.preview2.setText(binding.name2.getText().toString());
            }
        });

        // set second card filter
        new CategoryFilter(context, services, binding.category2, binding.title2, settings.getAnswerFilter(), false, new CategoryFilter.FilterListener() {
            @Override
            public void onFilterChanged(FilterModel filterModel) {
                // keep selected filter
                settingsOf(MentionActivity.this).getAnswerFilter().setFilterModel(filterModel);
                // update card count text
                presenter.countCards(settingsOf(MentionActivity.this).getAnswerFilter());
            }

            @Override
            public void onCategoriesChanged(List categories) {
                // keep selected categories
                settingsOf(MentionActivity.this).getAnswerFilter().setWordItems(categories);
                // update card count text
                presenter.countCards(settingsOf(MentionActivity.this).getAnswerFilter());
            }
        });

        // Runs after the checkbox listener is set, so a saved active state of true fires it and
        // blanks both behind labels. A saved false leaves the box unchanged and fires nothing,
        // which still matches, because both labels were already set to label_behind above.
        binding.hideCheckBox.setChecked(settings.isActive());
    }

    /**
     * Each card filter's count goes to its own card: the answer filter to count2, the question
     * filter to count1.
     */
    @Override
    public void showCardCount(WordFilter filter, int count) {
        // show card count
        (filter == settings.getAnswerFilter() ? binding.count2 : binding.count1).setText(String.format(getString(R.string.label_card_count), count));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The guide icon and the save button both send their clicks here, and the branch is chosen
        // by the view id.
        if (view.getId() == R.id.ivMentionHeaderGuide) {
            // show guide page
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.MENTION);
        } else if (view.getId() == R.id.btMentionSave) {
            // save user settings
            settings.setActive(binding.hideCheckBox.isChecked());
            // The names are read only now, so text edits are lost unless save is clicked. Filter
            // edits have already been written into settings as they happened.
            settings.setQuestion(binding.name1.getText().toString());
            settings.setAnswer(binding.name2.getText().toString());
            presenter.saveSettings(settings);
            showSnack(Snack.SUCCESS, getString(R.string.mention_saved));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // load user settings
        presenter.loadSettings();

        // set transparency of trainer widget
        binding.widget.background.setAlpha(0.8f);

        // set click listeners
        binding.headerGuide.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.MENTION;
    }

    @Override
    public String getScreenName() {
        return "MentionActivity";
    }

}
