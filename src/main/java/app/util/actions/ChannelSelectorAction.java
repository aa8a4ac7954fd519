/*
 * Implements one-, two- and three-argument action interfaces in one class so a single kind number,
 * fixed at construction, selects which selector helper receives the incoming values along with the
 * stored downstream Action1. Each call overload has its own set of kinds and sends every unlisted
 * kind to its default branch, so the kind must match the arity the caller uses. Kind 6 is the one
 * case that forwards its value straight to the action without a helper.
 */
package app.util.actions;

import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.selector.ChannelSelector;
import com.dordavel.channel.plugin.android.selector.GlobalSelector;
import com.dordavel.channel.plugin.android.selector.PopupSelector;
import com.dordavel.channel.plugin.android.selector.UserSelector;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Action2;
import com.dordavel.rx.functions.Action3;

import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.model.api.SupportBotEntry;
import io.channel.plugin.android.model.etc.PopupMessage;
import io.channel.plugin.android.selector.ColorSelector;
import io.channel.plugin.android.selector.LoungeSelectorKt;
import io.channel.plugin.android.selector.SettingsScreenSelector;

public final class ChannelSelectorAction implements Action1, Action3, Action2 {

    public final int kind;
    public final Action1 action;

    public ChannelSelectorAction(int i, Action1 action) {
        kind = i;
        this.action = action;
    }

    /**
     * One-argument kinds: 0, 3 and 7 expect a Channel, 6 a Boolean, 8 a PopupMessage; any other
     * kind casts to User, so an instance built for a two- or three-argument call that is invoked
     * here ends up at emitUser.
     */
    @Override
    public final void call(Object o) {
        switch (kind) {
            case 0: ColorSelector.emitChannelColor(action, (Channel) o); return;
            case 3: ChannelSelector.emitChannel(action, (Channel) o); return;
            case 6: action.call((Boolean) o); return;
            case 7: GlobalSelector.emitGlobalChannel(action, (Channel) o); return;
            case 8: GlobalSelector.emitPopupMessage(action, (io.channel.plugin.android.model.etc.PopupMessage) o); return;
            default: UserSelector.emitUser(action, (User) o);
        }
    }

    /**
     * Two-argument kinds: 4 and 5 expect a Channel and Language, 9 two Booleans; all others treat
     * the pair as a PopupMessage and Boolean.
     */
    @Override
    public final void call(Object channelObj, Object secondObj) {
        switch (kind) {
            case 5: ChannelSelector.emitLocalizedChannelInfo(action, (Channel) channelObj, (Language) secondObj); return;
            case 4: ChannelSelector.emitLocalizedChannelName(action, (Channel) channelObj, (Language) secondObj); return;
            case 9: GlobalSelector.emitCombinedFlags(action, (Boolean) channelObj, (Boolean) secondObj); return;
            default: PopupSelector.emitPopupState(action, (io.channel.plugin.android.model.etc.PopupMessage) channelObj, (Boolean) secondObj);
        }
    }

    @Override
    public final void call(Object channelObj, Object secondObj, Object thirdObj) {
        // The first argument is cast to Channel before the switch, so every kind of this overload
        // requires a Channel first.
        Channel channel = (Channel) channelObj;
        switch (kind) {
            case 1:
                LoungeSelectorKt.emitLoungeState(action, channel, (SupportBotEntry) secondObj, (User) thirdObj);
                break;
            // Kinds other than 1 read the second argument as User and the third as Language,
            // whereas kind 1 expects a SupportBotEntry then a User.
            default:
                SettingsScreenSelector.applySettingsHeaderState(action, channel, (User) secondObj, (Language) thirdObj);
                break;
        }
    }
}
