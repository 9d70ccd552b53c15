/*
 * Declares the server's endpoints for Retrofit. LocalDatabase builds the client, whose Gson
 * converter writes each @Body as JSON and reads each answer into the named model. A method only
 * builds a Call: nothing is sent until the caller executes or enqueues it, and LocalDatabase's
 * callback executor posts enqueued answers to the main thread. Paths have no leading slash, so
 * they resolve under the base URL, and @Path values are URL-encoded.
 */
package app.database;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetBestPreModel;
import soldalix.data.api.request.GetDiscountModel;
import soldalix.data.api.request.GetExtensionCardModel;
import soldalix.data.api.request.GetFriendModel;
import soldalix.data.api.request.GetGroupModel;
import soldalix.data.api.request.GetGroupUserModel;
import soldalix.data.api.request.GetNewsModel;
import soldalix.data.api.request.GetPackDataModel;
import soldalix.data.api.request.GetPaymentPriceModel;
import soldalix.data.api.request.GetProfileModel;
import soldalix.data.api.request.GetScoreModel;
import soldalix.data.api.request.GetServerTimeModel;
import soldalix.data.api.request.GetSettingsModel;
import soldalix.data.api.request.GetSubscribeModel;
import soldalix.data.api.request.GetThemeModel;
import soldalix.data.api.request.GetUserCodeModel;
import soldalix.data.api.request.GetUserProfileModel;
import soldalix.data.api.request.GetVerifyCodeModel;
import soldalix.data.api.request.GetVerifyMobileModel;
import soldalix.data.api.request.SendGroupCardModel;
import soldalix.data.api.request.SendGroupModel;
import soldalix.data.api.request.SendGroupUserEditStatModel;
import soldalix.data.api.request.SendProfileModel;
import soldalix.data.api.request.SendScoreModel;
import soldalix.data.api.request.SendSubscribeModel;

/**
 * The app's server, relative to CPPConst.baseUrl(). token arguments carry the app token
 * (CPPConst.webToken()); calls for the signed-in user carry the user's token in the
 * Authorization header, added by LocalDatabase.
 */
public interface ApiService {

    // registration and profile

    @FormUrlEncoded
    @POST("verify/mobile")
    Call<GetVerifyMobileModel> verifyMobile(@Field("token") String token, @Field("mobile") String mobile);

    /**
     * Form-encoded like verifyMobile. LocalDatabase adds the Authorization header only when the
     * stored user token is non-empty, so before login the request goes without one.
     */
    @FormUrlEncoded
    @POST("verify/code")
    Call<GetVerifyCodeModel> verifyCode(@Field("token") String token, @Field("mobile") String mobile);

    /**
     * POST with no parameters, so the Authorization header is the only thing in the request that
     * identifies the user.
     */
    @POST("profile/code")
    Call<GetUserCodeModel> fetchUserCode();

    @POST("profile")
    Call<GetProfileModel> sendProfile(@Body SendProfileModel profile);

    @GET("users/{id}")
    Call<GetUserProfileModel> getUserProfile(@Path("id") int userId);

    @FormUrlEncoded
    @POST("users/{id}/reports")
    Call<BaseGetModel> reportUser(@Path("id") int userId, @Field("message") String message);

    /**
     * Unlike reportUser, this report carries the app token as a form field and has no user id in
     * the path.
     */
    @FormUrlEncoded
    @POST("reports")
    Call<BaseGetModel> sendReport(@Field("token") String token, @Field("title") String title, @Field("content") String content);

    // friends

    @GET("friends")
    Call<GetFriendModel> getFriends();

    @FormUrlEncoded
    @POST("friends")
    Call<BaseGetModel> sendFriendRequest(@Field("username") String username);

    @POST("friends/{id}/accept")
    Call<GetFriendModel> acceptFriend(@Path("id") int userId);

    @DELETE("friends/{id}")
    Call<BaseGetModel> removeFriend(@Path("id") int userId);

    // scores and leaderboard

    @GET("time")
    Call<GetServerTimeModel> getServerTime();

    @POST("scores")
    Call<GetScoreModel> sendScore(@Body SendScoreModel score);

    @GET("winners")
    Call<GetBestPreModel> getBestPre();

