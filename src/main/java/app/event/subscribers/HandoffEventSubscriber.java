/*
 * Routes each delivered event to one of two static zo handlers, chosen and cast by the kind fixed
 * at construction.
 */
package app.event.subscribers;

import bo.app.ec0;
import bo.app.hc0;
import bo.app.zo;

import com.braze.events.IEventSubscriber;

public final class HandoffEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final zo owner;

    public HandoffEventSubscriber(zo owner, int i) {
        kind = i;
        this.owner = owner;
    }

    // Forwards the event to the owner's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            case 0: zo.a(owner, (ec0) message); return;
            // Any kind besides 0 expects an hc0 payload; another type fails the cast.
            default: zo.a(owner, (hc0) message);
        }
    }
}
