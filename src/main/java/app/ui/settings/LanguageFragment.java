/*
 * Shows the language settings screen. Clicks on its single language button go to an ActionCallback
 * created with code 13 and this fragment.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evroza.oneori.R;

import app.ui.ActionCallback;
import app.ui.fragment.FragmentTarget;

public class LanguageFragment extends FragmentTarget {

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_language, group, false);
    }

    @Override
    public final void onViewCreated(View view) {
        View btnLanguage = view.findViewById(R.id.btnLanguage);
        btnLanguage.setOnClickListener(new ActionCallback(13, this));
    }
}
