/*
 * Retrofit interface for the player_api.php endpoint. Every method is a GET to the same path, with
 * the action query fixed in the annotation and the credentials plus any id passed as query
 * parameters. Each method returns a Call whose body Gson converts into the declared model type;
 * ApiClient enqueues some of these calls.
 */
package app.api;

import com.calroria.xtream.api.model.EpgResponse;
import com.calroria.xtream.api.model.LiveCategory;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SeriesCategory;
import com.calroria.xtream.api.model.Status;
import com.calroria.xtream.api.model.VodCategory;
import com.calroria.xtream.api.model.VodStream;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;
import com.calroria.xtream.api.model.vodinfo.VodInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path in the
     * base URL is dropped for these requests.
     */
    @GET("/player_api.php?action=get_series_categories")
    Call<List<SeriesCategory>> getSeriesCategories(@Query("username") String username, @Query("password") String password);

    @GET("/player_api.php?action=get_series_info")
    Call<SeriesInfo> getSeriesInfo(@Query("username") String username, @Query("password") String password, @Query("series_id") String seriesId);

    @GET("/player_api.php?action=get_series")
    Call<List<Series>> getSeriesList(@Query("username") String username, @Query("password") String password, @Query("category_id") String categoryId);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null limit sends no limit at
     * all.
     */
    @GET("/player_api.php?action=get_simple_data_table")
    Call<EpgResponse> getEpgTable(@Query("username") String username, @Query("password") String password, @Query("stream_id") String streamId, @Query("limit") Integer limit);

    @GET("/player_api.php?action=get_vod_categories")
    Call<List<VodCategory>> getVodCategories(@Query("username") String username, @Query("password") String password);

    @GET("/player_api.php?action=get_vod_streams")
    Call<List<VodStream>> getVodStreams(@Query("username") String username, @Query("password") String password, @Query("category_id") String categoryId);

    @GET("/player_api.php?action=get_vod_info")
    Call<VodInfo> getVodInfo(@Query("username") String username, @Query("password") String password, @Query("vod_id") String vodId);

    /**
     * Has no action parameter; the response is read as Status.
     */
    @GET("/player_api.php")
    Call<Status> getUserInfo(@Query("username") String username, @Query("password") String password);

    @GET("/player_api.php?action=get_live_categories")
    Call<List<LiveCategory>> getLiveCategories(@Query("username") String username, @Query("password") String password);

    /**
     * As with the other ids, a null categoryId is left out of the query.
     */
    @GET("/player_api.php?action=get_live_streams")
    Call<List<LiveStream>> getLiveStreams(@Query("username") String username, @Query("password") String password, @Query("category_id") String categoryId);
}
