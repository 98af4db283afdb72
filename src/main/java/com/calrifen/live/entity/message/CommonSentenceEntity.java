/*
 * A ResultEntity that also carries one stored message text, exposed through getContent.
 */
package com.calrifen.live.entity.message;

import com.calrifen.live.entity.common.ResultEntity;

public class CommonSentenceEntity extends ResultEntity {

    public String content;//"信息内容",

    public String getContent() {
        return content;
    }
}
