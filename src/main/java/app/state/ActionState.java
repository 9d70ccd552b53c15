package app.state;

/**
 * The state an ActionSource reports; nothing reads a member of it.
 */
public interface ActionState {
}
