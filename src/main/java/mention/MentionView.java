package mention;

import app.base.SnackView;
import app.context.ServiceFactory;
import app.filter.TrainingState;
import app.filter.WordFilter;

/**
 * Screen contract for the mention widget settings, driven by MentionPresenter.
 */
public interface MentionView extends SnackView {

    void bindItem(ServiceFactory services, TrainingState settings);

    /**
     * filter is the card filter the count belongs to, so each card shows its own count.
     */
    void showCardCount(WordFilter filter, int count);
}
