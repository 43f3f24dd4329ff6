/*
 * Empty type; an instance is kept in AdCoCoManager.feedCallBack once registered.
 */
package com.valnetec.ad;

public class JsFeedCallBack {
}
