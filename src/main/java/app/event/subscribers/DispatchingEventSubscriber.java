/*
 * Routes each delivered event to one of four static xs handlers, with the kind given at
 * construction deciding both the handler overload and the cast applied to the message.
 */
package app.event.subscribers;

import bo.app.a50;
import bo.app.ec0;
import bo.app.hc0;
import bo.app.xs;
import bo.app.ys;

import com.braze.events.IEventSubscriber;

public final class DispatchingEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final xs owner;

    public DispatchingEventSubscriber(xs owner, int i) {
        kind = i;
        this.owner = owner;
    }

    // Forwards the event to the owner's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            case 0: xs.a(owner, (ec0) message); return;
            case 1: xs.a(owner, (hc0) message); return;
            case 2: xs.a(owner, (a50) message); return;
            // Kinds 0 to 2 map to ec0, hc0 and a50; every other kind, including negatives, casts
            // to ys.
            default: xs.a(owner, (ys) message);
        }
    }
}
