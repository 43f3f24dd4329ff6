// Stand-in for the Xiaomi game SDK sign-in: the account.
package com.xiaomi.gamecenter.sdk.entry;

public interface MiAccountInfo {
    String getUid();
}
