/*
 * Routes each delivered event to a static handler on one of three owner classes, so the untyped
 * target must match the class that the kind selects.
 */
package app.event.subscribers;

import bo.app.ac0;
import bo.app.b70;
import bo.app.c70;
import bo.app.cs;
import bo.app.rc;
import bo.app.tr;

import com.braze.events.IEventSubscriber;

public final class MultiEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final Object target;

    public MultiEventSubscriber(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    // Forwards the event to the target's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            // Kind 0 needs a b70 target and c70 message, kind 1 a cs target and tr message; other
            // kinds cast the target to rc, so a wrong pairing throws ClassCastException.
            case 0: b70.a((b70) target, (c70) message); return;
            case 1: cs.a((cs) target, (tr) message); return;
            default: rc.a((rc) target, (ac0) message);
        }
    }
}
