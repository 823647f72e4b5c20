/*
 * Contract the message screen implements so the presenter and both callbacks can read the typed
 * text and token and report results back.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.messages.Message;

public abstract interface MessagesView
{
  public abstract String getMessageText();
  
  public abstract String getToken();
  
  public abstract void onMessageSent();
  
  public abstract void showError(String message);
  
  public abstract void showMessages(List<Message> messages);
}
