/*
 * Extends TagEntity with labelId, questionId and content; getQuestion reads the inherited label
 * field and getAnswer reads content.
 */
package com.calrifen.live.entity.usercenter;

import com.calrifen.live.entity.login.TagEntity;

/**
 * content : 答案
 * label : 问题文字
 * questionId : 问题ID
 */
public class VisitQAEntity extends TagEntity {
    public int labelId;
    public int questionId;
    public String content;

    public String getQuestion() {
        return label;
    }

    public String getAnswer() {
        return content;
    }
}
