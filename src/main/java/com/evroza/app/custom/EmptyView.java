package com.evroza.app.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in place of a stream list or grid while it has no rows: a message and a retry button.
 */
public class EmptyView extends LinearLayout {
    public final TextView messageView;
    public final Button retryButton;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.messageView = new TextView(context);
        this.retryButton = new Button(context);
        this.retryButton.setText("Retry");
        addView(this.messageView);
        addView(this.retryButton);
        setVisibility(GONE);
    }

    public void setRetryListener(View.OnClickListener listener) {
        this.retryButton.setOnClickListener(listener);
    }

    /**
     * Shows this view in place of the list when count is 0, and the list otherwise. type names
     * the content in the message, e.g. "live" gives "No live streams found".
     */
    public void update(String type, View list, int count) {
        boolean empty = count == 0;
        this.messageView.setText("No " + type + " streams found");
        setVisibility(empty ? VISIBLE : GONE);
        list.setVisibility(empty ? INVISIBLE : VISIBLE);
    }
}
