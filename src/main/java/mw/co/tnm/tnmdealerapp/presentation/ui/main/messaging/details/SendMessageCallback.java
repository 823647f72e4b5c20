/*
 * Handles the reply to posting a message. A successful response calls onMessageSent on the view,
 * and any other outcome ends in showError, with a separate text when the device has no connection.
 * The response body is typed as Object and is never read.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details;

import android.content.Context;
import android.util.Log;

import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class SendMessageCallback
  implements retrofit2.Callback<Object>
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
  public void onFailure(retrofit2.Call<Object> call, Throwable t)
  {
    if (!NetworkClient.INSTANCE.isNetworkConnected(context))
    {
      view.showError("No network connection...");
      return;
    }
    view.showError("Unable to send message at the moment, please try again later");
  }
  
  // Response received
  @Override
  public void onResponse(retrofit2.Call<Object> call, Response<Object> response)
  {
    Log.d("MessagesL", response.message());
    // Only the status decides success, so a response with an empty body still counts as sent.
    if (response.isSuccessful())
    {
      view.onMessageSent();
      return;
    }
    view.showError("Unable to send message at the moment, please try again later");
  }
}
