/*
 * Adds the paid amount as a string to SdkInitResult's code and message; the tests expect it to be
 * null when a payment fails or is cancelled.
 */
package com.meldatec.baselibrary.entity;

/** The result of a payment: code 0 for paid, 1 for failed or cancelled, a message and the amount. */
public class SdkPayResult extends SdkInitResult {
    private String account;

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
}
