/*
 * Routes each delivered event into one of two static v80 handlers, passing the stored owner and
 * the message cast to the type that the construction-time kind selects.
 */
package app.event.subscribers;

import bo.app.a50;
import bo.app.tr;
import bo.app.v80;

import com.braze.events.IEventSubscriber;

public final class DelegatingEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final v80 owner;

    public DelegatingEventSubscriber(v80 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    // Forwards the event to the owner's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            // Any kind other than 0 falls to the a50 branch; a payload of another type fails the
            // cast.
            case 0: v80.a(owner, (tr) message); return;
            default: v80.a(owner, (a50) message);
        }
    }
}
