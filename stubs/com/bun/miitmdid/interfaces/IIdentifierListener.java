/* Stand-in for the MSA OAID SDK (vendor device-id service, not served): callback with the device ids. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
