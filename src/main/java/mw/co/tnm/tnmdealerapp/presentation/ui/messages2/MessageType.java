/*
 * Lists the two kinds of message rows and turns a view-type number back into its constant.
 * fromOrdinal fills a static cache from values() on first use and then indexes that cache on later
 * calls.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.messages2;

public enum MessageType {
    /**
     * Declaration order fixes the ordinals used as view types: SENT is 0 and RECEIVED is 1.
     */
    SENT,
    RECEIVED;

    // Lazily filled copy of values(), used to map view types back to enum constants
    private static MessageType[] cachedValues;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final MessageType[] getValues() {
            return MessageType.cachedValues;
        }

        public final void setValues(MessageType[] messageTypeArr) {
            MessageType.cachedValues = messageTypeArr;
        }

        /**
         * values() returns a new array on each call, hence the cache; an index outside 0..1 throws
         * ArrayIndexOutOfBoundsException.
         */
        public final MessageType fromOrdinal(int i) {
            if (getValues() == null) {
                setValues(MessageType.values());
            }
            MessageType[] values = getValues();
            if (values == null) {
                throw new NullPointerException();
            }
            return values[i];
        }
    }
}
