/*
 * Turns a View click into a position-based callback: each instance keeps a listener and an index
 * and forwards that index on every click.
 */
package com.syralor.soldout.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void onItemClick(int p0);
    }

    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A null listener causes a NullPointerException here on click.
        listener.onItemClick(position);
    }
}
