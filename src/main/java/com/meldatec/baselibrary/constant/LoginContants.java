/*
 * Holds, in one process-wide instance, the channel user id of whoever signed in last; it stays
 * null until set.
 */
package com.meldatec.baselibrary.constant;

/** What the framework keeps of the signed-in channel user. */
public class LoginContants {
    private static final LoginContants INSTANCE = new LoginContants();
    private String channelUserId;

    public static LoginContants getInstance() { return INSTANCE; }
    public String getChannelUserId() { return channelUserId; }
    public void setChannelUserId(String channelUserId) { this.channelUserId = channelUserId; }
}
