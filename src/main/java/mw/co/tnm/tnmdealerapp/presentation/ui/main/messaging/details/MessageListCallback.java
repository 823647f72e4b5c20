/*
 * Receives the result of the request for one thread's messages and passes it to a MessagesView. A
 * successful HTTP response hands its message list to showMessages. A network failure or an
 * unsuccessful status ends in showError. On failure the Context is used only to tell a missing
 * connection apart from other errors, so each case gets its own text.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details;

import android.content.Context;
import android.util.Log;

import retrofit2.Response;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.messages.Message;
import mw.co.tnm.tnmdealerapp.model.messages.MessageList;
import mw.co.tnm.tnmdealerapp.model.messages.MessagesResponse;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class MessageListCallback
  implements retrofit2.Callback<MessagesResponse>
{
  private Context context;
  private MessagesView view;
  
  public MessageListCallback(Context context, MessagesView view)
  {
    this.context = context;
    this.view = view;
  }
  
  // Request failed before a response arrived
  @Override
  public void onFailure(retrofit2.Call<MessagesResponse> call, Throwable t)
  {
    // Connectivity is checked when the failure is reported, not when the request was sent.
    if (!NetworkClient.INSTANCE.isNetworkConnected(context))
    {
      view.showError("No internet connection...");
      return;
    }
    view.showError("Unable to get messages at the moment, please try again later");
  }
  
  // Response received; shows the thread's messages when the call succeeded
  @Override
  public void onResponse(retrofit2.Call<MessagesResponse> call, Response<MessagesResponse> response)
  {
    Log.d("MessagesL", response.message());
    if (response.isSuccessful())
    {
      MessagesResponse messagesResponse = response.body();
      MessageList messageList;
      List<Message> messages;
      // A missing response body and a missing list both give null, so showMessages must accept
      // null; a list the server returns empty is passed on unchanged.
      if (messagesResponse != null && (messageList = messagesResponse.getBody()) != null) {
        messages = messageList.getMessages();
      } else {
        messages = null;
      }
      view.showMessages(messages);
      return;
    }
    // Non-2xx statuses land here and get the same text as a failure while connected.
    view.showError("Unable to get messages at the moment, please try again later");
  }
}
