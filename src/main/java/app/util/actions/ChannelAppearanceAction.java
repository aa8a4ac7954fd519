/*
 * Adapts a two-argument action callback into one of three ColorSelector emit calls, each given the
 * stored context and downstream Action1 plus the channel and appearance received. The kind fixed
 * at construction picks emitBackgroundColor, emitTextColor or emitAccentColor.
 */
package app.util.actions;

import android.content.Context;

import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action2;

import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.open.model.Appearance;
import io.channel.plugin.android.selector.ColorSelector;

public final class ChannelAppearanceAction implements Action2 {

    public final int kind;
    public final Context context;
    public final Action1 action;

    public ChannelAppearanceAction(Context context, Action1 action, int i) {
        kind = i;
        this.context = context;
        this.action = action;
    }

    @Override
    public final void call(Object channelObj, Object appearanceObj) {
        // Both arguments are cast before the switch, so a call with a non-Channel or
        // non-Appearance argument throws ClassCastException whatever the kind.
        Channel channel = (Channel) channelObj;
        Appearance appearance = (Appearance) appearanceObj;

        switch (kind) {
            case 0:
                ColorSelector.emitBackgroundColor(context, action, channel, appearance);
                break;
            case 1:
                ColorSelector.emitTextColor(context, action, channel, appearance);
                break;
            // Every kind other than 0 and 1 reaches the accent-color emitter.
            default:
                ColorSelector.emitAccentColor(context, action, channel, appearance);
                break;
        }
    }
}
