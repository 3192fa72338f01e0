package com.evroza.app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.dialogs.ItemSelectListener;
import app.dialogs.OptionAdapter;
import app.ui.base.BaseActivity;

import com.evroza.app.App;
import com.evroza.oneori.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list of options (a sort order, a favourite toggle, "move"); the chosen key comes back with
 * the tag the caller gave (ItemSelectListener).
 */
public class ItemListDialog extends BaseActivity {
    public static final int requestCode = 0;

    public String tag;
    /** The TAG extra as given; the result carries the tag only when it was given. */
    public String tagSource;

    /**
     * options maps each key to its label, in display order; selected is the key now in force,
     * marked in the list.
     */
    public static Intent createIntent(String tag, String title, LinkedHashMap options, String selected) {
        Intent intent = new Intent(App.instance, ItemListDialog.class);
        intent.putExtra("TAG", tag);
        intent.putExtra("TITLE", title);
        intent.putExtra("OPTIONS", options);
        intent.putExtra("SELECTED", selected);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item_list);
        Intent intent = getIntent();
        this.tagSource = intent.getStringExtra("TAG");
        this.tag = this.tagSource;
        ((TextView) findViewById(R.id.txtTitle)).setText(intent.getStringExtra("TITLE"));
        Map<String, String> options = (Map<String, String>) intent.getSerializableExtra("OPTIONS");
        if (options == null) options = new LinkedHashMap<>();
        String[] keys = options.keySet().toArray(new String[0]);
        String[] labels = options.values().toArray(new String[0]);
        ListView list = (ListView) findViewById(R.id.lstOptions);
        list.setAdapter(new OptionAdapter(this, labels, keys, keys, intent.getStringExtra("SELECTED")));
        list.setOnItemClickListener(new ItemSelectListener(this, keys, keys));
        list.requestFocus();
    }
}
