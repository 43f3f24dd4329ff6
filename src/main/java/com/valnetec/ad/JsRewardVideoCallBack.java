/*
 * Empty type; an instance is kept in AdCoCoManager.rewardVideoCallBack once registered.
 */
package com.valnetec.ad;

public class JsRewardVideoCallBack {
}
