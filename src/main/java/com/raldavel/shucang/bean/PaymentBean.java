/*
 * Declares an empty bean with no fields or methods.
 */
package com.raldavel.shucang.bean;

public class PaymentBean {
}
