/*
 * A plain holder of five string fields, each read and written only through its own getter and
 * setter, with no checks or conversion in between.
 */
package com.brirolio.models;

/** The tokens of a sign-in, stored encrypted between starts. */
public class LoginDto {
    private String idToken;
    private String refreshToken;
    /**
     * Kept as text; nothing in this class parses or compares it.
     */
    private String tokenExpiryTime;
    private String acessToken;
    private String accessState;

    public String getIdToken() { return idToken; }
    public void setIdToken(String idToken) { this.idToken = idToken; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    public String getTokenExpiryTime() { return tokenExpiryTime; }
    public void setTokenExpiryTime(String tokenExpiryTime) { this.tokenExpiryTime = tokenExpiryTime; }
    public String getAcessToken() { return acessToken; }
    public void setAcessToken(String acessToken) { this.acessToken = acessToken; }
    public String getAccessState() { return accessState; }
    public void setAccessState(String accessState) { this.accessState = accessState; }
}
