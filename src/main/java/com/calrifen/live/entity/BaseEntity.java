/*
 * Base type whose toJson serializes the runtime subclass instance, with all its fields, through
 * GsonUtil.
 */
package com.calrifen.live.entity;

import com.calrifen.live.util.GsonUtil;

public class BaseEntity {
    public String toJson() {
        return GsonUtil.toJson(this);
    }
}
