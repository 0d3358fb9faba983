/*
 * Product profile that keeps every ProductProfile default, overriding nothing.
 */
package com.dallatia.camviewplus.utils.product;

public class ProductAvycon extends ProductProfile {
}
