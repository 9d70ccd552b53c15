/*
 * Contract for an action that can be run and can report its ActionState.
 */
package app.action;

import app.state.ActionState;

public interface ActionSource {
    void perform();
    ActionState getState();
}
