/*
 * Routes each delivered event to one of three static tf handlers, the kind fixed at construction
 * choosing the overload and the payload cast.
 */
package app.event.subscribers;

import bo.app.ca0;
import bo.app.h90;
import bo.app.ia0;
import bo.app.tf;

import com.braze.events.IEventSubscriber;

public final class RoutingEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final tf owner;

    public RoutingEventSubscriber(tf owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    // Forwards the event to the owner's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            case 0: tf.a(owner, (h90) message); return;
            case 1: tf.a(owner, (ca0) message); return;
            // Kinds 0 and 1 take h90 and ca0; every other value casts the message to ia0.
            default: tf.a(owner, (ia0) message);
        }
    }
}
