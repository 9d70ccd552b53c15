/*
 * Forwards a spinner selection to WordMultiController.dispatchActionStatic together with the
 * owning controller and nine spinners fixed at construction, in constructor order, followed by the
 * selected key and value.
 */
package app.filter2;

import soldalix.utils.library.SelectSpinner;

public final class SmallActionCallback implements SelectSpinner.SingleValueListener {
    public final WordMultiController owner;
    public final SelectSpinner argument1;
    public final SelectSpinner argument2;
    public final SelectSpinner argument3;
    public final SelectSpinner argument4;
    public final SelectSpinner argument5;
    public final SelectSpinner argument6;
    public final SelectSpinner argument7;
    public final SelectSpinner argument8;
    public final SelectSpinner argument9;

    /**
     * References are stored as given; a spinner replaced later is not seen by this callback, which
     * must then be rebuilt. argument1 is passed first.
     */
    public SmallActionCallback(WordMultiController owner,
                               SelectSpinner argument1,
                               SelectSpinner argument2,
                               SelectSpinner argument3,
                               SelectSpinner argument4,
                               SelectSpinner argument5,
                               SelectSpinner argument6,
                               SelectSpinner argument7,
                               SelectSpinner argument8,
                               SelectSpinner argument9) {
        this.owner = owner;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
        this.argument5 = argument5;
        this.argument6 = argument6;
        this.argument7 = argument7;
        this.argument8 = argument8;
        this.argument9 = argument9;
    }

    /**
     * key and value pass through unchanged, nulls included; this class makes no decision about the
     * selection.
     */
    @Override
    public final void onValueSelected(String key, String value) {
        WordMultiController.dispatchActionStatic(owner,
                argument1, argument2, argument3, argument4, argument5,
                argument6, argument7, argument8, argument9,
                key, value);
    }
}
