/*
 * Exercises staff messaging against the test server after signing in with the admin account.
 * staffThreads() opens the threads screen. row() forces a list to lay out and bind so a row's
 * texts can be read, and count() reports how many items an adapter holds. The first test opens a
 * thread, replies, checks which side each message sits on, then picks a dealer contact and creates
 * a thread through sendThread(). The second test checks the order of form validation and a send
 * refused after the server restarts.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers.DealersActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.admin.NewAdminMessageActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.contacts.MessagingContactsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details.MessageDetailsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.messages2.MessageType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** Staff read and answer dealer threads and open new ones to a dealer. */
public class StaffMessagingTest extends DealerApiTestCase {
    /** Lays the list out so its holders bind, and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1000 by 3000 size makes the RecyclerView create and
        // bind holders for the rows that fit. A position outside that area has no holder, and the
        // call below then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for a count can tell a list that has not
        // loaded from an empty one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static MessagingActivity staffThreads() {
        // The admin sign-in lands on the dealers screen, and the threads screen is built straight
        // from it with an explicit intent.
        DealersActivity dealers = signIn("admin", "admin900", DealersActivity.class);
        return Robolectric.buildActivity(MessagingActivity.class, new Intent(dealers, MessagingActivity.class))
                .setup().get();
    }

    @Test
    public void staffReadsRepliesAndStartsThreadToDealer() {
        MessagingActivity threads = staffThreads();
        RecyclerView threadList = threads.findViewById(R.id.messagesRv);
        // The admin account starts with one existing thread.
        await("threads", () -> count(threadList) == 1);
        View first = row(threadList, 0);
        assertTrue(visibleTexts(first).toString(), visibleTexts(first).containsAll(
                Arrays.asList("December stock delivery", "Chikondi Phiri")));

        // Tapping the row opens that thread, with its subject as the action bar title.
        first.performClick();
        MessageDetailsActivity thread = next(threads, MessageDetailsActivity.class);
        assertEquals("December stock delivery", thread.getSupportActionBar().getTitle());
        RecyclerView messages = thread.findViewById(R.id.messageThreadRv);
        await("thread messages", () -> count(messages) == 2);
        assertTrue(visibleTexts(row(messages, 1)).contains("Thank you, we will be ready to receive it."));

        type(thread, R.id.messageEt, "Delivery confirmed for Friday.");
        // Typed text enables the send button.
        assertTrue(thread.findViewById(R.id.sendIv).isEnabled());
        click(thread, R.id.sendIv);
        await("reply shown", () -> count(messages) == 3);
        assertTrue(visibleTexts(row(messages, 2)).contains("Delivery confirmed for Friday."));
        // Staff's own message shows as sent, the dealer's as received.
        assertEquals(MessageType.SENT.ordinal(), messages.getAdapter().getItemViewType(2));
        assertEquals(MessageType.RECEIVED.ordinal(), messages.getAdapter().getItemViewType(1));
        // A successful send clears the input field.
        assertEquals("", thread.<EditText>findViewById(R.id.messageEt).getText().toString());

        // The new-message button belongs to the threads screen opened first, not to the thread
        // screen.
        click(threads, R.id.fabNewMessage);
        MessagingContactsActivity contacts = next(threads, MessagingContactsActivity.class);
        RecyclerView contactList = contacts.findViewById(R.id.contactsRv);
        await("contacts", () -> count(contactList) == 2);
        // Position 1 is the second of the two contacts, the dealer with code D1002.
        View lilongwe = row(contactList, 1);
        assertTrue(visibleTexts(lilongwe).containsAll(Arrays.asList("Lilongwe Connect", "D1002")));
        lilongwe.performClick();
        NewAdminMessageActivity form = next(contacts, NewAdminMessageActivity.class);

        // On success the form finishes and opens a fresh threads screen, which should now hold two
        // threads.
        MessagingActivity after = sendThread(form, "January targets", "Please send your January order by the 5th.");
        RecyclerView newList = after.findViewById(R.id.messagesRv);
        await("threads with the new one", () -> count(newList) == 2);
        View created = row(newList, 1);
        assertTrue(visibleTexts(created).toString(),
                visibleTexts(created).containsAll(Arrays.asList("January targets", "Grace Chirwa")));
    }

    /** A new thread needs a title, then a message; a send the server refuses keeps the form with an error. */
    @Test
    public void newThreadValidationAndRefusedSend() throws Exception {
        MessagingActivity threads = staffThreads();
        click(threads, R.id.fabNewMessage);
        MessagingContactsActivity contacts = next(threads, MessagingContactsActivity.class);
        RecyclerView contactList = contacts.findViewById(R.id.contactsRv);
        await("contacts", () -> count(contactList) == 2);
        row(contactList, 0).performClick();
        NewAdminMessageActivity form = next(contacts, NewAdminMessageActivity.class);
        TextInputLayout title = form.findViewById(R.id.titleTi);
        TextInputLayout message = form.findViewById(R.id.messageTi);

        // Only the message is filled. The title is checked first, and the message field gets no
        // error.
        type(form, R.id.messageEt, "Body without a title");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.send));
        assertEquals("Please enter title or subject", String.valueOf(title.getError()));
        assertNull(message.getError());

        type(form, R.id.titleEt, "Stock");
        // With a title present, clearing the message moves the error to the message field.
        type(form, R.id.messageEt, "");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.send));
        assertEquals("Please enter message", String.valueOf(message.getError()));
        // A failed validation must not leave a progress dialog showing.
        assertFalse("progress left up", ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The server restarts and no longer knows the session: the send is refused (401).
        freshServer();
        type(form, R.id.messageEt, "Is stock available?");
        // After freshServer() the session is unknown, so this send gets the refusal text. The form
        // stays open and its progress dialog closes.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.send));
        String refused = "Unable to send messages at the moment, please try again later";
        await("refusal shown", () -> visibleTexts(form).contains(refused));
        assertFalse(form.isFinishing());
        assertFalse("progress left up", ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Fills a new-message form, sends it, confirms the success dialog and returns the threads screen it opens. */
    static MessagingActivity sendThread(android.app.Activity form, String title, String message) {
        type(form, R.id.titleEt, title);
        type(form, R.id.messageEt, message);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.send));
        // A one-element array lets the await lambda store the dialog it found, because locals
        // captured by a lambda must be effectively final.
        AlertDialog[] sent = new AlertDialog[1];
        // The wait ends only when the latest alert dialog has a message, so a dialog without one
        // does not satisfy it.
        await("sent dialog", () -> (sent[0] = ShadowAlertDialog.getLatestAlertDialog()) != null
                && shadowOf(sent[0]).getMessage() != null);
        assertEquals("Your message has been sent successfully", shadowOf(sent[0]).getMessage().toString());
        // The success dialog's negative button closes it, and idling the looper lets the form
        // finish and start the threads screen returned below.
        sent[0].getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        return next(form, MessagingActivity.class);
    }
}
