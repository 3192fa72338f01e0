package com.evroza.app.dialog;

import android.os.Bundle;

import com.evroza.oneori.R;

import app.dialogs.ExitClickListener;
import app.ui.base.BaseActivity;

/**
 * Asks before leaving the app: Exit closes the whole task, Cancel only this dialog.
 */
public class ExitDialog extends BaseActivity {
    public static final int exitCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btnExit).setOnClickListener(new ExitClickListener(this, 0));
        findViewById(R.id.btnCancel).setOnClickListener(new ExitClickListener(this, 1));
    }
}
