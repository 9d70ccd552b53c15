package speech;

import app.base.SnackView;

/** View contract for TtsController. */
public interface TtsHost extends SnackView {}
