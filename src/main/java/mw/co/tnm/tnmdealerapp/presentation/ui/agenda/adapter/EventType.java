package mw.co.tnm.tnmdealerapp.presentation.ui.agenda.adapter;

/**
 * Defines the possible types of events.
 */
public enum EventType {
    NORMAL, BREAK;

    public static final EventTypeLookup lookup = new EventTypeLookup();

    /**
     * Filled lazily on first lookup and shared by every caller; concurrent first calls may each
     * store their own equal copy of values().
     */
    private static EventType[] cachedValues;

    /**
     * Resolves view types back to {@link EventType} constants, caching the result of {@link #values()}.
     */
    public static final class EventTypeLookup {
        private EventTypeLookup() {
        }

        public final EventType fromOrdinal(int ordinal) {
            EventType[] eventType;
            if ((eventType = getValues()) == null) {
                setValues(values());
                eventType = getValues();
                if (eventType == null) {
                    throw new NullPointerException();
                }
            }
            // Only 0 and 1 are valid; any other ordinal throws ArrayIndexOutOfBoundsException.
            return eventType[ordinal];
        }

        public final void setValues(EventType[] eventTypes) {
            cachedValues = eventTypes;
        }

        public final EventType[] getValues() {
            return cachedValues;
        }
    }
}
