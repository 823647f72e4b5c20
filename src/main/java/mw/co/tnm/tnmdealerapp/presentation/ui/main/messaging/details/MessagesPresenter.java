/*
 * Starts the two requests for a message thread: loading its messages and posting new text to it.
 * Each call reads the token from the view at that moment and passes it as a Bearer credential. The
 * asynchronous reply goes to a new callback object, which reports back to the same view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class MessagesPresenter
{
  private final ApiService api;
  private final LocalDataSource database;
  private final Context context;
  private final MessagesView view;
  
  public MessagesPresenter(Context context, MessagesView view, LocalDataSource database, ApiService api)
  {
    this.context = context;
    this.view = view;
    this.database = database;
    this.api = api;
  }
  
  /**
   * Built again for each request, so a token change in the view applies to the next call; a null
   * token gives "Bearer null".
   */
  private final String bearerToken()
  {
    return "Bearer " + view.getToken();
  }
  
  // Enqueues the request for the thread's messages
  public final void loadMessages(int threadId)
  {
    api.getThreadMessages(threadId, bearerToken()).enqueue(new MessageListCallback(context, view));
  }
  
  // Enqueues the request that posts the typed text to the thread
  public final void sendMessage(int threadId)
  {
    String messageText = view.getMessageText();
    api.addMessageToThread(threadId, bearerToken(), messageText).enqueue(new SendMessageCallback(context, view));
  }
}
