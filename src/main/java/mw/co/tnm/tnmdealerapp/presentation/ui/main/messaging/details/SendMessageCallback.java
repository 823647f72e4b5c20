package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details;

import android.content.Context;
import android.util.Log;

import c.l;

import mw.co.tnm.tnmdealerapp.utils.ConnectivityChecker;

/**
 * Typed as Object because the reply body is never read; only success or failure reaches the view.
 */
public final class SendMessageCallback
  implements c.d<Object>
{
  private final Context context;
  private final MessagesView view;
  
  public SendMessageCallback(Context context, MessagesView view)
  {
    this.context = context;
    this.view = view;
  }
  
  // Request failed before a response arrived
  @Override
  public void a(c.b_2<Object> call, Throwable t)
  {
    // Same split as the list callback: being offline gets its own message, and any other failure
    // gets the generic one.
    if (!ConnectivityChecker.Companion.isNetworkConnected(context))
    {
      view.showError("No network connection...");
      return;
    }
    view.showError("Unable to send message at the moment, please try again later");
  }
  
  // Response received
  @Override
  public void a(c.b_2<Object> call, l<Object> response)
  {
    Log.d("MessagesL", response.b());
    if (response.c())
    {
      view.onMessageSent();
      return;
    }
    view.showError("Unable to send message at the moment, please try again later");
  }
}
