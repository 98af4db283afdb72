/*
 * Wraps a single file URL string as a standalone result.
 */
package com.calrifen.live.entity.common;

public class FileEntity {
    public String fileUrl;   //  完整文件的 URL
}
