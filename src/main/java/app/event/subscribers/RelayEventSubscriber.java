/*
 * Routes each delivered event to one of four static gy handlers, passing the stored owner and the
 * message cast as the construction-time kind dictates.
 */
package app.event.subscribers;

import bo.app.gy;
import bo.app.iy;
import bo.app.jy;
import bo.app.v70;
import bo.app.w70;

import com.braze.events.IEventSubscriber;

public final class RelayEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final gy owner;

    public RelayEventSubscriber(gy owner, int i) {
        kind = i;
        this.owner = owner;
    }

    // Forwards the event to the owner's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            case 0: gy.a(owner, (w70) message); return;
            case 1: gy.a(owner, (v70) message); return;
            case 2: gy.a(owner, (jy) message); return;
            // Kinds 0, 1 and 2 take w70, v70 and jy; all others, negatives included, cast to iy.
            default: gy.a(owner, (iy) message);
        }
    }
}
