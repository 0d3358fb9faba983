/*
 * A product profile that adds nothing and keeps every ProductProfile behavior.
 */
package com.dallatia.camviewplus.utils.product;

public class ProductZipVision extends ProductProfile {
}
