/* Stand-in for the MSA OAID SDK (vendor device-id service, not served): the id holder it hands to the listener. */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
