/*
 * The user ID is fixed at construction. The access token stays null until setAccessToken is
 * called, and that setter returns the same object so calls can be chained.
 */
package com.sendbird.calls;

/**
 * The user to authenticate, and the access token the server checks.
 */
public class AuthenticateParams {
    private final String userId;
    private String accessToken;

    public AuthenticateParams(String userId) {
        this.userId = userId;
    }

    public AuthenticateParams setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
