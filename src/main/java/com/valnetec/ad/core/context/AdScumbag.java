/*
 * Memberless type; init keeps the context's instance in AdCoCoManager.adScumbag.
 */
package com.valnetec.ad.core.context;

public interface AdScumbag {
}
