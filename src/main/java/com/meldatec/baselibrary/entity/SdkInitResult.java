/*
 * Carries a channel init outcome, a code and a message, to the game.
 */
package com.meldatec.baselibrary.entity;

/** The result of a channel's init: code 0 for success, 1 for failure, and a message. */
public class SdkInitResult {
    /**
     * errorCode is 0 until set, which reads as success, so a failure has to set 1 explicitly.
     */
    private int errorCode;
    private String errorMesage;

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorMesage() { return errorMesage; }
    public void setErrorMesage(String errorMesage) { this.errorMesage = errorMesage; }
}
