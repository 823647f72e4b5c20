/*
 * Declares the Retrofit endpoints the app calls: login, dealer lists and reports, prices, password
 * change, message threads, announcements, published events and updates. Every method sends a fixed
 * key header, and every method except login also takes an Authorization header value from the
 * caller. Each returns a Call that does no network work until the caller executes or enqueues it.
 */
package mw.co.tnm.tnmdealerapp.data.remote;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Call;

import mw.co.tnm.tnmdealerapp.model.DealerResponse;
import mw.co.tnm.tnmdealerapp.model.announcements.AnnouncementResponse;
import mw.co.tnm.tnmdealerapp.model.events.EventResponse;
import mw.co.tnm.tnmdealerapp.model.products.ProductResponse;
import mw.co.tnm.tnmdealerapp.model.dealers.DealerList;
import mw.co.tnm.tnmdealerapp.model.messages.MessagesResponse;
import mw.co.tnm.tnmdealerapp.model.threads.ThreadList;
import mw.co.tnm.tnmdealerapp.model.session.LoginResponse;
import mw.co.tnm.tnmdealerapp.version.response.VersionEnvelope;

public interface ApiService {

    /**
     * This is a form-encoded login: the FCM token, username and password go as form fields, and it
     * is the only endpoint without an Authorization header.
     */
    @POST("auth/login")
    @Headers("key:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<LoginResponse> login(@Field("fcm_token") String fcmToken, @Field("username") String username, @Field("password") String password);

    @GET("dealers/list")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<DealerList> getDealerList(@Header("Authorization") String auth);

    /**
     * This uses the same path as getDealerReports; the two differ only in the type the response
     * body is converted into, DealerList here and DealerResponse below.
     */
    @GET("dealers/{id}/reports")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<DealerList> getDealerReportSummaries(@Path("id") int id, @Header("Authorization") String auth);

    @GET("dealers/{id}/reports")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<DealerResponse> getDealerReports(@Path("id") int id, @Header("Authorization") String auth);

    /**
     * Prices come back as a ProductResponse, with no path or query parameters, only the
     * Authorization header.
     */
    @GET("prices")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<ProductResponse> getPrices(@Header("Authorization") String auth);

    /**
     * The argument order is old then new.
     */
    @POST("auth/users/change-password")
    @Headers("key:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<Object> changePassword(@Field("old") String oldPassword, @Field("new") String newPassword,
                                   @Header("Authorization") String auth);

    //creates new thread with an initial message
    @POST("messages/threads/create")
    @Headers("key:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<Object> createThread(@Field("dealer_id") int dealerId, @Header("Authorization") String auth,
                                 @Field("subject") String subject, @Field("message") String message);

    /**
     * threadId replaces {id} in the path, the text goes as the form field message, and the body
     * comes back as an untyped Object.
     */
    @POST("messages/threads/{id}/add-message")
    @Headers("key:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<Object> addMessageToThread(@Path("id") int threadId, @Header("Authorization") String auth,
                                    @Field("message") String message);

    @GET("messages/dealer")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<ThreadList> getDealerMessages(@Header("Authorization") String auth);

    @GET("messages/threads/{id}/get")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<MessagesResponse> getThreadMessages(@Path("id") int threadId, @Header("Authorization") String auth);

    /**
     * This posts to the same create path as createThread but sends no dealer_id field, only
     * subject and message.
     */
    @POST("messages/threads/create")
    @Headers("key:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<Object> createAdminThread(@Header("Authorization") String auth, @Field("subject") String subject,
                                      @Field("message") String message);

    @GET("messages/admin")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<ThreadList> getAdminMessages(@Header("Authorization") String auth);

    @GET("announcements")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<AnnouncementResponse> getAnnouncements(@Header("Authorization") String auth);

    @GET("events/published")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<EventResponse> getPublishedEvents(@Header("Authorization") String auth);

    /**
     * Update information is converted into a VersionEnvelope.
     */
    @GET("updates")
    @Headers("key:API_KEY_PLACEHOLDER")
    Call<VersionEnvelope> getUpdates(@Header("Authorization") String auth);
}
