/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.velvitor.weekend.merchant.bean;

public class EmptyEntity {
}
