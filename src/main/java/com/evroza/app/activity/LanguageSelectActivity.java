package com.evroza.app.activity;

import android.os.Bundle;
import android.widget.ListView;

import app.dispatch.TaggedAdapter;
import app.ui.adapter.OptionListAdapter;
import app.ui.base.BaseActivity;
import app.ui2.ItemClickListener;

import com.evroza.oneori.R;

import p0.d0_2;

/**
 * Lists the app's languages; a click saves KEY_LOCALE and returns RESULT_OK (ItemClickListener
 * kind 4), and the screens come back in that language.
 */
public class LanguageSelectActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.q_2.a(this);
        setContentView(R.layout.activity_language_select);
        // Pads the root by the system bars' insets (TaggedAdapter kind 24).
        d0_2.u(findViewById(R.id.main), new TaggedAdapter(24));
        ListView list = (ListView) findViewById(R.id.lstOptions);
        list.setAdapter(new OptionListAdapter(this));
        list.setOnItemClickListener(new ItemClickListener(this, 4));
        list.requestFocus();
    }
}
