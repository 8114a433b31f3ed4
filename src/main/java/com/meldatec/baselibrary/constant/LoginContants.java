/*
 * One process-wide instance holds the channel user id, which stays null until a login stores it;
 * each setter call replaces it.
 */
package com.meldatec.baselibrary.constant;

/** The signed-in player's channel data, kept for the game. */
public class LoginContants {
    private static final LoginContants INSTANCE = new LoginContants();
    private String channelUserId;

    public static LoginContants getInstance() {
        return INSTANCE;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}
