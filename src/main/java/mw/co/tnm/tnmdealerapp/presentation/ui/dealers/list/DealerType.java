/*
 * Names the two dealer row styles and maps the integer view types used by the adapter back to
 * constants. fromOrdinal fills a static cache from values() on first use and then indexes into
 * that cache.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.dealers.list;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DealerType {
    NORMAL, ACTIVE;

    public static final Companion Companion = new Companion(null);
    private static DealerType[] cachedValues;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }


        /**
         * The index is an ordinal: 0 gives NORMAL and 1 gives ACTIVE. Any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public final DealerType fromOrdinal(int index) {
            if (getValues() == null) {
                setValues(DealerType.values());
            }
            DealerType[] values = getValues();
            if (values == null) {
                Intrinsics.throwNpe();
            }
            return values[index];
        }

        public final void setValues(DealerType[] dealerTypeArr) {
            cachedValues = dealerTypeArr;
        }

        public final DealerType[] getValues() {
            return cachedValues;
        }

    }
}
