/*
 * Routes each event delivered to this subscriber into one of two static handlers on a w90 owner,
 * picked by the kind fixed at construction.
 */
package app.event.subscribers;

import bo.app.v70;
import bo.app.w90;
import bo.app.x90;

import com.braze.events.IEventSubscriber;

public final class BridgeEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final w90 owner;

    public BridgeEventSubscriber(w90 owner, int i) {
        kind = i;
        this.owner = owner;
    }

    // Forwards the event to the owner's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            // Only kind 0 takes v70; any other kind casts to x90, so a mismatched payload throws
            // ClassCastException.
            case 0: w90.a(owner, (v70) message); return;
            default: w90.a(owner, (x90) message);
        }
    }
}
