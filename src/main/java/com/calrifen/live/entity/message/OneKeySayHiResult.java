/*
 * A ResultEntity extended with a single long endTime value.
 */
package com.calrifen.live.entity.message;

import com.calrifen.live.entity.common.ResultEntity;

/**
 * 一键撩
 */

public class  OneKeySayHiResult extends ResultEntity {
    public long endTime;
}