    // settings and news

    @GET("settings")
    Call<GetSettingsModel> getSettings(@Query("token") String token);

    @GET("news")
    Call<GetNewsModel> getNews();

    // prices and subscriptions

    @GET("prices")
    Call<GetPaymentPriceModel> getPaymentPrice(@Query("token") String token);

    /**
     * code is URL-encoded into the path, so a code holding a slash or a space is escaped rather
     * than splitting the path.
     */
    @GET("discounts/{code}")
    Call<GetDiscountModel> checkDiscount(@Path("code") String code);

    @POST("subscribes")
    Call<GetSubscribeModel> sendSubscribes(@Body SendSubscribeModel subscribes);

    // card bank and themes

    @GET("packs")
    Call<GetPackDataModel> getPackData(@Query("token") String token);

    @FormUrlEncoded
    @POST("packs/{id}/installs")
    Call<BaseGetModel> sendPackInstall(@Field("token") String token, @Path("id") int packItemId);

    @GET("themes")
    Call<GetThemeModel> getThemes(@Query("token") String token);

    @POST("themes/{id}/installs")
    Call<BaseGetModel> sendTheme(@Path("id") int themeId);

    @GET("download/{name}")
    Call<ResponseBody> download(@Path("name") String name);

    @GET("download/packs/{pack}")
    Call<ResponseBody> downloadPack(@Path("pack") String pack);

    // groups

    @GET("groups")
    Call<GetGroupModel> fetchGroups(@Query("page") int page);

    @FormUrlEncoded
    @POST("groups")
    Call<GetGroupModel> createGroup(@Field("name") String name);

    @GET("groups/{id}")
    Call<GetGroupModel> getGroup(@Path("id") int groupId);

    /**
     * PUT to groups with no id in the path, so whatever identifies the group has to travel inside
     * the SendGroupModel body.
     */
    @PUT("groups")
    Call<GetGroupModel> updateGroup(@Body SendGroupModel group);

    @DELETE("groups/{id}")
    Call<BaseGetModel> deleteGroup(@Path("id") int groupId);

    @GET("groups/{id}/users")
    Call<GetGroupUserModel> getGroupUsers(@Path("id") int groupId);

    @FormUrlEncoded
    @POST("groups/{id}/users")
    Call<GetGroupUserModel> addGroupUser(@Path("id") int groupId, @Field("username") String username);

    /**
     * Takes two ids: the group id, and the group-user id of the same kind that setGroupUserAdmin
     * and sendExamScore take.
     */
    @DELETE("groups/{id}/users/{userId}")
    Call<BaseGetModel> removeGroupUser(@Path("id") int groupId, @Path("userId") int groupUserId);

    @FormUrlEncoded
    @PUT("groups/users/{id}/admin")
    Call<BaseGetModel> setGroupUserAdmin(@Path("id") int groupUserId, @Field("is_admin") int isAdmin);

    @POST("groups/users/stats")
    Call<BaseGetModel> sendGroupUserEditStats(@Body List<SendGroupUserEditStatModel> stats);

    @POST("groups/cards")
    Call<GetGroupModel> addGroupCards(@Body SendGroupCardModel cards);

    @POST("groups/cards/remove")
    Call<GetGroupModel> removeGroupCards(@Body SendGroupCardModel cards);

    @POST("groups/exam")
    Call<BaseGetModel> sendGroupCards(@Body SendGroupCardModel exam);

    @DELETE("groups/{id}/exam")
    Call<BaseGetModel> removeGroupExam(@Path("id") int groupId);

    /**
     * version and percent go as form ints, and nothing here checks their range.
     */
    @FormUrlEncoded
    @POST("groups/users/{id}/exam")
    Call<BaseGetModel> sendExamScore(@Path("id") int groupUserId, @Field("version") int version, @Field("percent") int percent);

    // browser-extension cards

    @GET("extension/cards")
    Call<GetExtensionCardModel> getExtensionCards();

    /**
     * Posts back, as JSON, the same model type getExtensionCards returns, under .../remove because
     * a DELETE could not carry the body.
     */
    @POST("extension/cards/remove")
    Call<BaseGetModel> deleteExtensionCards(@Body GetExtensionCardModel cards);
}
