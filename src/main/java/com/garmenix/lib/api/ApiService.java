/*
 * Declares the backend's end-user REST endpoints as a Retrofit interface. Each method only builds
 * a Call, and nothing is sent until the caller enqueues or executes it. Paths are relative and
 * resolve against the base URL Retrofit was built with. @Path values fill the braces, @Query
 * values become query parameters, and @Body objects are serialized by the configured converter.
 * History and favorites are scoped per server through the serverId segment.
 */
package com.garmenix.lib.api;

import com.garmenix.lib.api.model.BaseModel;
import com.garmenix.lib.api.model.DeviceInfo;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.Offer;
import com.garmenix.lib.api.model.Product;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.Server;
import com.garmenix.lib.api.model.SortedCategory;
import com.garmenix.lib.api.model.VodStreamHistory;
import com.garmenix.lib.api.model.WhiteLabelBg;
import com.garmenix.lib.api.model.response.FlowResponse;
import com.garmenix.lib.api.model.response.LoginResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The LoginResponse carries the token, package id, expiry and update fields that the login
     * branch of ApiCallbackHandler inspects.
     */
    @POST("api/end-users/authenticate")
    Call<LoginResponse> authenticateDevice(@Body DeviceInfo deviceInfo);

    /**
     * Retrofit leaves a null duration or streamType out of the query. A null serverId makes it
     * throw when the request is built, because path values must not be null.
     */
    @DELETE("api/end-users/history/servers/{serverId}/clear")
    Call<BaseModel> clearHistory(@Path("serverId") String serverId, @Query("duration") String duration, @Query("streamType") String streamType);

    @POST("api/end-users/servers")
    Call<BaseModel> addServer(@Body Server server);

    /**
     * POST creates and PUT replaces the sorted categories at the same path. Both use snake_case
     * query names, unlike the camelCase names of clearHistory.
     */
    @POST("api/end-users/sorted-categories")
    Call<Void> createSortedCategories(@Query("server_id") String serverId, @Query("stream_type") String streamType, @Body List<SortedCategory> categories);

    /**
     * A Void result means any response body is discarded and only the status counts.
     */
    @DELETE("api/end-users/servers/{id}")
    Call<Void> deleteServer(@Path("id") String id);

    @GET("api/end-users/favorites/servers/{serverId}/live-streams")
    Call<List<LiveStreamHistory>> getLiveFavorites(@Path("serverId") String serverId);

    @GET("api/end-users/history/servers/{serverId}/live-streams")
    Call<List<LiveStreamHistory>> getLiveStreamHistory(@Path("serverId") String serverId);

    @GET("api/end-users/products/offers")
    Call<List<Offer>> getOffers();

    @GET("api/end-users/products")
    Call<List<Product>> getProducts();

    @GET("api/end-users/history/servers/{serverId}/series")
    Call<List<SeriesHistory>> getSeriesHistory(@Path("serverId") String serverId);

    @GET("api/end-users/sorted-categories")
    Call<List<SortedCategory>> getSortedCategories(@Query("server_id") String serverId, @Query("stream_type") String streamType);

    @GET("api/end-users/history/servers/{serverId}/vod-streams")
    Call<List<VodStreamHistory>> getVodStreamHistory(@Path("serverId") String serverId);

    @GET("api/end-users/white-labels/background")
    Call<WhiteLabelBg> getWhiteLabelBackground();

    @GET("api/end-users/servers/v2")
    Call<List<Server>> getServers();

    /**
     * Retrofit URL-encodes all three values and substitutes each into its segment by name.
     */
    @DELETE("api/end-users/favorites/servers/{serverId}/{type}/{streamId}")
    Call<Void> removeFavorite(@Path("serverId") String serverId, @Path("type") String type, @Path("streamId") String streamId);

    /**
     * The save methods PUT one history entry, whereas the post*HistoryIds methods POST a list of
     * ids and receive a map. Retrofit allows the body to be listed before the path parameter.
     */
    @PUT("api/end-users/history/servers/{serverId}/live-streams")
    Call<BaseModel> saveLiveStreamHistory(@Body LiveStreamHistory liveStreamHistory, @Path("serverId") String serverId);

    @PUT("api/end-users/history/servers/{serverId}/series")
    Call<BaseModel> saveSeriesHistory(@Body SeriesHistory seriesHistory, @Path("serverId") String serverId);

    @PUT("api/end-users/history/servers/{serverId}/vod-streams")
    Call<BaseModel> saveVodStreamHistory(@Body VodStreamHistory vodStreamHistory, @Path("serverId") String serverId);

    @PUT("api/end-users/sorted-categories")
    Call<Void> updateSortedCategories(@Query("server_id") String serverId, @Query("stream_type") String streamType, @Body List<SortedCategory> categories);

    @PATCH("api/end-users/servers")
    Call<Server> updateServer(@Body Server server);

    /**
     * The FlowResponse supplies the user code and verification URL that the login screen shows.
     */
    @POST("api/google/start-device-flow")
    Call<FlowResponse> startGoogleDeviceFlow(@Body DeviceInfo deviceInfo);

    /**
     * PATCH updates a single favorite entry, while the POST methods further down add a batch by
     * id.
     */
    @PATCH("api/end-users/favorites/servers/{serverId}/live-streams")
    Call<BaseModel> updateLiveFavorite(@Body LiveStreamHistory liveStreamHistory, @Path("serverId") String serverId);

    /**
     * A prebuilt RequestBody is sent as given, so the caller chooses its media type and no
     * converter is involved.
     */
    @PATCH("api/end-users/devices/parent-password")
    Call<Void> updateParentPassword(@Body RequestBody requestBody);

    @PATCH("api/end-users/favorites/servers/{serverId}/series")
    Call<BaseModel> updateSeriesFavorite(@Body SeriesHistory seriesHistory, @Path("serverId") String serverId);

    @PATCH("api/end-users/favorites/servers/{serverId}/vod-streams")
    Call<BaseModel> updateVodStreamFavorite(@Body VodStreamHistory vodStreamHistory, @Path("serverId") String serverId);

    /**
     * Favorite additions send a batch of ids and get back a map keyed by String. The history maps
     * below are declared with Integer keys, so their JSON object keys must parse as numbers.
     */
    @POST("api/end-users/favorites/servers/{serverId}/vod-streams")
    Call<HashMap<String, VodStreamHistory>> addVodFavorites(@Body List<Integer> streamIds, @Path("serverId") String serverId);

    @POST("api/end-users/favorites/servers/{serverId}/series")
    Call<HashMap<String, SeriesHistory>> addSeriesFavorites(@Body List<Integer> seriesIds, @Path("serverId") String serverId);

    @POST("api/end-users/history/servers/{serverId}/vod-streams")
    Call<HashMap<Integer, VodStreamHistory>> postVodHistoryIds(@Body List<Integer> streamIds, @Path("serverId") String serverId);

    @POST("api/end-users/history/servers/{serverId}/series")
    Call<HashMap<Integer, SeriesHistory>> postSeriesHistoryIds(@Body List<Integer> seriesIds, @Path("serverId") String serverId);
}
