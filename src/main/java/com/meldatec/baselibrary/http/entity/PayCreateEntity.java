/*
 * Carries the framework's order number into pay; the tests pass null instead when there is none.
 */
package com.meldatec.baselibrary.http.entity;

/** The order that the framework created for a payment. */
public class PayCreateEntity {
    private String orderNo;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
}
