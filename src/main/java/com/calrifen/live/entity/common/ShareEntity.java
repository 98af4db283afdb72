/*
 * Plain holder for share title, text and link, with no behavior.
 */
package com.calrifen.live.entity.common;

public class ShareEntity {

    public String title;           //  分享标题
    public String content;         //  分享内容
    public String url;             //  分享链接
}
