package app.ui;

import android.content.Intent;
import android.view.View;

import app.ui.settings.LanguageFragment;

import com.evroza.app.activity.LanguageSelectActivity;

/**
 * The language page's button (kind 13): opens the language list; the screens take the new
 * language when they come back.
 */
public final class ActionCallback implements View.OnClickListener {
    public final int kind;
    public final LanguageFragment fragment;

    public ActionCallback(int kind, LanguageFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.h(), LanguageSelectActivity.class));
    }
}
