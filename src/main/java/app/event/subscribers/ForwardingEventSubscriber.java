/*
 * Routes each delivered event to one of two static cg0 handlers, passing the stored source and the
 * message cast per the kind chosen at construction.
 */
package app.event.subscribers;

import bo.app.cg0;
import bo.app.te0;
import bo.app.ue0;

import com.braze.events.IEventSubscriber;

public final class ForwardingEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final cg0 source;

    public ForwardingEventSubscriber(cg0 source, int i) {
        kind = i;
        this.source = source;
    }

    // Forwards the event to the source's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            case 0: cg0.a(source, (ue0) message); return;
            // Every kind except 0 casts to te0, so a ue0 message under kind 1 throws
            // ClassCastException.
            default: cg0.a(source, (te0) message);
        }
    }
}
