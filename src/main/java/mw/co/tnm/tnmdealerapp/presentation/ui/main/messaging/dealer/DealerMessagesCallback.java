/*
 * Handles the result of fetching one thread's messages for DealerSendView. The message list is
 * nested inside the response body, so it is unwrapped in two steps before display. Non-2xx replies
 * and transport failures both end in showError, and failures pick their text from a connectivity
 * check.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import android.content.Context;
import android.util.Log;

import retrofit2.Response;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.messages.Message;
import mw.co.tnm.tnmdealerapp.model.messages.MessageList;
import mw.co.tnm.tnmdealerapp.model.messages.MessagesResponse;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class DealerMessagesCallback implements retrofit2.Callback<MessagesResponse> {
    private Context context;
    private DealerSendView view;

    public DealerMessagesCallback(Context context, DealerSendView view) {
        this.context = context;
        this.view = view;
    }
    
    @Override
    public void onResponse(retrofit2.Call<MessagesResponse> call, Response<MessagesResponse> response) {
        // The HTTP status message is logged under the tag "MessagesL" for every reply, including
        // error replies, before success is checked.
        Log.d("MessagesL", response.message());
        
        if (response.isSuccessful()) {
            MessagesResponse body = response.body();
            MessageList messageList;
            List<Message> messages;
            // The list sits two levels down, in MessagesResponse.getBody() and then
            // MessageList.getMessages(). A missing outer body or a missing inner object both give
            // null. For example, a 2xx reply whose parsed body has no inner list object results in
            // showMessages(null).
            if (body != null && (messageList = body.getBody()) != null) {
                messages = messageList.getMessages();
            } else {
                messages = null;
            }
            view.showMessages(messages);
            return;
        }
        
        view.showError("Unable to get messages at the moment, please try again later");
    }

    @Override
    public void onFailure(retrofit2.Call<MessagesResponse> call, Throwable t) {
        String err;
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {
            err = "No internet connection...";
        } else {
            err = "Unable to get messages at the moment, please try again later";
        }
        
        view.showError(err);
    }
}
