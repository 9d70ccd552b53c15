/*
 * Turns one spinner's value-selected event into a static FilterMenu call that receives the owner
 * menu, all nineteen spinners and the selected key and value. The spinners are bound once at
 * construction and forwarded in the same order on every selection; this class reads none of them
 * itself.
 */
package app.filter2;

import soldalix.utils.library.SelectSpinner;

public final class LargeActionCallback implements SelectSpinner.SingleValueListener {
    /**
     * Passed first to dispatchAllClicks; this class does nothing else with it.
     */
    public final FilterMenu owner;
    /**
     * argument1 through argument19 have no separate roles here; what each means comes only from
     * its position in the dispatchAllClicks call.
     */
    public final SelectSpinner argument1;
    public final SelectSpinner argument2;
    public final SelectSpinner argument3;
    public final SelectSpinner argument4;
    public final SelectSpinner argument5;
    public final SelectSpinner argument6;
    public final SelectSpinner argument7;
    public final SelectSpinner argument8;
    public final SelectSpinner argument9;
    public final SelectSpinner argument10;
    public final SelectSpinner argument11;
    public final SelectSpinner argument12;
    public final SelectSpinner argument13;
    public final SelectSpinner argument14;
    public final SelectSpinner argument15;
    public final SelectSpinner argument16;
    public final SelectSpinner argument17;
    public final SelectSpinner argument18;
    public final SelectSpinner argument19;

    /**
     * The references are kept as given and never replaced, so a spinner swapped out later is not
     * seen and a new callback has to be built for it. Parameter order is the order
     * dispatchAllClicks receives them in, argument1 first.
     */
    public LargeActionCallback(FilterMenu owner,
                               SelectSpinner argument1,
                               SelectSpinner argument2,
                               SelectSpinner argument3,
                               SelectSpinner argument4,
                               SelectSpinner argument5,
                               SelectSpinner argument6,
                               SelectSpinner argument7,
                               SelectSpinner argument8,
                               SelectSpinner argument9,
                               SelectSpinner argument10,
                               SelectSpinner argument11,
                               SelectSpinner argument12,
                               SelectSpinner argument13,
                               SelectSpinner argument14,
                               SelectSpinner argument15,
                               SelectSpinner argument16,
                               SelectSpinner argument17,
                               SelectSpinner argument18,
                               SelectSpinner argument19) {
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
        this.argument10 = argument10;
        this.argument11 = argument11;
        this.argument12 = argument12;
        this.argument13 = argument13;
        this.argument14 = argument14;
        this.argument15 = argument15;
        this.argument16 = argument16;
        this.argument17 = argument17;
        this.argument18 = argument18;
        this.argument19 = argument19;
    }

    /**
     * key and value are appended unchanged after the nineteen spinners, nulls included, so
     * dispatchAllClicks alone decides what a selection does.
     */
    @Override
    public final void onValueSelected(String key, String value) {
        FilterMenu.dispatchAllClicks(owner,
                argument1, argument2, argument3, argument4, argument5,
                argument6, argument7, argument8, argument9, argument10,
                argument11, argument12, argument13, argument14, argument15,
                argument16, argument17, argument18, argument19,
                key, value);
    }
}
