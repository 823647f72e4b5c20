package mw.co.tnm.tnmdealerapp.data.remote;

import c.b.c_2;
import c.b.e;
import c.b.f;
import c.b.i;
import c.b.k;
import c.b.o;
import c.b.s;
import c.b_2;

import mw.co.tnm.tnmdealerapp.model.DealerResponse;
import mw.co.tnm.tnmdealerapp.model.announcements.AnnouncementResponse;
import mw.co.tnm.tnmdealerapp.model.events.EventResponse;
import mw.co.tnm.tnmdealerapp.model.products.ProductResponse;
import mw.co.tnm.tnmdealerapp.model.dealers.DealerList;
import mw.co.tnm.tnmdealerapp.model.messages.MessagesResponse;
import mw.co.tnm.tnmdealerapp.model.threads.ThreadList;
import mw.co.tnm.tnmdealerapp.model.session.LoginResponse;
import mw.co.tnm.tnmdealerapp.version.response.VersionEnvelope;

/**
 * Every method repeats the same key annotation, so changing that key means editing each one.
 */
public interface ApiService {

    /**
     * Login is the only call here without an Authorization argument. It sends the push token along
     * with the credentials.
     */
    @o(a = "auth/login")
    @k(a = "key:API_KEY_PLACEHOLDER")
    @e
    b_2<LoginResponse> login(@c_2(a = "fcm_token") String fcmToken, @c_2(a = "username") String username, @c_2(a = "password") String password);

    @f(a = "dealers/list")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<DealerList> getDealerList(@i(a = "Authorization") String auth);

    /**
     * This shares its path with getDealerReports and differs only in the type the body is read
     * into. A change to that endpoint affects both methods.
     */
    @f(a = "dealers/{id}/reports")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<DealerList> getDealerReportSummaries(@s(a = "id") int id, @i(a = "Authorization") String auth);

    @f(a = "dealers/{id}/reports")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<DealerResponse> getDealerReports(@s(a = "id") int id, @i(a = "Authorization") String auth);

    @f(a = "prices")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<ProductResponse> getPrices(@i(a = "Authorization") String auth);

    /**
     * The argument order is old then new. The Java name password is sent as "old".
     */
    @o(a = "auth/users/change-password")
    @k(a = "key:API_KEY_PLACEHOLDER")
    @e
    b_2<Object> changePassword(@c_2(a = "old") String password, @c_2(a = "new") String newPassword,
                                   @i(a = "Authorization") String auth);

    //creates new thread with an initial message
    @o(a = "messages/threads/create")
    @k(a = "key:API_KEY_PLACEHOLDER")
    @e
    b_2<Object> createThread(@c_2(a = "dealer_id") int dealerId, @i(a = "Authorization") String auth,
                                 @c_2(a = "subject") String subject, @c_2(a = "message") String message);

    /**
     * Here {id} is the thread id, not a dealer id.
     */
    @o(a = "messages/threads/{id}/add-message")
    @k(a = "key:API_KEY_PLACEHOLDER")
    @e
    b_2<Object> addMessageToThread(@s(a = "id") int threadId, @i(a = "Authorization") String auth,
                                    @c_2(a = "message") String message);

    @f(a = "messages/dealer")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<ThreadList> getDealerMessages(@i(a = "Authorization") String auth);

    @f(a = "messages/threads/{id}/get")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<MessagesResponse> getThreadMessages(@s(a = "id") int threadId, @i(a = "Authorization") String auth);

    /**
     * This uses the same path as createThread but sends no dealer_id.
     */
    @o(a = "messages/threads/create")
    @k(a = "key:API_KEY_PLACEHOLDER")
    @e
    b_2<Object> createAdminThread(@i(a = "Authorization") String auth, @c_2(a = "subject") String subject,
                                      @c_2(a = "message") String message);

    @f(a = "messages/admin")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<ThreadList> getAdminMessages(@i(a = "Authorization") String auth);

    @f(a = "announcements")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<AnnouncementResponse> getAnnouncements(@i(a = "Authorization") String auth);

    @f(a = "events/published")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<EventResponse> getPublishedEvents(@i(a = "Authorization") String auth);

    @f(a = "updates")
    @k(a = "key:API_KEY_PLACEHOLDER")
    b_2<VersionEnvelope> getUpdates(@i(a = "Authorization") String auth);
}
