package com.velvitor.weekend.merchant.bean;

/**
 * Reply whose result is not read.
 */
public class ListBusBean extends ResBean {
}
