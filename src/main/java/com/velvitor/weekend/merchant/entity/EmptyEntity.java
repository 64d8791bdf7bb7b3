/*
 * Defines a class with no fields or methods, so its instances carry no data.
 */
package com.velvitor.weekend.merchant.entity;

public class EmptyEntity {
}
