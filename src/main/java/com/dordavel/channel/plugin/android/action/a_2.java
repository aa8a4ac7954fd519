/*
 * Packs eight functional-interface implementations into one class, and the int given to the
 * constructor picks which operation each interface method performs. The switching methods cast
 * their arguments to the types their chosen branch expects and hand them to a static helper or
 * getter. Any id that a switch does not list falls to its default branch. So the id must match the
 * interface and argument types the instance is used with, or the default cast throws
 * ClassCastException. The Func3, Action1 and ToIntFunction methods ignore the id entirely.
 */
package com.dordavel.channel.plugin.android.action;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.global.LifecycleController;
import com.dordavel.channel.plugin.android.model.bundle.HomeBundle;
import com.dordavel.channel.plugin.android.model.repo.LoungeChatsRepo;
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Reaction;
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton;
import com.dordavel.com.annimon.stream.function.Consumer;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.annimon.stream.function.Predicate;
import com.dordavel.com.annimon.stream.function.ToIntFunction;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Func1;
import com.dordavel.rx.functions.Func2;
import com.dordavel.rx.functions.Func3;

import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.model.api.ParamDefinition;
import io.channel.plugin.android.model.entity.ProfileEntity;

// One class serving several functional interfaces; the id picks the behaviour.
public final class a_2 implements Function, Predicate, Func2, ToIntFunction, Consumer, Func1, Func3, Action1 {
	/**
	 * Selector fixed at construction and read by each method that switches; the same id can mean
	 * different things in different methods.
	 */
	public final int a;

	public a_2(int id) {
		this.a = id;
	}

	@Override // com.dordavel.rx.functions.Func2
	public final Object call(Object obj, Object obj2) {
		// Id 3 pairs the two Integers, so new a_2(3).call(1, 2) yields Pair(1, 2). Id 20 delegates
		// to Api.k, and any other id builds a LoungeChatsRepo from the same two repos.
		switch (this.a) {
			case 3:
				return new Pair((Integer) obj, (Integer) obj2);
			case 20:
				return Api.k((LoungeRepo) obj, (UserChatsRepo) obj2);
			default:
				return new LoungeChatsRepo((LoungeRepo) obj, (UserChatsRepo) obj2);
		}
	}

	@Override // com.dordavel.rx.functions.Func1
	public final Object call_2(Object obj) {
		// Ids 19, 22, 23 and 24 each pick one Api helper with its own argument type; every other
		// id passes a LoungeRepo to Api.j.
		switch (this.a) {
			case 19:
				return Api.b((UserChatsRepo) obj);
			case 22:
				return Api.f((LoungeRepo) obj);
			case 23:
				return Api.d((UserChatsRepo) obj);
			case 24:
				return Api.e((UserChatRepo) obj);
			default:
				return Api.j((LoungeRepo) obj);
		}
	}

	/**
	 * Argument order matters: lounge, user chats, then user chat, matching the
	 * HomeBundle.newInstance parameters.
	 */
	@Override // com.dordavel.rx.functions.Func3
	public final Object call(Object obj, Object obj2, Object obj3) {
		return HomeBundle.newInstance((LoungeRepo) obj, (UserChatsRepo) obj2, (UserChatRepo) obj3);
	}

	@Override // com.dordavel.com.annimon.stream.function.Function
	public final Object apply(Object obj) {
		// Each listed id extracts one value; for example id 10 returns a Reaction's count, boxed.
		// Unlisted ids such as 1 or 11 reach the default and must receive a Message.
		switch (this.a) {
			case 0:
				return ((Channel) obj).getId();
			case 2:
				return ChatActivity.M((Bundle) obj);
			case 4:
				return ChatActivity.q((Intent) obj);
			case 5:
				return ChatActivity.o((Intent) obj);
			case 6:
				return ChatActivity.A((Intent) obj);
			case 7:
				return ChatActivity.y((Intent) obj);
			case 8:
				return ChatActivity.v((Intent) obj);
			case 9:
				return ReactionsDialog.h((Reaction) obj);
			case 10:
				return ((Reaction) obj).getCount();
			case 12:
				return ((SupportBotButton) obj).getText();
			case 13:
				return AbsHostMessageHolder.h((String) obj);
			case 14:
				return ((ProfileEntity) obj).getName();
			case 17:
				return ((Message) obj).getId();
			default:
				return ((Message) obj).getWebPage();
		}
	}

	/**
	 * Passes the value to LifecycleController.a after a cast to Long, so a non-Long argument
	 * throws.
	 */
	@Override // com.dordavel.rx.functions.Action1
	public final void call(Object obj) {
		LifecycleController.a((Long) obj);
	}

	@Override // com.dordavel.com.annimon.stream.function.Consumer
	public final void accept(Object obj) {
		// Ids 15 and 16 send a MessageContentView to two different BaseMessageHolder helpers; all
		// other ids expect a Message.
		switch (this.a) {
			case 15:
				BaseMessageHolder.f((MessageContentView) obj);
				return;
			case 16:
				BaseMessageHolder.e((MessageContentView) obj);
				return;
			default:
				MessagesRepo.a((Message) obj);
				return;
		}
	}

	@Override // com.dordavel.com.annimon.stream.function.ToIntFunction
	public final int applyAsInt(Object obj) {
		// Unboxing a null Integer throws NullPointerException.
		return ((Integer) obj).intValue();
	}

	@Override // com.dordavel.com.annimon.stream.function.Predicate
	public final boolean test(Object obj) {
		// Id 1 reads a ParamDefinition's required flag; any other id tests a Message through
		// MessagesRepo.b.
		switch (this.a) {
			case 1:
				return ((ParamDefinition) obj).getRequired();
			default:
				return MessagesRepo.b((Message) obj);
		}
	}
}
