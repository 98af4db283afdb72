/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** Image message body: the local path of the picture (no upload in the in-memory service). */
public class V2TIMImageElem implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
