// Stand-in for the chat SDK's BootStatus (com.dordavel.channel.plugin.android, not served): how a boot ended.
package com.dordavel.channel.plugin.android.open.enumerate;

public enum BootStatus {
    SUCCESS,
    /** The boot carried no plugin key, so the chat refuses it. */
    ACCESS_DENIED
}
