/*
 * Builds the clear-history screen from three sections for live TV, movies and series. Each section
 * has an icon, a title, a description and four buttons for the last hour, day, week or all. Every
 * button carries a ClearHistoryClickListener whose code picks the time range and content type, and
 * that listener calls back into clearHistory here. clearHistory reads the selected server, shows
 * progress and enqueues the remote clear request, or shows a toast when no named server is
 * selected.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

import app.splash.ScreenCallback;
import app.ui.fragment.FragmentTarget;
import app.xtream.sync.ServerConfig;

public class ClearHistoryFragment extends FragmentTarget {
    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_clear_history2, group, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // LIVE
        View layoutLive = view.findViewById(R.id.layoutClearLive);
        // The sections reuse the same child ids, so each lookup goes through its own section
        // container to reach that section's views rather than the first match on the whole screen.
        ImageView imgIconLive = layoutLive.findViewById(R.id.imgIcon);
        imgIconLive.setImageResource(R.drawable.ic_live);

        TextView txtNameLive = layoutLive.findViewById(R.id.txtName);
        txtNameLive.setText(p(R.string.live_tv));

        TextView txtDescriptionLive = layoutLive.findViewById(R.id.txtDescription);
        txtDescriptionLive.setText(p(R.string.clear_watched_channels));

        View btnLastHourLive = layoutLive.findViewById(R.id.btnHour);
        // The codes are not in screen order: live uses 0, 5, 6 and 7, so a button moved here must
        // keep its code matched to the switch in ClearHistoryClickListener.
        btnLastHourLive.setOnClickListener(new ClearHistoryClickListener(this,0));

        View btnLastDayLive = layoutLive.findViewById(R.id.btnDay);
        btnLastDayLive.setOnClickListener(new ClearHistoryClickListener(this,5));

        View btnLastWeekLive = layoutLive.findViewById(R.id.btnWeek);
        btnLastWeekLive.setOnClickListener(new ClearHistoryClickListener(this,6));

        View btnAllLive = layoutLive.findViewById(R.id.btnAll);
        btnAllLive.setOnClickListener(new ClearHistoryClickListener(this,7));

        // Movies
        View layoutMovies = view.findViewById(R.id.layoutClearMovies);
        ImageView imgIconMovies = layoutMovies.findViewById(R.id.imgIcon);
        imgIconMovies.setImageResource(R.drawable.ic_movies);

        TextView txtNameMovies = layoutMovies.findViewById(R.id.txtName);
        txtNameMovies.setText(p(R.string.movies));

        TextView txtDescriptionMovies = layoutMovies.findViewById(R.id.txtDescription);
        txtDescriptionMovies.setText(p(R.string.clear_watched_movies));

        View btnLastHourMovies = layoutMovies.findViewById(R.id.btnHour);
        // The movie buttons send VOD as the content type, through codes 8 to 11.
        btnLastHourMovies.setOnClickListener(new ClearHistoryClickListener(this,8));

        View btnLastDayMovies = layoutMovies.findViewById(R.id.btnDay);
        btnLastDayMovies.setOnClickListener(new ClearHistoryClickListener(this,9));

        View btnLastWeekMovies = layoutMovies.findViewById(R.id.btnWeek);
        btnLastWeekMovies.setOnClickListener(new ClearHistoryClickListener(this,10));

        View btnAllMovies = layoutMovies.findViewById(R.id.btnAll);
        btnAllMovies.setOnClickListener(new ClearHistoryClickListener(this,11));

        // Series
        View layoutSeries = view.findViewById(R.id.layoutClearSeries);
        ImageView imgIconSeries = layoutSeries.findViewById(R.id.imgIcon);
        imgIconSeries.setImageResource(R.drawable.ic_series);

        TextView txtNameSeries = layoutSeries.findViewById(R.id.txtName);
        txtNameSeries.setText(p(R.string.series));

        TextView txtDescriptionSeries = layoutSeries.findViewById(R.id.txtDescription);
        txtDescriptionSeries.setText(p(R.string.clear_watched_series));

        View btnLastHourSeries = layoutSeries.findViewById(R.id.btnHour);
        // Series takes codes 1 to 4; for example, code 3 clears the last week of SERIES.
        btnLastHourSeries.setOnClickListener(new ClearHistoryClickListener(this,1));

        View btnLastDaySeries = layoutSeries.findViewById(R.id.btnDay);
        btnLastDaySeries.setOnClickListener(new ClearHistoryClickListener(this,2));

        View btnLastWeekSeries = layoutSeries.findViewById(R.id.btnWeek);
        btnLastWeekSeries.setOnClickListener(new ClearHistoryClickListener(this,3));

        View btnAllSeries = layoutSeries.findViewById(R.id.btnAll);
        btnAllSeries.setOnClickListener(new ClearHistoryClickListener(this,4));
    }

    public final void clearHistory(String time, String content) {
        ServerConfig server = App.instance.readServer();
        // Both the server and its name must be non-null, because the name is sent as the account.
        // Otherwise no request is made and only the toast appears.
        if (server != null && server.name != null) {
            String account = server.name;
            // Progress is turned on before the asynchronous call is enqueued, and nothing in this
            // method turns it off again.
            showProgress(true);
            ApiClient api = App.instance.getApiClient();
            ScreenCallback callback = new ScreenCallback(11,this);
            // The request goes through a ResponseCallback holding the ApiClient, a ScreenCallback
            // built with code 11 and this fragment, and the code 4.
            api.api.clearHistory(account, time, content).enqueue(new ResponseCallback(api, callback, 4));

        } else {
            showToast("please select a server");
        }
    }
}
