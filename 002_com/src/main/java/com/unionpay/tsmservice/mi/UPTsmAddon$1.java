/*
 * Routes Handler messages by their what code: 0 calls UPTsmAddon.access$2000, 1 calls
 * UPTsmAddon.access$2500, and any other code is reported as unhandled.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class UPTsmAddon$1 implements Handler.Callback {

    final UPTsmAddon addon;

    UPTsmAddon$1(UPTsmAddon addon) {
        this.addon = addon;
    }

    @Override
    public final synchronized boolean handleMessage(Message message) {
        boolean handled = true;
        switch (message.what) {
            case 0:
                UPTsmAddon.access$2000();
                break;
            case 1:
                UPTsmAddon.access$2500();
                break;
            default:
                // Returning false lets the owning Handler pass the message on to its own
                // handleMessage.
                handled = false;
                break;
        }
        return handled;
    }
}
