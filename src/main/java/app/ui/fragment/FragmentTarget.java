package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;

/**
 * A settings page shown in the settings screen's fragment container: it makes its view and then
 * fills it in.
 */
public abstract class FragmentTarget extends BaseFragment {

    public abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(View view);

    public final void startActivity(Intent intent) {
        h().startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }
}
