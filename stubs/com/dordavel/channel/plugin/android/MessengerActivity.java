// Stand-in for the chat SDK's messenger screen (com.dordavel.channel.plugin.android, not served): a plain screen
// with a "Chat" title and the booted profile's name. No conversation is loaded: there is no chat service here.
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessengerActivity extends Activity {
    static final String EXTRA_NAME = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Chat");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(title);

        String name = getIntent().getStringExtra(EXTRA_NAME);
        if (name != null) {
            TextView nameView = new TextView(this);
            nameView.setText(name);
            root.addView(nameView);
        }
        setContentView(root);
    }
}
