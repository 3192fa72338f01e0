/*
 * Shows the sort-and-hide screen and binds its live, VOD and series buttons to
 * CategoryClickListener with indices 0, 1 and 2. Those indices map to the "LIVE", "VOD" and
 * "SERIES" type extras sent to the dialog.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evroza.oneori.R;

import app.ui.fragment.FragmentTarget;

public class SortAndHideFragment extends FragmentTarget {
    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sort_and_hide, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        View btnLiveCat = view.findViewById(R.id.btnLiveCat);
        View btnVodCat = view.findViewById(R.id.btnVodCat);
        View btnSeriesCat = view.findViewById(R.id.btnSeriesCat);

        btnLiveCat.setOnClickListener(new CategoryClickListener(this, 0));
        btnVodCat.setOnClickListener(new CategoryClickListener(this, 1));
        btnSeriesCat.setOnClickListener(new CategoryClickListener(this, 2));
    }
}
