/*
 * Routes each delivered event to one of seventeen static iw handlers, with the kind set at
 * construction choosing which overload runs and how the message is cast. The owner is passed first
 * to every handler, so the handlers reach its state through that argument rather than through this
 * subscriber.
 */
package app.event.subscribers;

import bo.app.ac0;
import bo.app.am;
import bo.app.ch0;
import bo.app.d30;
import bo.app.dc0;
import bo.app.ds;
import bo.app.ec0;
import bo.app.eh0;
import bo.app.es;
import bo.app.gb0;
import bo.app.hy;
import bo.app.iw;
import bo.app.uc0;
import bo.app.uz;
import bo.app.v40;
import bo.app.ve0;
import bo.app.xe0;

import com.braze.events.IEventSubscriber;

public final class ErrorAwareEventSubscriber implements IEventSubscriber {

    public final int kind;
    public final iw owner;

    public ErrorAwareEventSubscriber(iw owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    // Forwards the event (or a thrown error, for kind 12) to the owner's handler selected by kind
    @Override
    public final void trigger(Object message) {
        switch (kind) {
            case 0: iw.a(owner, (uc0) message); return;
            case 1: iw.a(owner, (ac0) message); return;
            case 2: iw.a(owner, (gb0) message); return;
            case 3: iw.a(owner, (hy) message); return;
            case 4: iw.a(owner, (xe0) message); return;
            case 5: iw.a(owner, (v40) message); return;
            case 6: iw.a(owner, (dc0) message); return;
            case 7: iw.a(owner, (d30) message); return;
            case 8: iw.a(owner, (ec0) message); return;
            case 9: iw.a(owner, (ds) message); return;
            case 10: iw.a(owner, (eh0) message); return;
            case 11: iw.a(owner, (ch0) message); return;
            // Kind 12 is the one branch whose payload is a Throwable; it calls a three-argument
            // overload with null in the middle slot and the error last.
            case 12: iw.a(owner, null, (Throwable) message); return;
            case 13: iw.a(owner, (am) message); return;
            case 14: iw.a(owner, (uz) message); return;
            case 15: iw.a(owner, (ve0) message); return;
            // Kinds above 15 or below 0 all land here and cast the message to es, so an unexpected
            // kind fails with ClassCastException rather than being ignored.
            default: iw.a(owner, (es) message);
        }
    }
}
