/*
 * Checks that the product picked when the app starts is ProductRcamMonitor and that calling
 * initProduct again keeps that same instance.
 */
package com.dallatia.camviewplus.utils.product;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductSelectorTest {

    @Test
    public void theAppStartChoosesItsProductOnce() {
        ProductProfile chosen = ProductSelector.product;
        assertTrue(chosen instanceof ProductRcamMonitor);
        ProductSelector.initProduct();
        assertSame(chosen, ProductSelector.product);
    }
}
