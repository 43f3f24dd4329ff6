/*
 * Xiaomi implementation of AdScumbag; it adds no members.
 */
package com.valnetec.ad.mi;

import com.valnetec.ad.core.context.AdScumbag;

public class MiAdScumbag implements AdScumbag {
}
