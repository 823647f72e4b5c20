/*
 * Wraps the JSON key threads as a list of MessageThread; getThreads returns the list itself, or
 * null when the key is absent.
 */
package mw.co.tnm.tnmdealerapp.model.threads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ThreadList {
    @SerializedName("threads")
    @Expose
    private List<MessageThread> threads;

    public final List<MessageThread> getThreads() {
        return this.threads;
    }
}
