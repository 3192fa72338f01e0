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
        View layoutLive = view.findViewById(R.id_2.layoutClearLive);
        ImageView imgIconLive = layoutLive.findViewById(R.id_2.imgIcon);
        imgIconLive.setImageResource(R.drawable.ic_live);

        TextView txtNameLive = layoutLive.findViewById(R.id_2.txtName);
        txtNameLive.setText(p(R.string.live_tv));

        TextView txtDescriptionLive = layoutLive.findViewById(R.id_2.txtDescription);
        txtDescriptionLive.setText(p(R.string.clear_watched_channels));

        View btnLastHourLive = layoutLive.findViewById(R.id_2.btnHour);
        btnLastHourLive.setOnClickListener(new ClearHistoryClickListener(this,0));

        View btnLastDayLive = layoutLive.findViewById(R.id_2.btnDay);
        btnLastDayLive.setOnClickListener(new ClearHistoryClickListener(this,5));

        View btnLastWeekLive = layoutLive.findViewById(R.id_2.btnWeek);
        btnLastWeekLive.setOnClickListener(new ClearHistoryClickListener(this,6));

        View btnAllLive = layoutLive.findViewById(R.id_2.btnAll);
        btnAllLive.setOnClickListener(new ClearHistoryClickListener(this,7));

        // Movies
        View layoutMovies = view.findViewById(R.id_2.layoutClearMovies);
        ImageView imgIconMovies = layoutMovies.findViewById(R.id_2.imgIcon);
        imgIconMovies.setImageResource(R.drawable.ic_movies);

        TextView txtNameMovies = layoutMovies.findViewById(R.id_2.txtName);
        txtNameMovies.setText(p(R.string.movies));

        TextView txtDescriptionMovies = layoutMovies.findViewById(R.id_2.txtDescription);
        txtDescriptionMovies.setText(p(R.string.clear_watched_movies));

        View btnLastHourMovies = layoutMovies.findViewById(R.id_2.btnHour);
        btnLastHourMovies.setOnClickListener(new ClearHistoryClickListener(this,8));

        View btnLastDayMovies = layoutMovies.findViewById(R.id_2.btnDay);
        btnLastDayMovies.setOnClickListener(new ClearHistoryClickListener(this,9));

        View btnLastWeekMovies = layoutMovies.findViewById(R.id_2.btnWeek);
        btnLastWeekMovies.setOnClickListener(new ClearHistoryClickListener(this,10));

        View btnAllMovies = layoutMovies.findViewById(R.id_2.btnAll);
        btnAllMovies.setOnClickListener(new ClearHistoryClickListener(this,11));

        // Series
        View layoutSeries = view.findViewById(R.id_2.layoutClearSeries);
        ImageView imgIconSeries = layoutSeries.findViewById(R.id_2.imgIcon);
        imgIconSeries.setImageResource(R.drawable.ic_series);

        TextView txtNameSeries = layoutSeries.findViewById(R.id_2.txtName);
        txtNameSeries.setText(p(R.string.series));

        TextView txtDescriptionSeries = layoutSeries.findViewById(R.id_2.txtDescription);
        txtDescriptionSeries.setText(p(R.string.clear_watched_series));

        View btnLastHourSeries = layoutSeries.findViewById(R.id_2.btnHour);
        btnLastHourSeries.setOnClickListener(new ClearHistoryClickListener(this,1));

        View btnLastDaySeries = layoutSeries.findViewById(R.id_2.btnDay);
        btnLastDaySeries.setOnClickListener(new ClearHistoryClickListener(this,2));

        View btnLastWeekSeries = layoutSeries.findViewById(R.id_2.btnWeek);
        btnLastWeekSeries.setOnClickListener(new ClearHistoryClickListener(this,3));

        View btnAllSeries = layoutSeries.findViewById(R.id_2.btnAll);
        btnAllSeries.setOnClickListener(new ClearHistoryClickListener(this,4));
    }

    public final void clearHistory(String time, String content) {
        ServerConfig server = App.instance2.readServer();
        if (server != null && server.name != null) {
            String account = server.name;
            showLoading(true);
            ApiClient api = App.instance2.getApiClient();
            ScreenCallback callback = new ScreenCallback(11,this);
            api.api.clearWatchHistory(account, time, content).enqueue(new ResponseCallback(api, callback, 4));

        } else {
            showToast("please select a server");
        }
    }
}
