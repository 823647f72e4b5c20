/*
 * Drives a dealer's messaging from sign-in through the thread list, one thread, a reply, and a new
 * thread to staff, all against the seeded server. dealerThreads and firstThread are shared steps.
 * dealerThreads goes main screen, then MessagingActivity, then DealerMessagingActivity, because
 * the messaging screen forwards a dealer on. firstThread waits for the single seeded thread, opens
 * it, and waits for its two messages. The second test restarts the server mid-thread so the send
 * is refused, then checks that the typed text, the progress dialog state and the message count all
 * survive.
 */
package mw.co.tnm.tnmdealerapp;

import static mw.co.tnm.tnmdealerapp.StaffMessagingTest.count;
import static mw.co.tnm.tnmdealerapp.StaffMessagingTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.DealerMessageDetailsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.DealerMessagingActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.NewDealerMessageActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.messages2.MessageType;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A dealer reads and answers its threads and writes to staff. */
public class DealerMessagingTest extends DealerApiTestCase {
    /** Messaging from the dealer's main screen, which sends a dealer on to its own list. */
    static DealerMessagingActivity dealerThreads(android.app.Activity from) {
        // next reads started intents in order, so MessagingActivity must be built before the
        // dealer list it starts can be read from it.
        click(from, R.id.messagingBtn);
        MessagingActivity messaging = next(from, MessagingActivity.class);
        return next(messaging, DealerMessagingActivity.class);
    }

    static DealerMessageDetailsActivity firstThread(DealerMessagingActivity threads) {
        RecyclerView list = threads.findViewById(R.id.messagesRv);
        // Loading is asynchronous: await idles the main looper until the one seeded thread is
        // bound, and fails after ten seconds.
        await("threads", () -> count(list) == 1);
        View first = row(list, 0);
        assertTrue(visibleTexts(first).toString(), visibleTexts(first).contains("December stock delivery"));
        first.performClick();
        DealerMessageDetailsActivity thread = next(threads, DealerMessageDetailsActivity.class);
        RecyclerView messages = thread.findViewById(R.id.messageThreadRv);
        // The seed gives this thread two messages; later assertions read rows 0 and 1 and expect a
        // new reply at index 2.
        await("thread messages", () -> count(messages) == 2);
        return thread;
    }

    @Test
    public void dealerReadsRepliesAndWritesToStaff() {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        DealerMessagingActivity threads = dealerThreads(main);
        DealerMessageDetailsActivity thread = firstThread(threads);
        assertEquals("December stock delivery", thread.getSupportActionBar().getTitle());
        RecyclerView messages = thread.findViewById(R.id.messageThreadRv);
        assertTrue(visibleTexts(row(messages, 0)).contains("Your December voucher stock ships on Friday."));
        // Staff's message is received, the dealer's own is sent.
        assertEquals(MessageType.RECEIVED.ordinal(), messages.getAdapter().getItemViewType(0));
        assertEquals(MessageType.SENT.ordinal(), messages.getAdapter().getItemViewType(1));

        type(thread, R.id.messageEt, "Stock received, thank you.");
        click(thread, R.id.sendIv);
        // The reply appears as a third row at the end; count reaching 3 is the sign that the
        // server accepted it.
        await("reply shown", () -> count(messages) == 3);
        assertTrue(visibleTexts(row(messages, 2)).contains("Stock received, thank you."));
        assertEquals(MessageType.SENT.ordinal(), messages.getAdapter().getItemViewType(2));
        // After a successful send the input is emptied, unlike the refused case in the next test,
        // where the text is kept.
        assertEquals("", thread.<EditText>findViewById(R.id.messageEt).getText().toString());

        // The new-message button lives on the threads screen, which is still alive beneath the
        // thread, so the new thread starts from there.
        click(threads, R.id.fabNewMessage);
        NewDealerMessageActivity form = next(threads, NewDealerMessageActivity.class);
        // sendThread fills the form and returns the MessagingActivity it lands on, which again
        // forwards a dealer to its own list.
        MessagingActivity messaging = StaffMessagingTest.sendThread(form, "Airtime float", "We need a larger float for January.");
        DealerMessagingActivity after = next(messaging, DealerMessagingActivity.class);
        RecyclerView list = after.findViewById(R.id.messagesRv);
        // The new thread is expected after the seeded one, at index 1, showing its subject and the
        // sender's name.
        await("threads with the new one", () -> count(list) == 2);
        View created = row(list, 1);
        assertTrue(visibleTexts(created).toString(),
                visibleTexts(created).containsAll(Arrays.asList("Airtime float", "Chikondi Phiri")));
    }

    /** A blank reply cannot be sent; a reply the server refuses keeps the text and says so. */
    @Test
    public void blankReplyDisabledAndRefusedReplyKept() throws Exception {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        DealerMessageDetailsActivity thread = firstThread(dealerThreads(main));
        View send = thread.findViewById(R.id.sendIv);
        // The send button starts disabled while the field is empty, and whitespace and newlines
        // alone keep it disabled.
        assertFalse(send.isEnabled());
        type(thread, R.id.messageEt, "  \n ");
        assertFalse(send.isEnabled());

        // The server restarts and no longer knows the session: the reply is refused (401).
        freshServer();
        type(thread, R.id.messageEt, "Any news on the delivery?");
        // Typing real text after the restart enables send again, so the enabled state depends only
        // on the text and not on the server.
        assertTrue(send.isEnabled());
        click(thread, R.id.sendIv);
        String refused = "Unable to send message at the moment, please try again later";
        // The refusal is looked for among every visible text in the window, so it may appear in
        // any view, including a snackbar or a label.
        await("refusal shown", () -> visibleTexts(thread).contains(refused));
        assertEquals("Any news on the delivery?", thread.<EditText>findViewById(R.id.messageEt).getText().toString());
        // The latest alert dialog is the progress dialog the send opened; it must be dismissed
        // once the send fails.
        assertFalse("progress left up", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Still two rows: a refused reply is not added to the list locally.
        assertEquals(2, count(thread.findViewById(R.id.messageThreadRv)));
    }
}
