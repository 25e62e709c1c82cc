package keyboard;

import java.util.HashMap;
import java.util.Map;

public final class KeyStateTracker implements KeyResponder {
    /** Physical key to logical key, for each key held down. */
    public final Map<Long, Long> pressedKeys = new HashMap<>();
}
