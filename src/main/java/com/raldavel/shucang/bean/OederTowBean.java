package com.raldavel.shucang.bean;

/**
 * The answer to a voucher upload (steps 2 and 3); no field is read.
 */
public class OederTowBean {
}
